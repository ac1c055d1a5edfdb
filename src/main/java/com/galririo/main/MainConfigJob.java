/*
 * Fetches server settings as a job that can only be queued once under the id "main-config". Adding
 * the job clears the cached discover and nearby rows. fetchStatus calls the settings endpoint with
 * the app's version code. On success the online duration is stored in milliseconds and
 * ClaimStatusEvent(true) is posted. On cancel ClaimStatusEvent(false) is posted.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.common.IntentUtils;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.discover.DiscoverItem;
import com.galririo.discover.NearbyRow;

public class MainConfigJob extends FetchStatusJob<OnlineDuration> {
	/**
	 * Transient, so these are left out of Java serialization of the job. They stay null until
	 * execute injects them from the component.
	 */
	transient org.greenrobot.eventbus.EventBus eventBus;
	transient SharedPreferences preferences;
	transient ApiClient apiClient;
	
	public MainConfigJob() {
		// Priority 4. singleInstanceBy keeps a second MainConfigJob from being queued while one
		// with this id is pending.
		super(new com.birbit.android.jobqueue.Params(4)
				.singleInstanceBy("main-config"));
	}
	
	@Override
	public void execute(AppComponent2 component) {
		component.inject(this);
	}
	
	// Clears the cached discover and nearby data
	@Override
	public void onAdded() {
		// All four deletions run in one database transaction. onAdded does not use the injected
		// fields.
		DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
			@Override
			public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
				Cache.clear(database, "discover");
				DiscoverItem.deleteWhere(database);
				Cache.clear(database, "nearby");
				NearbyRow.deleteAll(database);
			}
		});
	}
	
	@Override
	public retrofit2.Response<ApiResponse<OnlineDuration>> fetchStatus() throws Throwable {
		return apiClient
				.getSettings(IntentUtils.getVersionCode(getApplicationContext()))
				.execute();
	}
	
	@Override
	public void onSuccess(OnlineDuration responseData) throws Throwable {
		preferences.edit()
				.putLong("online_duration_milliseconds", responseData.getOnlineDurationMinutes() * 60000L)
				.apply();
		
		eventBus.post(new ClaimStatusEvent(true));
	}
	
	@Override
	protected void onCancel(int reason, Throwable error) {
		eventBus.post(new ClaimStatusEvent(false));
	}
}
