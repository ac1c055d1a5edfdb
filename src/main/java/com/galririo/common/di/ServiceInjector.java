/*
 * Adds inject overloads for the app's services on top of AppComponent2, so an implementation must
 * also supply every inject and getter method of AppComponent2. Calls resolve by the argument's
 * static type, so a service referenced only as a plain Service matches no overload and does not
 * compile.
 */
package com.galririo.common.di;

import com.galririo.common.InstallTrackerService;
import com.galririo.credit.ClaimNotifierBootService;
import com.galririo.credit.ClaimNotifierService;
import com.galririo.main.LocationService;
import com.galririo.message.BMSClientService;
import com.galririo.push.FcmInstanceIdService;
import com.galririo.push.FcmService;
import com.galririo.unity.MessengerService;
import com.galririo.unity.SupplierService;

public interface ServiceInjector extends AppComponent2 {
    void inject(InstallTrackerService installTrackerService);

    void inject(ClaimNotifierBootService claimNotifierBootService);

    void inject(ClaimNotifierService claimNotifierService);

    void inject(LocationService chatService);

    void inject(BMSClientService bmsClientService);

    void inject(FcmInstanceIdService fcmInstanceIdService);

    void inject(FcmService fcmService);

    void inject(MessengerService messengerService);

    void inject(SupplierService supplierService);
}
