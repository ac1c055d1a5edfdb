/*
 * Shows one nested screen of the app's preference XML and opens a confirmation dialog when the
 * "account_delete" entry is tapped. newInstance stores the root under the argument key that
 * PreferenceFragmentCompat reads, so the library hands it back as rootKey. Any other tap gets the
 * default handling.
 */
package com.galririo.settings;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.galririo.R;

public class AccountSettingsFragment extends PreferenceFragmentCompat {

    public AccountSettingsFragment() {
    }

    public static AccountSettingsFragment newInstance(String root) {
        AccountSettingsFragment fragment = new AccountSettingsFragment();

        Bundle args = new Bundle();
        args.putString("android.support.v7.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", root);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This is the same XML that SettingsFragment loads; here only the subtree under rootKey is
        // shown.
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        final String key = preference.getKey();
        if (key == null) {
            return super.onPreferenceTreeClick(preference);
        } else if (key.equals("account_delete")) {
            DeleteAccountDialog
                    .newInstance()
                    .show(getFragmentManager(), DeleteAccountDialog.class.getCanonicalName());
            // Returning true consumes the click, so the library does no further handling for this
            // entry.
            return true;
        }

        return super.onPreferenceTreeClick(preference);
    }
}
