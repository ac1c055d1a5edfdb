/*
 * Shows a level-up dialog with a level title and a coin amount, and lets the user share the level
 * through the Facebook share dialog. newInstance(String, long) puts both values in the arguments.
 * onCreate(Bundle) injects dependencies and reads the values back. onCreateDialog(Bundle) binds
 * them into the layout and builds the AlertDialog. Clicks on the share view reach onClick(View),
 * which needs both the binding from onCreateDialog and the analytics tracker from injection.
 */
package com.galririo.profile;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.view.BaseFragment;
import com.galririo.databinding.ProfileLevelUpBinding;

public class LevelUpDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private so LevelUpDialogFragment_MembersInjector in this package can assign it
     * directly; it stays null until getComponent().inject(this) runs in onCreate(Bundle).
     */
    AnalyticsTracker analytics;

    private android.support.v7.app.AlertDialog dialog;
    /**
     * Set only in onCreateDialog(Bundle); onClick(View) compares the clicked view against its
     * tvShare, so clicks depend on this having run first.
     */
    private ProfileLevelUpBinding binding;

    private String level;
    private long coin;


    /**
     * The level and coin values travel in the arguments bundle, so they are still there when the
     * fragment is recreated. The keys "level" and "coin" must match the ones read back in
     * onCreate(Bundle).
     */
    public static LevelUpDialogFragment newInstance(String level, long coin) {

        LevelUpDialogFragment frag = new LevelUpDialogFragment();
        Bundle args = new Bundle();
        args.putString("level", level);
        args.putLong("coin", coin);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        if (getArguments() != null) {
            level = getArguments().getString("level");
            coin = getArguments().getLong("coin");

        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = ProfileLevelUpBinding.inflate(LayoutInflater.from(getContext()));
        binding.setLevelTitle(level);
        binding.setCredits(coin);
        // The fragment itself is the listener, so onClick(View) has to tell the share view apart
        // by reference.
        binding.tvShare.setOnClickListener(this);
        dialog = new android.support.v7.app.AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .create();

        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvShare) {

            // The level string must parse as an integer or a NumberFormatException is thrown; both
            // texts use one less than it, so a level of "5" is shared as 4.
            com.facebook.share.model.ShareLinkContent shareLinkContent = new com.facebook.share.model.ShareLinkContent.Builder()
                    .setContentTitle(String.format(getString(R.string.level_up),Integer.parseInt(level)-1))
                    .setContentDescription(String.format(getString(R.string.leve_share_text),Integer.parseInt(level)-1))
                    .setContentUrl(Uri.parse("https://www.social-app.example"))
                    .setImageUrl(Uri.parse("https://api.social-app.example/img/facebook-level-square.png"))
                    .build();

            com.facebook.share.widget.ShareDialog.show(getActivity(), shareLinkContent);

            analytics.trackEventWithLabel("ShareLevel","ShareLevelClick","ShareLevelClick_Dialogue");
        }

    }
}
