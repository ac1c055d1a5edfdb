/*
 * A background job that fetches credit product prices from the API, saves each resulting
 * CreditInfo in one database transaction and announces the outcome with a ProductsLoadedEvent.
 * fetchStatus makes the call synchronously, onSuccess handles the payload, and onCancel posts a
 * failure event. api and bus are transient and are filled in execute(app) through app.inject.
 */
package com.galririo.credit;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ProductLoadJob extends FetchStatusJob<CreditProductListResponse> {

    transient ApiClient api;
    transient EventBus bus;

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse<CreditProductListResponse>> fetchStatus() throws Throwable {
        return api.getCreditPrices().execute();
    }

    @Override
    public void onSuccess(CreditProductListResponse payload) throws Throwable {
        final List<CreditInfo> creditInfos = payload.toCreditInfoList();
        // A null list saves nothing and posts no event, so listeners hear neither success nor
        // failure.
        if (creditInfos != null) {
            DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
                @Override
                public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
                    for (int i = 0; i < creditInfos.size(); i++) {
                        creditInfos.get(i).save(wrapper);
                    }
                    // Posted inside the transaction body, after every item has been saved.
                    bus.post(new ProductsLoadedEvent(true));
                }
            });
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        bus.post(new ProductsLoadedEvent(false));
    }

    @Override
    public void execute(AppComponent2 app) {
        app.inject(this);
    }

    public ProductLoadJob() {
        // Priority 4 and not persisted; singleInstanceBy("load-products") keeps duplicate loads
        // sharing this id from piling up in the queue.
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("load-products"));
    }
} // ProductLoadJob
