package com.galririo.credit;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class PurchaseJob extends FetchStatusJob {

    transient ApiClient api;
    transient EventBus bus;

    @Override
    public void onCancel() {
    }

    @Override
    public f.k<ApiResponse> fetchStatus() throws Throwable {
        return api.submitAndroidPayment(new PurchaseRequest(purchaseData,
                signature)).a();
    }

    @Override
    public void onSuccess(Object payload) throws Throwable {
        bus.c(new PurchaseCompleteEvent(true, sku, purchaseData,
                signature, consume));
    }

    @Override
    protected void onFailure(int cancelReason, Throwable throwable) {
        bus.c(new PurchaseCompleteEvent(false, sku, purchaseData,
                signature, consume));
    }

    @Override
    public void execute(AppComponent app) {
        app.inject(this);
    }

    public PurchaseJob(String sku, String purchaseData, String signature,
                       boolean consume) {
        super(new com.b.a.a.o(4).b().b("purchase"));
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
