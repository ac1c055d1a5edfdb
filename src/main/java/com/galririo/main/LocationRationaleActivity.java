/*
 * Asks for coarse location permission after the user opts in with a checkbox. onNextClicked either
 * closes the screen or requests the permission with request code 1. onRequestPermissionsResult
 * handles that same code: it closes on a grant, or locks the checkbox once the system will no
 * longer prompt.
 */
package com.galririo.main;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.LocationActivityBinding;

public class LocationRationaleActivity extends CrossfadeActivity {
	
	/**
	 * Injected by getComponent().inject in onCreate, so it is null until then.
	 */
	SharedPreferences preferences;
	
	private LocationActivityBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		
		binding = (LocationActivityBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_location);
	}
	
	@Override 
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1) {
			// If the request is cancelled, grantResults is empty, which counts as a denial here.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				finish();
				
			} else if (!android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				binding.check.setChecked(false);
				binding.check.setEnabled(false);
				Toast.makeText(this, R.string.enable_location_using_app_settings, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public void onNextClicked(View view) {
		// An unchecked box closes the screen without asking. A checked box with the permission
		// already granted does nothing.
		if (!binding.check.isChecked()) {
			finish();
			
		} else if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			// The flag is recorded before the system dialog opens, so it is set even if the user
			// dismisses the dialog.
			preferences.edit().putBoolean("asked_location_permission", true).apply();
			android.support.v4.app.ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
		}
	}
}
