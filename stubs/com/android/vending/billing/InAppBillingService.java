// Stand-in for Google Play's in-app billing service (the Play Store can't be had here): an
// in-process Service whose binder is an IInAppBillingService. It answers unpaid: billing is
// supported, every asked SKU has details (price 0.99 USD), nothing is owned, and a purchase is
// cancelled by the user (response 1). Only a test's own call to approvePurchases(true) lets a
// purchase through: getBuyIntent then answers OK with a BUY_INTENT whose saved intent is the
// purchase result (RESPONSE_CODE, INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE), and the SKU is owned
// until it is consumed.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class InAppBillingService extends Service {
    public static final String ACTION_BIND = "com.android.vending.billing.InAppBillingService.BIND";

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    private static boolean purchasesApproved;
    /** Owned purchases by token: purchase data JSON. */
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    /** Purchases made so far: each gets its own token and buy intent request code. */
    private static int purchases;

    /** For tests only: lets the next purchases through (true) or back to unpaid (false). */
    public static synchronized void approvePurchases(boolean approved) {
        purchasesApproved = approved;
        if (!approved) {
            owned.clear();
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private class LocalBinder extends Binder implements IInAppBillingService {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // Answers OK whatever the API version or item type, where Play rejects the ones it
            // does not support.
            return BILLING_RESPONSE_RESULT_OK;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            ArrayList<String> details = new ArrayList<>();
            for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                try {
                    details.add(new JSONObject()
                            .put("productId", sku)
                            .put("type", type)
                            .put("price", "$0.99")
                            .put("price_amount_micros", 990000L)
                            .put("price_currency_code", "USD")
                            .put("title", sku)
                            .put("description", sku)
                            .toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            result.putStringArrayList("DETAILS_LIST", details);
            return result;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                String developerPayload) {
            Bundle result = new Bundle();
            synchronized (InAppBillingService.class) {
                if (!purchasesApproved) {
                    result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_USER_CANCELED);
                    return result;
                }
                String token = "token-" + ++purchases + "-" + sku;
                JSONObject purchase;
                try {
                    purchase = new JSONObject()
                            .put("orderId", "order-" + token)
                            .put("packageName", packageName)
                            .put("productId", sku)
                            .put("purchaseTime", System.currentTimeMillis())
                            .put("purchaseState", 0)
                            .put("developerPayload", developerPayload)
                            .put("purchaseToken", token);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                owned.put(token, purchase);
                Intent purchaseResult = new Intent()
                        .putExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK)
                        .putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                        .putExtra("INAPP_DATA_SIGNATURE", "");
                result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
                result.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this,
                        purchases, purchaseResult, PendingIntent.FLAG_IMMUTABLE));
            }
            return result;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            ArrayList<String> skus = new ArrayList<>();
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            synchronized (InAppBillingService.class) {
                // Every owned purchase is listed whatever the type, and no continuation token is
                // ever given, where Play separates item types and pages long lists.
                for (JSONObject purchase : owned.values()) {
                    skus.add(purchase.optString("productId"));
                    data.add(purchase.toString());
                    signatures.add("");
                }
            }
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return result;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            synchronized (InAppBillingService.class) {
                return owned.remove(purchaseToken) != null
                        ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
            }
        }
    }
}
