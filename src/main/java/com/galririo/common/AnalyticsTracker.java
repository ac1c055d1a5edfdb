/*
 * Sends analytics hits. Screen views, events and purchases go to a Google Analytics tracker that
 * the constructor builds. Registration-style events go to a Facebook logger that is created the
 * first time it is needed. The constructor must inject context and preferences before it builds
 * the tracker. The two Facebook methods share one preference flag, so across both of them only the
 * first call ever reports.
 */
package com.galririo.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.galririo.common.di.AppComponent2;

public class AnalyticsTracker {

	// Injectables
	Context context;
	SharedPreferences preferences;

	private com.google.android.gms.analytics.Tracker tracker;
	private com.facebook.appevents.AppEventsLogger facebookLogger;

	public AnalyticsTracker(AppComponent2 component) {
		// Fills context and preferences first, because the tracker below is built from context.
		component.inject(this);

		// init ga
		tracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context).newTracker("UA-00000000-0");
	}

	/**
	 * Creates the Facebook logger on first use only; it stays null until a one-time event actually
	 * fires.
	 */
	private void initFacebookLogger() {
		if (facebookLogger == null) {
			facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
		}
	}

	public void logRegistration(String method) {
		// Report first login event
		if (!preferences.getBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, false)) {
			// The flag is written before the event is sent, so this event is reported at most once
			// for the stored preferences, even if logging fails afterwards.
			preferences.edit().putBoolean(Constants.PREF_FIRST_LOGIN_REPORTED, true).apply();

			// Create bundle
			initFacebookLogger();
			Bundle params = new Bundle();
			params.putString("fb_registration_method", method);

			// Report to Facebook
			facebookLogger.logEvent("fb_mobile_complete_registration", params);
		}
	}

	/**
	 * Gated by the same PREF_FIRST_LOGIN_REPORTED flag as logRegistration, so whichever of the two
	 * runs first sets it and the other then sends nothing.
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
			facebookLogger.logEvent("fb_mobile_add_to_wishlist", params);
		}
	}

	public void trackRegistration(String method) {
		logRegistration(method);
	}

	public void trackLogin(String method) {
		// Sends the add-to-wishlist event through logWishlistAdd, not a login hit.
		logWishlistAdd(method);
	}

	public void trackScreen(String screen) {
		// Google analytics
		tracker.setScreenName(screen);
		// The screen view carries the name set just above, and that name stays on the tracker for
		// later hits.
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

		Logger.info("Navigating '%s'", screen);
	}

	public void trackEvent(String category, String action) {
		tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.build());
	}

	public void trackEventWithLabel(String category, String action, String label) {
		tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}

	public void trackEventWithValue(String category, String action, String label, long value) {
		tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.setValue(value)
				.build());
	}

	/**
	 * Revenue equals the single product's price; for example, price 4.99 sends one product at 4.99
	 * and revenue 4.99 under orderId.
	 */
	public void trackPurchase(String orderId, String sku, float price) {

		// Add product to cart
		com.google.android.gms.analytics.ecommerce.Product product = new com.google.android.gms.analytics.ecommerce.Product()
				.setId(sku)
				.setPrice(price);

		// Add the transaction data to the event.
		com.google.android.gms.analytics.ecommerce.ProductAction transaction = new com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
				.setTransactionId(orderId)
				.setTransactionRevenue(price);

		// The purchase travels on a screen-view hit, which takes whatever screen name trackScreen
		// last set on the tracker.
		tracker.send(
				new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
						// Send product info.
						.addProduct(product)
						// Send transaction info
						.setProductAction(transaction)
						.build());
	}

}
