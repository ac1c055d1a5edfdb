// Stand-in for Google Play services' SettingsApi: the location settings are always satisfied.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class SettingsApi {
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(
                new com.google.android.gms.common.api.Status(LocationSettingsStatusCodes.SUCCESS)));
    }
}
