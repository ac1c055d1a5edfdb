/*
 * Shows a titled list of photo actions and passes the tapped row to the target fragment as one of
 * three AddPhotoListener callbacks. The row index picks the callback, so the order of entries in
 * R.array.photo_upload must match the switch in onClick.
 */
package com.galririo.facebookphotos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galririo.R;
import com.galririo.common.view.BaseFragment;

/**
 * List dialog that passes the chosen photo action to the fragment returned by getTargetFragment().
 */
public class AddPhotoDialog extends BaseFragment implements DialogInterface.OnClickListener {

    public interface AddPhotoListener {
        void onTakePhoto();
        void onChoosePhoto();
        void onRemovePhoto();
    }

    public static AddPhotoDialog newInstance() {
        return new AddPhotoDialog();
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        AlertDialog dialog = builder.setTitle(R.string.upload_photos)
                .setItems(R.array.photo_upload, this)
                .create();

        return dialog;
    }

    /**
     * When no target fragment is set, nothing happens and the dialog stays open. A target that
     * does not implement the interface throws. Rows 0, 1 and 2 map to take, choose and remove; any
     * other index calls nothing but still dismisses.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        android.support.v4.app.Fragment target = getTargetFragment();
        if (target != null) {
            if (!(target instanceof AddPhotoListener)) {
                throw new RuntimeException(target.toString() + " must implement AddPhotoListener");
            }
            AddPhotoListener listener = (AddPhotoListener) target;
            switch (which) {
                case 0:
                    listener.onTakePhoto();
                    break;
                case 1:
                    listener.onChoosePhoto();
                    break;
                case 2:
                    listener.onRemovePhoto();
                    break;
            }
            dialog.dismiss();
        }
    }
}
