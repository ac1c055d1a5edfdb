/*
 * Fills the forced update layout with its message and button text in code and wires the button to
 * an external view intent.
 */
package com.galririo.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galririo.R;
import com.galririo.common.Constants;
import com.galririo.databinding.ActivityVersionUpdateBinding;

/**
 * Forced update screen: MainActivity opens it when the server's forceUpdate is above this version;
 * its one button opens the store page.
 */
public class VersionUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVersionUpdateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_version_update);
        binding.textView.setText(R.string.version_update_message);
        binding.buttonAccessPlayStore.setText(R.string.version_update_button_text);
        binding.buttonAccessPlayStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new ACTION_VIEW for the store address; the activity never
                // finishes itself, so coming back from the store lands on this screen again.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_PLAY_STORE_MOOVE)));
            }
        });
    }
}
