/*
 * Shows a dialog that cannot be dismissed, asking the user to enable the audio permission, and
 * reports the user's choice to the hosting activity. The host must implement
 * AudioPermissionDialogListener. The positive button calls requestPermission() and the negative
 * button calls onPermissionCancelled().
 */
package com.galririo.unity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galririo.R;

public class AudioPermissionDialogFragment extends android.support.v4.app.DialogFragment {
    /**
     * Callbacks the host activity receives. The fragment holds no reference to the host outside
     * the attach/detach window.
     */
    public interface AudioPermissionDialogListener {
        void requestPermission();
        void onPermissionCancelled();
    }

    private AudioPermissionDialogListener listener;

    /**
     * The fragment is made non-cancelable here, and the builder below is non-cancelable too, so
     * back presses and outside touches cannot close it. The user has to press one of the two
     * buttons.
     */
    public static AudioPermissionDialogFragment newInstance() {
        AudioPermissionDialogFragment result = new AudioPermissionDialogFragment();
        result.setCancelable(false);

        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.support.v7.app.AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.share_video_enable_permissions)
                .setMessage(R.string.share_video_enable_permissions_text)
                .setPositiveButton(R.string.share_video_enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is null once the fragment is detached, so a click arriving
                        // after onDetach is dropped.
                        if (listener != null) {
                            listener.requestPermission();
                        }
                    }
                })
                .setNegativeButton(R.string.share_video_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onPermissionCancelled();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast at attach time when the host cannot receive the callbacks, instead of
        // silently ignoring button clicks later.
        if (!(context instanceof AudioPermissionDialogListener)) {
            throw new RuntimeException(context.toString() +
                    " must implement AudioPermissionDialogListener");
        }

        listener = (AudioPermissionDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }
}
