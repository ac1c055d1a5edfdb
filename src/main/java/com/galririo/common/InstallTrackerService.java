/*
 * For each intent it receives, it saves the referrer extra to preferences and then sends it to the
 * server through AuthApi. HTTP and API failures are only logged. Dependencies are injected in
 * onCreate, which IntentService runs before any onHandleIntent call.
 */
package com.galririo.common;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galririo.App;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.AuthApi;
import com.galririo.common.di.DaggerAppComponent2;

import java.io.IOException;

/**
 * Reports the install referrer data to the webserver
 */
public class InstallTrackerService extends IntentService {

	AuthApi installApi;
	SharedPreferences preferences;

	public InstallTrackerService() {
		super("InstallTrackerService");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		DaggerAppComponent2.builder()
				.appComponent(((App) getApplicationContext()).getComponent())
				.build().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Null when the broadcast carried no referrer extra; it is still stored and sent.
		String referrer = intent.getStringExtra("referrer");

		// store referrer locally
		preferences.edit().putString(Constants.PREF_REFERRER, referrer).apply();

		// store referrer on server
		try {
			// execute blocks until the response arrives, which is acceptable because
			// onHandleIntent runs on the IntentService worker thread.
			retrofit2.Response<ApiResponse> response = installApi.initCampaignTrack(referrer).execute();

			// HTTP failures and API-level failures are logged separately, and neither one is
			// retried.
			if (!response.isSuccessful()) {
				// http error
				Logger.error("Unsuccessful response from install reporting");
			} else if (!response.body().isSuccess()) {
				// api error
				Logger.error("Unsuccessful api response from install reporting");
			}

		} catch (IOException e) {
			Logger.errorWithException(e, "Reporting install on server failed");
		}
	}
}
