/*
 * Shows the screen reached after a successful verification, with a toolbar and a play button that
 * hands navigation to the host's callbacks. onCreateView creates the binding and onViewReady reads
 * it, so onViewReady relies on the view already existing.
 */
package com.galririo.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.VerifiedFragmentBinding;

public class VerifiedFragment extends BaseFragment2 implements View.OnClickListener {

    public static final String SCREEN_NAME = "Verified";

    private VerifiedFragmentBinding binding;

    public static VerifiedFragment newInstance() {
        return new VerifiedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VerifiedFragmentBinding.inflate(inflater, container, false);
        binding.playButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onClick(View v) {
        // Only the play button has this listener, so no other view reaches this method.
        if (v == binding.playButton) getCallbacks().openGames();
    }
}
