package com.galririo.unity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galririo.R;

/**
 * Asks whether audio may be recorded for shared game videos and reports the answer to the host
 * activity.
 */
public class AudioPermissionDialogFragment extends android.support.v4.a.h {
    public interface AudioPermissionDialogListener {
        void requestPermission();
        void onPermissionCancelled();
    }

    private AudioPermissionDialogListener listener;

    public static AudioPermissionDialogFragment newInstance() {
        AudioPermissionDialogFragment result = new AudioPermissionDialogFragment();
        // Created not cancelable so the user must pick one of the buttons, and the host always
        // gets either requestPermission or onPermissionCancelled.
        result.b(false);

        return result;
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        return new android.support.v7.app.b_2.a_2(l())
                .a(false)
                .a(R.string.share_video_enable_permissions)
                .b(R.string.share_video_enable_permissions_text)
                .a(R.string.share_video_enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.requestPermission();
                        }
                    }
                })
                .b(R.string.share_video_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onPermissionCancelled();
                        }
                    }
                })
                .b();
    }

    @Override
    public void a(Context context) {
        super.a(context);

        // The host must implement the listener; attaching to any other context fails at once.
        if (!(context instanceof AudioPermissionDialogListener)) {
            throw new RuntimeException(context.toString() +
                    " must implement AudioPermissionDialogListener");
        }

        listener = (AudioPermissionDialogListener) context;
    }

    @Override
    public void M_() {
        super.M_();

        // Dropped on detach so button clicks after that do nothing instead of reaching a stale
        // activity.
        listener = null;
    }
}
