package com.galririo.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the install referrer and forwards it to the install trackers.
 */
public class InstallTrackerReceiver extends BroadcastReceiver {

	/**
	 * Each forwarding step sits in its own try block, so a failure in one tracker never stops the
	 * referrer from reaching the others.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		// forward campaign to the install tracking service
		try {
			Intent service = new Intent(context, InstallTrackerService.class);
			// Copies every extra of the broadcast, so the service reads the same "referrer" extra
			// the receiver got.
			service.putExtras(intent);
			context.startService(service);
		} catch (Exception e) {
			Logger.errorWithException(e, "Install tracking service cannot be started");
		}

		// forward campaign to google analytics
		try {
			new com.google.android.gms.analytics.CampaignTrackingReceiver().onReceive(context, intent);
		} catch (Exception e) {
			Logger.errorWithException(e, "Google campaign tracking failed");
		}

		// forward campaign to Branch.io
		try {
			new io.branch.referral.InstallListener().onReceive(context, intent);
		} catch (Exception e) {
			Logger.errorWithException(e, "Branch.io install tracking failed");
		}
	}
}
