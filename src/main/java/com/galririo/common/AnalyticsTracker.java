package com.galririo.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.galririo.common.di.AppComponent2;

public class AnalyticsTracker {

	// Injectables
	Context context;
	SharedPreferences preferences;

	private com.google.android.gms.analytics.e_2 tracker;
	private com.facebook.appevents.g_2 facebookLogger;

	/**
	 * Injection must come first, since the tracker is built from the injected context.
	 */
	public AnalyticsTracker(AppComponent2 component) {
		component.inject(this);

		// init ga
		tracker = com.google.android.gms.analytics.b_2.a(context).a("UA-00000000-0");
	}

	/**
	 * Creates the Facebook logger only on first use and keeps it after that.
	 */
	private void initFacebookLogger() {
		if (facebookLogger == null) {
			facebookLogger = com.facebook.appevents.g_2.a(context);
		}
	}

	/**
	 * Reports at most once per install; the flag is written before sending, so a failed send is
	 * not repeated.
	 */
	public void logRegistration(String method) {
		// Report first login event
		if (!preferences.getBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, false)) {
			preferences.edit().putBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, true).apply();

			// Create bundle
			initFacebookLogger();
			Bundle params = new Bundle();
			params.putString("fb_registration_method", method);

			// Report to Facebook
			facebookLogger.a("fb_mobile_complete_registration", params);
		}
	}

	/**
	 * Shares the first-login flag with logRegistration, so only one of these two events is ever
	 * reported, whichever comes first.
	 */
	public void logWishlistAdd(String method) {
		// Report first login event
		if (!preferences.getBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, false)) {
			preferences.edit().putBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, true).apply();

			// Create bundle
			initFacebookLogger();
			Bundle params = new Bundle();
			params.putString("fb_registration_method", method);

			// Report to Facebook
			facebookLogger.a("fb_mobile_add_to_wishlist", params);
		}
	}

	/**
	 * Sets the screen on the tracker before sending the hit, so the hit carries that screen name.
	 */
	public void trackScreen(String screen) {
		// Google analytics
		tracker.a(screen);
		tracker.a(new com.google.android.gms.analytics.c_2.c_3().a());

		Logger.info("Navigating '%s'", screen);
	}

	public void trackEvent(String category, String action) {
		tracker.a(new com.google.android.gms.analytics.c_2.a_2()
				.a(category)
				.b(action)
				.a());
	}

	public void trackEventWithLabel(String category, String action, String label) {
		tracker.a(new com.google.android.gms.analytics.c_2.a_2()
				.a(category)
				.b(action)
				.c(label)
				.a());
	}

	public void trackEventWithValue(String category, String action, String label, long value) {
		tracker.a(new com.google.android.gms.analytics.c_2.a_2()
				.a(category)
				.b(action)
				.c(label)
				.a(value)
				.a());
	}

	/**
	 * The same price goes to both product and transaction, so the order total equals the price of
	 * its single item.
	 */
	public void trackPurchase(String orderId, String sku, float price) {

		// Add product to cart
		com.google.android.gms.analytics.a.a_2 product = new com.google.android.gms.analytics.a.a_2()
				.a(sku)
				.a(price);

		// Add the transaction data to the event.
		com.google.android.gms.analytics.a.b_2 transaction = new com.google.android.gms.analytics.a.b_2("purchase")
				.a(orderId)
				.a(price);

		// Product and transaction data go out in one hit, so they are reported together.
		tracker.a(
				new com.google.android.gms.analytics.c_2.c_3()
						// Send product info.
						.a(product)
						// Send transaction info
						.a(transaction)
						.a());
	}

}
