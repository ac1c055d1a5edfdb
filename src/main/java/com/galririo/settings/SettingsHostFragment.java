/*
 * Hosts the settings screens under a toolbar. On first creation it adds SettingsFragment to
 * R.id.content. SettingsFragment's getCallbackFragment returns this parent, so nested-screen taps
 * arrive in onPreferenceStartScreen. There the content is replaced by an AccountSettingsFragment
 * rooted at that screen, pushed on the back stack so Back returns to the main list.
 */
package com.galririo.settings;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.SettingsToolbarBinding;

public class SettingsHostFragment extends BaseFragment2 implements PreferenceFragmentCompat.OnPreferenceStartScreenCallback {
    private SettingsToolbarBinding binding;

    public static SettingsHostFragment newInstance() {
        return new SettingsHostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsToolbarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore the child fragment manager recreates the existing SettingsFragment, and
        // adding another would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, SettingsFragment.newInstance(), SettingsFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public void onViewReady() {
        // binding is assigned in onCreateView, so this must run after the view has been created.
        setToolbar(binding.toolbar);
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        // Every nested screen opens in AccountSettingsFragment, whatever its key. The key serves
        // as root, tag and back-stack name.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content, AccountSettingsFragment.newInstance(pref.getKey()), pref.getKey())
                // fragment open transition
                .setTransition(4097)
                .addToBackStack(pref.getKey())
                .commit();
        return true;
    }
}
