/*
 * Shows the purchasable credit products and subscriptions and runs the in-app billing flow for
 * them. onCreate starts BillingHelper setup, and only after setup succeeds is loader 0 started.
 * Its sorted CreditInfo list is kept in products and used to query the billing inventory, and
 * onQueryInventoryFinished fills CreditProductsAdapter with the priced rows. A click goes through
 * launchPurchaseFlow to onPurchaseFinished and then tracker.postVideoReward. A
 * PurchaseCompleteEvent from the EventBus then either requeries the inventory for a subscription
 * or consumes the item, which ends in onConsumeFinished. Bus registration and the loader last from
 * onStart to onStop, and the helper lasts from onCreate until onDestroy nulls it.
 */
package com.galririo.credit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.Logger;
import com.galririo.common.billing.BillingHelper;
import com.galririo.common.billing.BillingResult;
import com.galririo.common.billing.Inventory;
import com.galririo.common.billing.Purchase;
import com.galririo.common.billing.SkuDetails;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.CreditBinding;
import com.galririo.main.PurchaseActivityResultEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CreditFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<CreditInfo>>,
        BillingHelper.SetupFinishedListener, BillingHelper.QueryInventoryListener,
        BillingHelper.PurchaseFinishedListener, BillingHelper.ConsumeFinishedListener,
        CreditProductsAdapter.OnProductClickListener {

    public static final String SCREEN_NAME = "Credit";
    /**
     * Passed to launchPurchaseFlow; onActivityResult and onPurchaseActivityResult hand results
     * back to billingHelper, which decides whether a result belongs to it.
     */
    public static final int REQUEST_CODE_PURCHASE = 201;

    public CreditFragment() {
    }

    public static CreditFragment newInstance() {
        return new CreditFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the next lines, because preferences, eventBus, tracker and analytics are
        // only set by this injection.
        getComponent().inject(this);

        adapter = new CreditProductsAdapter();
        // The bonus shown on subscription rows is the premium claim amount minus the standard one,
        // each defaulting to 0. For example, 15 and 5 give 10, and a result of 0 or less hides the
        // bonus line in the adapter.
        adapter.setDailyBonus(preferences.getLong("credit_claim_amount_premium", 0)
                - preferences.getLong("credit_claim_amount_standard", 0));
        adapter.setOnProductClickListener(this);

        // setup billing manager
        billingHelper = new BillingHelper(getContext(),
                getString(R.string.base64_encoded_public_key));
        // Setup reports back through onBillingSetupFinished, and no products are loaded before
        // that.
        billingHelper.startSetup(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreditBinding.inflate(inflater, container, false);
        binding.list.setItemAnimator(new SlideInItemAnimator());
        binding.list.setAdapter(adapter);
        setProgressView(binding.progress);
        setContentView(binding.list);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);

        // Restarts the loader that onStop destroyed, but only once setup has succeeded; before
        // that, onBillingSetupFinished starts loading instead.
        if (billingReady) {
            getLoaderManager().initLoader(0, null, this);
            tracker.postStatusRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Destroying loader 0 here means every onStart works with a fresh CreditListLoader.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is nulled after dispose so that the setup, inventory and activity-result paths
        // see no helper and skip billing work.
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the helper does not claim, and every result after disposal, fall through to the
        // default handling.
        if (billingHelper == null || !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (billingHelper != null) {
            if (result.isFailure()) {
                // handle error
                Logger.error("Problem setting up in-app billing: %s", result.getMessage());
            } else {
                // ready, load the products
                billingReady = true;
                // products is still null when no load has been accepted yet, for example when
                // onStart ran before setup finished; this is then where loading first starts.
                if (products == null) {
                    getLoaderManager().initLoader(0, null, this);
                    tracker.postStatusRequest();
                }
            }
        }
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inv) {
        if (billingHelper != null) {
            if (result.isFailure()) {
                // handle error here
                Logger.error("Problem setting up in-app billing: %s", result.getMessage());
            } else {
                // update the UI
                int count = adapter.getItemCount();
                adapter.clearItems();
                adapter.notifyItemRangeRemoved(0, count);

                boolean purchaseFound = false;
                for (CreditInfo item : products) {
                    // handle any pending purchases
                    if (!"subscription".equals(item.getType())
                            && inv.hasPurchase(item.getProductId())) {
                        Purchase purchase = inv.getPurchase(item.getProductId());
                        if (purchase.getPurchaseState() == 0
                                || purchase.getPurchaseState() == 2) {
                            // queue up consume operations
                            tracker.postVideoReward(purchase.getItemType(), purchase.getOriginalJson(),
                                    purchase.getSignature(), false);
                            purchaseFound = true;
                        }
                    }

                    if (inv.hasDetails(item.getProductId())) {
                        SkuDetails detail = inv.getSkuDetails(item.getProductId());
                        // Micros are divided by one million, so 4990000 becomes 4.99.
                        item.setPrice(detail.getPriceMicros() / 1000000.0f);
                        item.setCurrencyCode(detail.getCurrencyCode());
                        if ("subscription".equals(item.getType())) {
                            // A subscription row is marked active exactly when the inventory holds
                            // a purchase for it.
                            item.setActive(inv.hasPurchase(item.getProductId()));
                        }
                        // Only products for which the store returned details are shown; the rest
                        // are left out of the list.
                        adapter.addItem(item);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                }

                if (purchaseFound) {
                    // Keeps the progress view up while the re-sent purchases are processed;
                    // onConsumeFinished or a failed PurchaseCompleteEvent hides it.
                    crossfadeProgress(true);
                }
            }
        }
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        if (result.isFailure()) {
            // handle error
            Logger.warning("Error purchasing: %s", result.getMessage());

            // no error message for these two response codes
            if (result.getResponse() != 1
                    && result.getResponse() != -1005) {
                showToast(R.string.an_error_occurred);
            }

            crossfadeProgress(false);
        } else {
            // send purchase to the server for verification
            tracker.postVideoReward(purchase.getItemType(), purchase.getOriginalJson(),
                    purchase.getSignature(), purchase.isSubscription());
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        if (result.isFailure()) {
            // handle error
            Logger.warning("Error consuming purchase: %s", result.getMessage());
            showToast(R.string.an_error_occurred);
            crossfadeProgress(false);
        } else {
            showToast(R.string.thank_you_for_your_purchase);
            crossfadeProgress(false);

            // The analytics price comes from the matching adapter row, or 0 when that sku is no
            // longer listed.
            CreditInfo item = adapter.findItemById(purchase.getSku());
            float price = item != null ? item.getPrice() : 0.0f;
            analytics.trackPurchase(purchase.getOrderId(), purchase.getSku(), price);
        }
    }

    @Override
    public void onPurchaseClick(String productId) {
        // Progress is shown before the launch and hidden again if the launch throws.
        crossfadeProgress(true);
        try {
            billingHelper.launchPurchaseFlow(getActivity(), productId, REQUEST_CODE_PURCHASE, this);
        } catch (BillingHelper.BillingException exception) {
            Logger.warnWithException(exception,
                    "In-app item launch purchase failed");
            showToast(R.string.an_error_occurred);
            crossfadeProgress(false);
        }
    }

    @Override
    public Loader<List<CreditInfo>> onCreateLoader(int id, Bundle args) {
        return new CreditListLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<List<CreditInfo>> loader, List<CreditInfo> data) {
        // Skips null or empty results and lists whose items are all already in products (by
        // CreditInfo.equals), so reloading the same data triggers no second inventory query.
        // Sorting uses CreditInfo's natural order.
        if (data != null && !data.isEmpty()
                && (products == null || !products.containsAll(data))) {
            Collections.sort(data);
            products = data;
            queryInventory();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<CreditInfo>> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseComplete(PurchaseCompleteEvent event) {
        if (event.isSuccess()) {
            if (event.isSubscription()) {
                // refresh the inventory
                queryInventory();
            } else {
                // try to consume the purchase
                try {
                    Purchase purchase = new Purchase(event.getSku(), event.getPurchaseData(), event.getSignature());
                    billingHelper.consumeAsync(purchase, this);
                } catch (BillingHelper.BillingException exception) {
                    Logger.error("Problem consuming purchase: %s",
                            exception.getMessage());
                } catch (JSONException exception) {
                    Logger.error("Problem creating purchase: %s",
                            exception.getMessage());
                }
            }
        } else {
            // handle error
            showToast(R.string.an_error_occurred);
            crossfadeProgress(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductsLoaded(ProductsLoadedEvent event) {
        if (event.isSuccess()) {
            // requery if success
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseActivityResult(PurchaseActivityResultEvent event) {
        if (billingHelper != null) {
            billingHelper.handleActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
        }
    }

    private void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    private void queryInventory() {
        // Product ids are split into two lists by type, because the helper's inventory query takes
        // in-app ids and subscription ids separately.
        List<String> inapp = new ArrayList<>();
        List<String> subs = new ArrayList<>();
        for (CreditInfo item : products) {
            if ("subscription".equals(item.getType())) {
                subs.add(item.getProductId());
            } else {
                inapp.add(item.getProductId());
            }
        }

        try {
            billingHelper.queryInventoryAsync(true, inapp, subs, this);
        } catch (BillingHelper.BillingException exception) {
            Logger.error("Problem querying in-app billing inventory: %s",
                    exception.getMessage());
        }
    }

    private CreditBinding binding;
    private CreditProductsAdapter adapter;
    private BillingHelper billingHelper;
    /**
     * The sorted list from the last accepted load. It is null until the first one, and it is the
     * source for every inventory query and for the rebuilt adapter rows.
     */
    private List<CreditInfo> products;
    /**
     * Set once setup succeeds and never cleared; onStart checks it before starting the loader.
     */
    private boolean billingReady;

    /**
     * Set by getComponent().inject in onCreate; these fields are package-private so that the
     * injection can assign them.
     */
    EventBus eventBus;
    SharedPreferences preferences;
    CreditAlarmScheduler tracker;
    AnalyticsTracker analytics;
} // CreditFragment
