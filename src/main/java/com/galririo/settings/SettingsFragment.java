/*
 * Main settings screen built from the full preference XML. It mirrors stored values into
 * summaries, runs the system ringtone picker and saves its choice, opens the logout dialog, and
 * reveals the version code after five quick taps. onSharedPreferenceChanged refreshes summaries
 * and forwards "discover_visible" changes to PrivacyPresenter. That listener is registered only
 * between onResume and onPause.
 */
package com.galririo.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.galririo.App;
import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.IntentUtils;
import com.galririo.common.di.AppComponentImpl2;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String SCREEN_NAME = "Settings";

    @Inject
    PrivacyPresenter privacyPresenter;

    @Inject
    AnalyticsTracker analytics;

    /**
     * Counts quick successive taps on "app_version". resetTapCount zeroes it when 500 ms pass
     * without a new tap, until the fifth tap is reached.
     */
    private int ringtoneTapCount = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable resetTapCount = new Runnable() {
        @Override
        public void run() {
            ringtoneTapCount = 0;
        }
    };


    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where PreferenceFragmentCompat already calls
        // onCreatePreferences. That method therefore must not touch privacyPresenter or analytics.
        AppComponentImpl2.builder()
                .appComponent(getApp().getComponent())
                .build()
                .inject(this);
    }

    protected App getApp() {
        // Requires the fragment to be attached and the application object to be an App.
        return (App) getContext().getApplicationContext();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);

        // Initialize ringtone summary
        updateSummary(getPreferences(), "notif_ringtone");
        Preference versionName = findPreference("app_version");
        // findPreference returns null for a missing key, so the XML must define "app_version".
        versionName.setSummary(IntentUtils.getVersionName(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferences().registerOnSharedPreferenceChangeListener(this);
        analytics.trackScreen(SCREEN_NAME);
        // Drops a reset still pending from before the pause; the tap count itself carries over.
        handler.removeCallbacks(resetTapCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public android.support.v4.app.Fragment getCallbackFragment() {
        return getParentFragment();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        final String key = preference.getKey();
        if (key == null) {
            return super.onPreferenceTreeClick(preference);
        } else if (key.equals("notif_ringtone")) {
            // Change ringtone
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);

            // The stored value sets the picker's preselection. Null (never picked) preselects the
            // default notification sound, an empty string (Silent saved earlier) passes a null
            // URI, and anything else is parsed as a URI.
            String existingUri = getRingtoneUri();
            if (existingUri != null) {
                if (existingUri.length() == 0) {
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri)null);
                } else {
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(existingUri));
                }
            } else {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
            }

            // Request code 1 is matched in onActivityResult.
            startActivityForResult(intent, 1);
            return true;
        } else if (key.equals("account_logout")) {
            // Display a dialog confirming logout
            LogoutDialog
                    .newInstance()
                    .show(getFragmentManager(), LogoutDialog.class.getCanonicalName());
            return true;

        } else if (key.equals("app_version")) {
            // Each tap cancels the pending reset. Taps one to four schedule a new reset 500 ms
            // out, and the fifth shows "name (code)". Taps at 0, 300, 600, 900 and 1200 ms reveal
            // it, while a 600 ms gap restarts the count from 0.
            handler.removeCallbacks(resetTapCount);
            if (ringtoneTapCount < 5) {
                ringtoneTapCount += 1;

                if (ringtoneTapCount >= 5) {
                    preference.setSummary(String.format(Locale.getDefault(), "%s (%d)", IntentUtils.getVersionName(getContext()), IntentUtils.getVersionCode(getContext())));
                } else {
                    handler.postDelayed(resetTapCount, 500);
                }
            }
            return true;

        }

        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            // Change ringtone
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // The picker returns no URI for Silent. That is saved as an empty string, which both
            // the picker setup and the summary treat as silent.
            if (uri != null) {
                saveRingtone(uri.toString());
            } else {
                saveRingtone("");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Returns null when no preference has this key, so preference.setSummary in the ringtone branch
        // assumes the key exists on this screen.
        Preference preference = updateSummary(sharedPreferences, key);

        // A null key (clear() under target SDK 34) matches no case.
        switch(String.valueOf(key)) {
            case "notif_ringtone":
                // Null (never set) is treated as the default notification sound, and an empty
                // string shows the silent label. Any other URI shows the ringtone title, or the
                // silent label if RingtoneManager cannot resolve it.
                String uri = sharedPreferences.getString(key, null);
                if (uri == null) {
                    uri = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
                }

                if (uri.length() == 0) {
                    preference.setSummary(getString(R.string.pref_ringtone_silent));
                } else {
                    Uri ringtoneUri = Uri.parse(uri);
                    Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), ringtoneUri);
                    if (ringtone != null) {
                        preference.setSummary(ringtone.getTitle(getActivity()));
                    } else {
                        preference.setSummary(getString(R.string.pref_ringtone_silent));
                    }
                }
                break;

            case "discover_visible":
                boolean discoverVisible = sharedPreferences.getBoolean(key, true);
                // An unset value counts as visible. Every change queues its own PrivacyJob, and
                // the shared job group sends them one at a time.
                privacyPresenter.submitPrivacy(discoverVisible);
                break;

            default:
                break;
        }
    }

    private String getRingtoneUri() {
        return getPreferences().getString("notif_ringtone", null);
    }

    /**
     * commit() writes synchronously, so the value is stored before the direct listener call below.
     * When the listener is also registered, the summary update simply runs twice.
     */
    @SuppressLint("ApplySharedPref")
    private void saveRingtone(String ringtoneUri) {
        SharedPreferences prefs = getPreferences();
        prefs.edit().putString("notif_ringtone", ringtoneUri).commit();

        // Trigger the shared pref listener to update the UI
        onSharedPreferenceChanged(prefs, "notif_ringtone");
    }

    private SharedPreferences getPreferences() {
        return getPreferenceManager().getSharedPreferences();
    }

    /**
     * Only a ListPreference gets a summary: the label of the entry whose value is stored. It
     * returns the found preference of any type, or null when the key is not on this screen.
     */
    private Preference updateSummary(SharedPreferences prefs, String key) {
        Preference preference = findPreference(key);
        if (preference instanceof ListPreference) {
            ListPreference pref = (ListPreference) preference;
            // findIndexOfValue returns -1 for no match, which is clamped to 0. With values "a","b"
            // and a stored "c", the first label is shown. An empty entries array would throw.
            int index = Math.max(0, pref.findIndexOfValue(prefs.getString(key, "")));
            pref.setSummary(pref.getEntries()[index]);
        }
        return preference;
    }
}
