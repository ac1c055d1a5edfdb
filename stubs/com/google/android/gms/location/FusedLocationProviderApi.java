// Stand-in for Google Play services' FusedLocationProviderApi: a request for updates reports,
// once and on the main thread, the position that a test or a setting gives: the platform
// LocationManager's last known location (a test sets it, e.g. with Robolectric's
// ShadowLocationManager), else the system property standin.location ("lat,lon"). With neither,
// nothing is reported.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            final LocationListener listener) {
        // The client need not be connected and the request is ignored; Play services throws
        // IllegalStateException for an unconnected client.
        final Location location = currentLocation(client.getContext());
        if (location != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(location);
                }
            });
        }
        return new PendingResult<>(Status.SUCCESS);
    }

    /**
     * Cancels nothing, so a report already posted for the listener still arrives.
     */
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return new PendingResult<>(Status.SUCCESS);
    }

    private static Location currentLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        return location;
                    }
                } catch (SecurityException e) {
                    // no permission for this provider
                }
            }
        }
        String setting = System.getProperty("standin.location");
        if (setting == null) {
            return null;
        }
        String[] latLon = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLon[0].trim()));
        location.setLongitude(Double.parseDouble(latLon[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
