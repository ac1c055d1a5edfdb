/*
 * Runs a background location pipeline for an authenticated user. onCreate builds and connects the
 * Play services client. onConnected checks the location settings, and onResult starts fused
 * location updates only if the status code is 0 and coarse permission is held. onLocationChanged
 * then forwards at most one position per UPDATE_INTERVAL_MSEC to DiscoverPresenter.loadNearby.
 * onDestroy removes the updates and disconnects.
 */
package com.galririo.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;
import com.galririo.auth.AuthAccountManager;
import com.galririo.common.BaseService;
import com.galririo.discover.DiscoverPresenter;

public class LocationService extends BaseService implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
		com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
		com.google.android.gms.common.api.ResultCallback<com.google.android.gms.location.LocationSettingsResult>,
		com.google.android.gms.location.LocationListener {
	public static final long UPDATE_INTERVAL_MSEC = 60 * 1000;
	/**
	 * Fixes may arrive every 30 000 ms, twice per interval. onLocationChanged still drops any that
	 * come sooner than 60 000 ms after the last report.
	 */
	public static final long FASTEST_UPDATE_INTERVAL_MSEC = UPDATE_INTERVAL_MSEC / 2;
	
	AuthAccountManager authManager;
	
	DiscoverPresenter locationReporter;
	
	private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
	private LocationRequest locationRequest;
	/**
	 * Starts at 0, so the first fix always passes the throttle in onLocationChanged.
	 */
	private long lastReportTime;
	
	@Override
	public void onCreate() {
		super.onCreate();
		getComponent().inject(this);
		
		// For an unauthenticated user the client stays null. onDestroy checks for that, and no
		// callbacks ever fire.
		if (authManager.isAuthenticated()) {
			buildGoogleApiClient();
			googleApiClient.connect();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if (googleApiClient != null) {
			if (googleApiClient.isConnected()) {
				stopLocationUpdates();
			}
			googleApiClient.disconnect();
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service cannot be bound and is only used in its started form.
		return null;
	}
	
	/**
	 * This also creates the locationRequest that requestLocationSettings and startLocationUpdates
	 * both read. It must therefore run before connect, which onCreate does.
	 */
	protected synchronized void buildGoogleApiClient() {
		googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(getApplicationContext())
				.addConnectionCallbacks((com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) this)
				.addOnConnectionFailedListener((com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener) this)
				.addApi(com.google.android.gms.location.LocationServices.API)
				.build();
		
		locationRequest = new LocationRequest();
		locationRequest.setInterval(UPDATE_INTERVAL_MSEC);
		locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MSEC);
		// no-power priority: only passively delivered locations
		locationRequest.setPriority(105);
	}
	
	protected void requestLocationSettings() {
		com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);
		
		com.google.android.gms.location.LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(this);
	}
	
	protected void startLocationUpdates() {
		com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
	}
	
	protected void stopLocationUpdates() {
		// Removal is only valid on a connected client, which is why onDestroy checks isConnected
		// first.
		com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
	}
	
	public boolean hasLocationPermission() {
		return android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), 
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		requestLocationSettings();
	}
	
	@Override
	public void onConnectionSuspended(int cause) {
	}
	
	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
	}
	
	@Override
	public void onLocationChanged(Location location) {
		// The comparison is strict. Example: last report at t = 0 and fixes at 30 000, 60 000 and
		// 90 000 ms; only the 90 000 fix is reported, and it resets the timer.
		if (System.currentTimeMillis() - lastReportTime > UPDATE_INTERVAL_MSEC) {
			lastReportTime = System.currentTimeMillis();
			locationReporter.loadNearby(location.getLatitude(),
					location.getLongitude());
		}
	}
	
	@Override
	public void onResult(com.google.android.gms.location.LocationSettingsResult locationSettingsResult) {
		// status code 0 means the location settings are satisfied
		if (locationSettingsResult.getStatus().getStatusCode() == 0 &&
				hasLocationPermission()) {
			startLocationUpdates();
		}
	}
}
