/*
 * Lists nearby users in a grid by running the Google Play services location flow and a radar
 * animation in step with the fragment lifecycle. onCreate builds the API client, onStart connects
 * it, and onConnected checks location settings. onResult then starts location updates, or shows
 * the permission or enable-location prompts. The first fix is stored in lastLocation and sent to
 * the presenter, and updates are removed at once. A successful NearbyLoadedEvent from the event
 * bus restarts the loader, and onLoadFinished fills the adapter. lastLocation is the shared state
 * that refresh, filter changes and clearing filters all depend on.
 */
package com.galririo.discover;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.common.IntentUtils;
import com.galririo.common.Logger;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.common.view.GridSpacingDecoration;
import com.galririo.databinding.NearbyBinding;
import com.galririo.profile.User;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the loader, swipe refresh, clicks, Play services connection,
 * settings results, location updates and filter changes, so every callback shares the fields
 * below.
 */
public class NearbyFragment extends BaseFragment2 implements LoaderCallbacks<List<User>>,
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		ConnectionCallbacks, OnConnectionFailedListener,
		ResultCallback<LocationSettingsResult>, LocationListener, FilterAppliedListener
{
	/**
	 * Request code passed with the settings resolution dialog started in onEnableLocationClick.
	 */
	public static final int REQUEST_CHECK_LOCATION_SETTINGS = 5001;
	/**
	 * Request code matched in onRequestPermissionsResult to recognise the coarse-location
	 * permission answer.
	 */
	public static final int REQUEST_LOCATION_PERMISSION = 5002;
	public static final String SCREEN_NAME = "Discover - Nearby";

	@Inject EventBus eventBus;

	@Inject DiscoverPresenter presenter;
	@Inject SharedPreferences prefs;
	@Inject AnalyticsTracker analytics;
	@Inject InterstitialManager config;

	private NearbyBinding binding;
	private NearbyUsersAdapter adapter;
	private LocationRequest locationRequest;
	private GoogleApiClient googleApiClient;
	/**
	 * Status from the latest settings check; it is only assigned in onResult, so
	 * onEnableLocationClick relies on a check having already returned.
	 */
	private Status resolutionStatus;
	/**
	 * First fix received; it is assigned only while null, so later fixes never replace it, and
	 * until it is set, refresh and filter actions send nothing to the presenter.
	 */
	private Location lastLocation;
	/**
	 * Bound to the main looper so radarRunnable runs on the UI thread, where it touches views.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Counts radar ticks; values 0, 1 and 2 animate a circle each, and higher values match no
	 * case, so later ticks only reschedule.
	 */
	private int radarStep;

	public static NearbyFragment newInstance() {
		return new NearbyFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Inject fields; onStart and onResume use eventBus and analytics, so this must
		// come first.
		getComponent().inject(this);

		// Building the client here means it exists before onStart calls connect on it.
		setupLocationApis();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = NearbyBinding.inflate(inflater, container, false);

		binding.swipeRefresh.setOnRefreshListener(this);

		// Example with a span count of 3: view type 2 fills all 3 columns, type 3 takes 2, and any
		// other type takes 1.
		final int spanCount = getResources().getInteger(R.integer.faf_span_count);
		GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position)
			{
				// Reads the adapter field lazily; it is assigned below, before the list is laid
				// out, so the lookup never sees it unset.
				switch (adapter.getItemViewType(position)) {
					case 2:
						return spanCount;
					case 3:
						return 2;
				}

				return 1;
			}
		});
		binding.list.setLayoutManager(manager);
		binding.list.addItemDecoration(new GridSpacingDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.faf_spacing), 2));

		adapter = new NearbyUsersAdapter(getCallbacks(), config, spanCount, getContext());

		// Applies the saved gender filter before the adapter is attached, so the first bind
		// already uses it.
		applyGenderFilter();
		binding.list.setAdapter(adapter);
		// Exposes this fragment to the layout's binding expressions, which can then reach its
		// public methods and state.
		binding.setViewModel(this);

		return binding.getRoot();
	}

	public void startRadar()
	{
		// Restarting at step 0 makes the three circles pulse again in order after every resume;
		// the first tick comes 666 ms later.
		radarStep = 0;
		handler.postDelayed(radarRunnable, 666);
	}

	// Pulses the three radar circles one after another, then keeps rescheduling itself
	private Runnable radarRunnable = new Runnable() {
		@Override
		public void run()
		{
			switch (radarStep) {
				case 0:
					animateRadarCircle(binding.emptyCircle);
					break;
				case 1:
					animateRadarCircle(binding.emptyCircle2);
					break;
				case 2:
					animateRadarCircle(binding.emptyCircle3);
					break;
			}

			radarStep++;
			// Reschedules unconditionally; only onPause removing the callbacks stops the chain.
			handler.postDelayed(this, 666);
		}
	};

	@Override
	public void onStart()
	{
		super.onStart();
		// Registration lasts only while started, so onNearbyLoaded never touches the binding after
		// onStop.
		eventBus.register(this);

		// Connecting is asynchronous; onConnected starts the settings check once it completes.
		googleApiClient.connect();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		eventBus.unregister(this);

		googleApiClient.disconnect();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		analytics.trackScreen(SCREEN_NAME);

		// On a resume that follows only a pause, the client is still connected and onConnected
		// will not fire again, so the settings check is repeated here.
		if (googleApiClient.isConnected()) {
			requestLocationSettings();
		}

		startRadar();
	}

	@Override
	public void onPause()
	{
		super.onPause();

		if (googleApiClient.isConnected()) {
			// Despite its name, this call removes the location listener, so no updates arrive
			// while paused.
			requestSingleLocation();
		}

		// Stops the radar chain and clears running animations so nothing animates off screen.
		handler.removeCallbacks(radarRunnable);
		binding.emptyCircle.clearAnimation();
		binding.emptyCircle2.clearAnimation();
		binding.emptyCircle3.clearAnimation();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// An empty grantResults array counts as a denial.
		if (requestCode == REQUEST_LOCATION_PERMISSION &&
			grantResults.length > 0 &&
			grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			// If the client is not connected yet, onConnected and onResult will start updates
			// later instead.
			if (googleApiClient.isConnected()) {
				startLocationUpdates();
			}

			analytics.trackEventWithLabel("Location", "LocationPermission", "LocationPermissionSuccess");
		}
		else {
			binding.setEmptyVisible(true);
			// Chooses between asking for permission again and sending the user to app settings,
			// the same test onPermissionButtonClick uses.
			binding.setLocationPermission(shouldRequestLocationPermission());
			analytics.trackEventWithLabel("Location", "LocationPermission", "ErrorCode_LocationPermissionFail_Unknown");
		}
	}

	@Override
	public void onRefresh()
	{
		// Without a first fix, a swipe sends nothing to the presenter.
		if (lastLocation != null) {
			presenter.updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
		}
	}

	public void onPermissionButtonClick(View view)
	{
		if (shouldRequestLocationPermission()) {
			// Setting the flag before the request means that, after a permanent denial,
			// shouldRequestLocationPermission turns false and the next tap opens app settings.
			prefs.edit().putBoolean("asked_location_permission", true).apply();
			requestPermissions(new String[]{ ACCESS_COARSE_LOCATION }, REQUEST_LOCATION_PERMISSION);
		}
		else {
			IntentUtils.openAppSettings(getContext());
		}
	}

	public void onEnableLocationClick(View view)
	{
		try {
			// Shows the system dialog that lets the user turn location on, using the status saved
			// by onResult.
			resolutionStatus.startResolutionForResult(getActivity(), REQUEST_CHECK_LOCATION_SETTINGS);
		}
		catch (IntentSender.SendIntentException e) {
			Logger.errorWithException(e, "Google location enabling failed");
		}
	}

	/* Google API */
	@Override
	public void onConnected(Bundle bundle) {
		requestLocationSettings();
	}

	@Override
	public void onConnectionSuspended(int i) {}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {}

	@Override
	public void onLocationChanged(Location location)
	{
		// Only the first fix is used; updates are removed right after, so the listener works as a
		// one-shot request.
		if (lastLocation == null) {
			lastLocation = location;
			presenter.updateLocation(location.getLatitude(), location.getLongitude());

			requestSingleLocation();
		}

		binding.setEmptyCircleVisible(true);
	}

	@Override
	public void onResult(@NonNull LocationSettingsResult result)
	{
		// Kept so onEnableLocationClick can start the resolution for this same status.
		resolutionStatus = result.getStatus();

		switch (resolutionStatus.getStatusCode()) {
			case LocationSettingsStatusCodes.SUCCESS:
				binding.setRadarVisible(false);

				// Updates start only with permission granted; otherwise the empty state asks for
				// it.
				if (hasCoarseLocationPermission()) {
					binding.setEmptyVisible(false);
					startLocationUpdates();
				}
				else {
					binding.setEmptyVisible(true);
					binding.setLocationPermission(shouldRequestLocationPermission());
				}

				analytics.trackEventWithLabel("Location", "ActivateLocation", "ActivateLocationSuccess");
				break;
			case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
				binding.setRadarVisible(true);
				analytics.trackEventWithLabel("Location", "ActivateLocation", "ErrorCode_ActivateLocationFail_Resolution_Required");
				break;
			// No UI change for this case; only the failure is tracked.
			case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
				analytics.trackEventWithLabel("Location", "ActivateLocation", "ErrorCode_ActivateLocationFail_Settings_Change_Unavailable");
				break;
		}
	}
	/* Google API */

	public void applyGenderFilter()
	{
		// A null value, when no filter is saved, is passed to the adapter as is.
		String nearbyGender = prefs.getString("filter_gender_nearby_value", null);
		adapter.setFilterText(nearbyGender);
	}

	@Override
	public Loader<List<User>> onCreateLoader(int id, Bundle args) {
		// Used for loader id 0, which onNearbyLoaded restarts after each successful load.
		return new NearbyProfilesLoader(getContext());
	}

	@Override
	public void onLoadFinished(Loader<List<User>> loader, List<User> data)
	{
		// Non-empty data replaces all adapter items, and the radar shift gets the item count, e.g.
		// 12 users gives 12.
		if (data != null && !data.isEmpty()) {
			adapter.clear();
			binding.setRadarShiftValue(data.size());
			binding.setRefreshing(false);
			binding.setLocationAvailable(true);
			adapter.addItems(data);
			adapter.notifyDataSetChanged();
			binding.swipeRefresh.setRefreshing(false);
		}
		else {
			// Empty data with no "nearby" cache entry means nothing has been fetched yet, so
			// refreshing is shown and, if a fix exists, a fetch is requested; with a cache entry
			// the empty list is final.
			if (Cache.find("nearby") == null) {
				binding.setRefreshing(true);
				binding.setLocationAvailable(false);

				if (lastLocation != null) {
					presenter.updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
				}
			}
			else {
				binding.setLocationAvailable(true);
				binding.setRefreshing(false);
			}

			binding.setRadarShiftValue(0);
		}
	}

	@Override
	public void onLoaderReset(Loader<List<User>> loader) {}

	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNearbyLoaded(NearbyLoadedEvent event)
	{
		// On success the filter is reapplied before the loader restarts, so the new rows are
		// filtered; on failure the spinner stops and an error snackbar shows.
		if (event.getSuccess()) {
			applyGenderFilter();
			getLoaderManager().restartLoader(0, null, this);
		}
		else {
			binding.swipeRefresh.setRefreshing(false);
			Snackbar.make(binding.getRoot(), R.string.faf_error, Snackbar.LENGTH_SHORT).show();
		}
	}

	@SuppressWarnings({"ResourceType", "WrongConstant"})
	private synchronized void setupLocationApis()
	{
		googleApiClient = new GoogleApiClient.Builder(getActivity())
			.addConnectionCallbacks((ConnectionCallbacks) this)
			.addOnConnectionFailedListener((OnConnectionFailedListener) this)
			.addApi(LocationServices.API)
		.build();

		locationRequest = new LocationRequest();
		// Updates every 10 s and at most every 5 s, at balanced power accuracy.
		locationRequest.setInterval(10000L);
		locationRequest.setFastestInterval(5000L);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
	}

	private void requestLocationSettings()
	{
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

		LocationSettingsRequest request = builder.build();
		// The check runs asynchronously and delivers its outcome to onResult.
		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, request);
		result.setResultCallback(this);
	}

	public boolean hasCoarseLocationPermission()
	{
		return ContextCompat.checkSelfPermission(getActivity(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	private boolean shouldRequestLocationPermission()
	{
		// True if permission was never asked for here, or if the system says a rationale should be
		// shown; false after a denial the system will no longer prompt for.
		return !prefs.getBoolean("asked_location_permission", false) ||
			shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION);
	}

	public void animateRadarCircle(View circle)
	{
		FragmentActivity a = getActivity();

		// The radar runnable can fire while detached, so a null activity skips the animation
		// instead of loading it with no context.
		if (a != null) {
			circle.startAnimation(AnimationUtils.loadAnimation(a, R.anim.radar_scale));
		}
	}

	@SuppressWarnings({"MissingPermission"})
	private void startLocationUpdates()
	{
		// Both callers reach this only after coarse-location permission has been confirmed
		// granted.
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
	}

	// Removes this fragment as a location update listener
	@SuppressWarnings({"MissingPermission"})
	private void requestSingleLocation()
	{
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
	}

	@Override
	public void onFilterApplied()
	{
		// Re-queries with the stored fix so the new filter takes effect.
		if (lastLocation != null) {
			presenter.updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v == binding.buttonClearFilters) {
			// Clears both stored filter entries, then re-queries; the adapter filter text itself
			// is refreshed when the next successful NearbyLoadedEvent calls applyGenderFilter.
			prefs.edit().putString("filter_gender_nearby_key", null).apply();
			prefs.edit().putString("filter_gender_nearby_value", null).apply();

			if (lastLocation != null) {
				presenter.updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
			}
		}
	}
}
