/*
 * Shows an alert asking the user to edit their profile on Facebook. The Facebook user id travels
 * in the fragment arguments set by newInstance and is read back in onCreate. OK stores a
 * "profile_edit" flag in the injected preferences, opens the Facebook page for that id and logs an
 * analytics event, while Cancel only logs an event. Injection in onCreate has to happen before
 * either button is clicked, because both listeners read the injected fields.
 */
package com.galririo.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.IntentUtils;
import com.galririo.common.view.BaseFragment;

public class EditProfileDialog extends BaseFragment {

    public static final String ARG_FACEBOOK_USER_ID = "fb_user_id";

    SharedPreferences preferences;
    AnalyticsTracker analytics;

    private String facebookUserId;

    /**
     * The id is put in the arguments Bundle rather than passed to a constructor, so it survives
     * Android recreating the fragment from its arguments.
     */
    public static EditProfileDialog newInstance(String facebookUserId) {
        EditProfileDialog dialog = new EditProfileDialog();
        Bundle args = new Bundle();
        args.putString(ARG_FACEBOOK_USER_ID, facebookUserId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets preferences and analytics, which the button listeners in onCreateDialog use.
        getComponent().inject(this);

        // If there are no arguments, facebookUserId stays null, and that null is what the OK
        // button passes on.
        if (getArguments() != null) {
            facebookUserId = getArguments().getString(ARG_FACEBOOK_USER_ID);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle(R.string.edit_profile_on_facebook_title)
                .setMessage(R.string.edit_profile_on_facebook_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // apply() writes the flag asynchronously, so the Facebook page opens
                        // without waiting for the write.
                        preferences.edit().putBoolean("profile_edit", true).apply();
                        IntentUtils.openFacebookPage(getContext(), facebookUserId);
                        analytics.trackEvent("EditProfile", "EditProfileOK");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.trackEvent("EditProfile", "EditProfileCancel");
                    }
                })
                .create();
    }
}
