/*
 * Wraps the bound billing service. startSetup binds it and reports in-app support; after that,
 * queryInventoryAsync, launchPurchaseFlow and consumeAsync call it directly. asyncOperation works
 * as a single busy flag: flagStartAsync sets it and flagEndAsync clears it, so a second operation
 * throws BillingException until the first ends. The inventory query and consume make their service
 * calls on the calling thread and only post the listener call. A purchase spans two calls:
 * launchPurchaseFlow stores the request code, listener and item type, and handleActivityResult
 * reads them back when the activity result is forwarded to it.
 */
package com.galririo.common.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing (version 3) over the billing service: setup, inventory query, purchase flow and
 * consumption. One asynchronous operation runs at a time; results reach the listeners on the main
 * thread. Purchases are verified by the server (PurchaseJob), not here.
 */
public class BillingHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * Negative codes come only from this helper's own checks and catch blocks, not from the
     * service; BillingResult treats every code other than 0 as failure.
     */
    public static final int RESULT_REMOTE_EXCEPTION = -1001;
    public static final int RESULT_BAD_RESPONSE = -1002;
    public static final int RESULT_SEND_INTENT_FAILED = -1004;
    public static final int RESULT_USER_CANCELLED = -1005;
    public static final int RESULT_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int RESULT_MISSING_TOKEN = -1007;
    public static final int RESULT_INVALID_CONSUMPTION = -1010;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    private static final int API_VERSION = 3;

    public interface SetupFinishedListener {
        void onBillingSetupFinished(BillingResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public interface ConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, BillingResult result);
    }

    /** Thrown when an asynchronous operation is started while another one is still running. */
    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }

    private final Context context;
    /**
     * Bound to the main looper, so the runnables posted by queryInventoryAsync and consumeAsync
     * run on the main thread whatever thread called them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until onServiceConnected sets it; reset to null on disconnect and in dispose.
     */
    private IInAppBillingService service;
    private ServiceConnection connection;
    /**
     * Name of the running operation, or null when idle; it appears in the BillingException message
     * when a second operation is refused.
     */
    private String asyncOperation;
    private int purchaseRequestCode;
    private String purchasingItemType;
    /**
     * Filled only by querySkuDetails for the subscription type; launchPurchaseFlow uses it to pick
     * the item type. Repeated queries may add the same SKU again, which contains ignores.
     */
    private final List<String> subscriptionSkus = new ArrayList<>();
    /**
     * Non-null only while a purchase flow is pending; handleActivityResult clears it before
     * calling it, so each flow reports once.
     */
    private PurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(final SetupFinishedListener listener) {
        // The listener is called from onServiceConnected when the service connects, or directly
        // below when binding is refused.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                BillingResult result;
                try {
                    // asInterface yields null for a null binder; that case is reported as billing
                    // unavailable (3) rather than dereferenced.
                    int response = service == null ? BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
                            : service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    result = new BillingResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Setup successful." : "Error checking for billing v3 support.");
                } catch (RemoteException e) {
                    result = new BillingResult(RESULT_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
                }
                listener.onBillingSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the service reference is dropped; connection stays set, so dispose still
                // unbinds it.
                service = null;
            }
        };
        Intent intent = new Intent(InAppBillingService.ACTION_BIND).setPackage(context.getPackageName());
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Cleared so dispose does not unbind a connection that was never registered, which
            // unbindService would reject.
            connection = null;
            listener.onBillingSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    public void dispose() {
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
        // Clearing purchaseListener makes a later handleActivityResult return false instead of
        // calling a listener after disposal.
        purchaseListener = null;
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> inappSkus, List<String> subsSkus,
            final QueryInventoryListener listener) throws BillingException {
        // Throws BillingException before any state changes if another operation is running.
        flagStartAsync("refresh inventory");
        final Inventory inventory = new Inventory();
        BillingResult result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        // Steps run in a fixed order: in-app purchases, in-app details, subscription purchases,
        // subscription details. The first non-zero response skips the rest, and details are
        // fetched only when querySkuDetails is true.
        try {
            int response = queryPurchases(inventory, ITEM_TYPE_INAPP);
            if (response == BILLING_RESPONSE_RESULT_OK && querySkuDetails) {
                response = querySkuDetails(inventory, ITEM_TYPE_INAPP, inappSkus);
            }
            if (response == BILLING_RESPONSE_RESULT_OK) {
                response = queryPurchases(inventory, ITEM_TYPE_SUBS);
            }
            if (response == BILLING_RESPONSE_RESULT_OK && querySkuDetails) {
                response = querySkuDetails(inventory, ITEM_TYPE_SUBS, subsSkus);
            }
            // One message covers a failure at any of the four steps, and only the response code
            // tells them apart; the listener still gets whatever the inventory gathered before the
            // failure.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                result = new BillingResult(response, "Error refreshing inventory (querying owned items).");
            }
        } catch (RemoteException e) {
            result = new BillingResult(RESULT_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            result = new BillingResult(RESULT_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        }
        // Cleared before posting, so the listener may start another operation from its callback.
        flagEndAsync();
        final BillingResult finalResult = result;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(finalResult, inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseFinishedListener listener) throws BillingException {
        flagStartAsync("launchPurchaseFlow");
        try {
            // A SKU counts as a subscription only if an earlier detail query listed it among
            // subsSkus; otherwise it is bought as an in-app item.
            String itemType = subscriptionSkus.contains(sku) ? ITEM_TYPE_SUBS : ITEM_TYPE_INAPP;
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, "");
            // Bundle.getInt gives 0 when the key is absent, so a bundle without RESPONSE_CODE is
            // treated as success.
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Stored before the intent starts, since the result comes back later through
            // handleActivityResult.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            purchasingItemType = itemType;
            // On this path the busy flag stays set until the activity result is forwarded to
            // handleActivityResult; any other operation started before then throws
            // BillingException.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            listener.onPurchaseFinished(new BillingResult(RESULT_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onPurchaseFinished(new BillingResult(RESULT_REMOTE_EXCEPTION,
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Takes the result of the purchase flow started by launchPurchaseFlow; returns false if the
     * request code is not the purchase's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A mismatched request code, or no pending purchase, leaves all state untouched so the
        // caller can handle the result itself.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        PurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        // Cleared before the listener runs, so the listener can call consumeAsync at once.
        flagEndAsync();
        if (data == null) {
            listener.onPurchaseFinished(new BillingResult(RESULT_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as OK; the outcome is then chosen by resultCode and
        // purchaseData below.
        int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        // Branches in order: OK with no data is a bad response, and OK with data yields a
        // Purchase. An OK activity with a service error passes that code through, so RESULT_OK
        // with response 7 gives BillingResult(7, ...). A cancelled activity gives -1005, and
        // anything else -1006.
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK && purchaseData == null) {
            listener.onPurchaseFinished(new BillingResult(RESULT_BAD_RESPONSE, "IAB returned null purchaseData"), null);
        } else if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            try {
                listener.onPurchaseFinished(new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success"),
                        new Purchase(purchasingItemType, purchaseData, signature));
            } catch (JSONException e) {
                listener.onPurchaseFinished(new BillingResult(RESULT_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onPurchaseFinished(new BillingResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseFinished(new BillingResult(RESULT_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onPurchaseFinished(new BillingResult(RESULT_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Only an in-app purchase with a non-empty token reaches the service. A subscription gives
     * -1010 and a missing token -1007 without any service call, still through the posted listener.
     */
    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) throws BillingException {
        flagStartAsync("consume");
        BillingResult result;
        try {
            if (!ITEM_TYPE_INAPP.equals(purchase.getItemType())) {
                result = new BillingResult(RESULT_INVALID_CONSUMPTION,
                        "Items of type '" + purchase.getItemType() + "' can't be consumed.");
            } else if (purchase.getToken() == null || purchase.getToken().isEmpty()) {
                result = new BillingResult(RESULT_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
            } else {
                int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
                result = new BillingResult(response, response == BILLING_RESPONSE_RESULT_OK
                        ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
            }
        } catch (RemoteException e) {
            result = new BillingResult(RESULT_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase.getSku());
        }
        flagEndAsync();
        final BillingResult finalResult = result;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeFinished(purchase, finalResult);
            }
        });
    }

    /**
     * Pages through the owned items: each call passes the previous continuation token, starting
     * from null, and the loop ends when the token is null or empty.
     */
    private int queryPurchases(Inventory inventory, String itemType) throws RemoteException, JSONException {
        String continueToken = null;
        do {
            Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continueToken);
            int response = owned.getInt("RESPONSE_CODE");
            // An error on a later page returns at once, leaving earlier pages' purchases in the
            // inventory.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The data and signature lists are parallel: entry i of one is signed by entry i of
            // the other.
            for (int i = 0; i < data.size(); i++) {
                inventory.addPurchase(new Purchase(itemType, data.get(i), signatures.get(i)));
            }
            continueToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (continueToken != null && !continueToken.isEmpty());
        return BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(Inventory inventory, String itemType, List<String> skus)
            throws RemoteException, JSONException {
        // A null or empty SKU list skips the call and counts as success.
        if (skus == null || skus.isEmpty()) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), itemType, query);
        // Without DETAILS_LIST, the service's RESPONSE_CODE is returned, or -1002 when that is
        // absent too; with the list present, the code is not consulted.
        if (!details.containsKey("DETAILS_LIST")) {
            return details.getInt("RESPONSE_CODE", RESULT_BAD_RESPONSE);
        }
        for (String json : details.getStringArrayList("DETAILS_LIST")) {
            inventory.addSkuDetails(new SkuDetails(json));
        }
        if (ITEM_TYPE_SUBS.equals(itemType)) {
            // Adds the requested SKUs, not only those the service returned details for.
            subscriptionSkus.addAll(skus);
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    private void flagStartAsync(String operation) throws BillingException {
        if (asyncOperation != null) {
            throw new BillingException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    private void flagEndAsync() {
        asyncOperation = null;
    }
}
