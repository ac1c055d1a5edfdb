/*
 * Asks for coarse location permission behind a rationale screen with a checkbox. Tapping next with
 * the box cleared just closes the screen; with it checked, the app records that it asked and
 * requests the permission. A grant closes the screen, while a denial for which
 * shouldShowRequestPermissionRationale is false disables the checkbox and shows a toast about the
 * app settings.
 */
package com.galririo.rationale;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.LocationActivityBinding;

import javax.inject.Inject;

public class LocationRationaleActivity extends CrossfadeActivity {

    @Inject
    SharedPreferences preferences;

    private LocationActivityBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the injected preferences; must run before onNextClicked uses them.
        getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one passed in onNextClicked.
        if (requestCode == 1) {
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                finish();
            } else {
                if (!android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    binding.check.setChecked(false);
                    binding.check.setEnabled(false);
                    Toast.makeText(this, R.string.enable_location_using_app_settings, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void onNextClicked(View view) {

        if (!binding.check.isChecked()) {
            finish();
        } else {
            // If the permission is already granted, a checked box leaves the screen open with
            // nothing done.
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                preferences.edit()
                        .putBoolean("asked_location_permission", true)
                        .apply();
                android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }
}
