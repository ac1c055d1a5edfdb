// Stand-in for Google Play's in-app billing service interface (IInAppBillingService, version 3),
// as a plain Java interface: InAppBillingService answers it in-process.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub {
        /** The binder InAppBillingService returns from onBind is the service itself. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // A plain cast, so any other binder throws ClassCastException, where the AIDL stub
            // wraps a remote binder in a proxy.
            return (IInAppBillingService) binder;
        }
    }
}
