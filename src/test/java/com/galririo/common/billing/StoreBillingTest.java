/*
 * Drives BillingHelper against the InAppBillingService class, whose binder answers the helper's
 * bind; startSetup must succeed before each test. The helper's async calls deliver their listeners
 * through the main looper. Each call is therefore followed by idle, and results are read from
 * one-element arrays the lambdas fill. approvePurchases is static state, so @After sets it back to
 * unpaid for the next test.
 */
package com.galririo.common.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** The store's billing calls (as CreditFragment makes them) against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreBillingTest {
    private Activity activity;
    private BillingHelper helper;
    private BillingResult purchaseResult;
    private Purchase purchase;

    @Before
    public void connect() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent must match the helper's bind: same action and this package.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(InAppBillingService.ACTION_BIND).setPackage(activity.getPackageName()),
                new ComponentName(activity, InAppBillingService.class),
                Robolectric.setupService(InAppBillingService.class).onBind(null));
        helper = new BillingHelper(activity, "key");
        // An array, because a lambda cannot assign a local variable.
        BillingResult[] setup = new BillingResult[1];
        helper.startSetup(result -> setup[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setup[0].isSuccess());
    }

    @After
    public void unpaid() {
        InAppBillingService.approvePurchases(false);
    }

    /**
     * Asks for details of the credit_100 item and the premium_monthly subscription; a failed query
     * returns null, and the test then fails where it is used.
     */
    private Inventory inventory() throws BillingHelper.BillingException {
        Inventory[] inventory = new Inventory[1];
        helper.queryInventoryAsync(true, Arrays.asList("credit_100"), Collections.singletonList("premium_monthly"),
                (result, inv) -> inventory[0] = result.isSuccess() ? inv : null);
        shadowOf(Looper.getMainLooper()).idle();
        return inventory[0];
    }

    /**
     * Request code 201; when the purchase is canceled the listener has already run by the time
     * this returns, since the test reads the result without idling.
     */
    private void buy(String sku) throws BillingHelper.BillingException {
        helper.launchPurchaseFlow(activity, sku, 201, (result, p) -> {
            purchaseResult = result;
            purchase = p;
        });
    }

    @Test
    public void productsHavePricesAndAPurchaseAttemptEndsUnpaid() throws Exception {
        Inventory inventory = inventory();
        // 990000 micros is 0.99 in the store's currency.
        assertEquals(990000L, inventory.getSkuDetails("credit_100").getPriceMicros());
        assertTrue(inventory.hasDetails("premium_monthly"));
        assertFalse(inventory.hasPurchase("credit_100"));

        buy("credit_100");
        // response 1 (user canceled): CreditFragment shows no error toast and stops its progress
        assertEquals(1, purchaseResult.getResponse());
        assertNull(purchase);
        // No intent sender was launched, so the cancel came before any purchase screen.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertFalse(inventory().hasPurchase("credit_100"));
    }

    @Test
    public void anApprovedPurchaseReturnsThroughTheActivityResultAndIsConsumedOnce() throws Exception {
        InAppBillingService.approvePurchases(true);
        buy("credit_100");
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The result data is the intent saved in the launched pending intent, as the purchase
        // screen would return it.
        Intent result = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        // Code 200 is not the pending 201, so the helper returns false and keeps waiting; the
        // matching code returns true and calls the listener.
        assertFalse(helper.handleActivityResult(200, Activity.RESULT_OK, result));
        assertTrue(helper.handleActivityResult(request.requestCode, Activity.RESULT_OK, result));
        assertTrue(purchaseResult.isSuccess());
        assertEquals("credit_100", purchase.getSku());
        assertTrue(inventory().hasPurchase("credit_100"));

        // The same purchase is consumed twice; after idling, the first succeeds and the second
        // fails because the purchase is already gone.
        BillingResult[] consumed = new BillingResult[2];
        helper.consumeAsync(purchase, (p, r) -> consumed[0] = r);
        helper.consumeAsync(purchase, (p, r) -> consumed[1] = r);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consumed[0].isSuccess());
        assertTrue(consumed[1].isFailure());
        assertFalse(inventory().hasPurchase("credit_100"));

        // The subscription the inventory asked for as one is bought and recorded as one.
        buy("premium_monthly");
        request = shadowOf(activity).getLastIntentSenderRequest();
        helper.handleActivityResult(request.requestCode, Activity.RESULT_OK,
                shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent());
        // The purchase keeps the subscription type from the inventory query.
        assertTrue(purchase.isSubscription());
    }
}
