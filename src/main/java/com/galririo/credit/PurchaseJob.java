/*
 * Sends a purchase's data and signature to the server as a PurchaseRequest and then posts a
 * PurchaseCompleteEvent with success true or false. The event carries the sku, data, signature and
 * consume flag back, so the subscriber can act on that same purchase. The job is persisted, so its
 * String and boolean fields are kept with it, while the transient api and bus are supplied again
 * through execute(app).
 */
package com.galririo.credit;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class PurchaseJob extends FetchStatusJob {

    transient ApiClient api;
    transient EventBus bus;

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return api.submitAndroidPayment(new PurchaseRequest(purchaseData,
                signature)).execute();
    }

    @Override
    public void onSuccess(Object payload) throws Throwable {
        // Success and cancel post the same fields and differ only in the first flag.
        bus.post(new PurchaseCompleteEvent(true, sku, purchaseData,
                signature, consume));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        bus.post(new PurchaseCompleteEvent(false, sku, purchaseData,
                signature, consume));
    }

    @Override
    public void execute(AppComponent2 app) {
        app.inject(this);
    }

    public PurchaseJob(String sku, String purchaseData, String signature,
                       boolean consume) {
        // Priority 4; persist() keeps the job in the queue's storage across process restarts, and
        // singleInstanceBy("purchase") groups purchase jobs under one id.
        super(new com.birbit.android.jobqueue.Params(4).persist().singleInstanceBy("purchase"));
        this.sku = sku;
        this.purchaseData = purchaseData;
        this.signature = signature;
        this.consume = consume;
    }

    private String sku;
    private String purchaseData;
    private String signature;
    private boolean consume;
} // PurchaseJob
