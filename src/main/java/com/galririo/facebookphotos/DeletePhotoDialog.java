/*
 * Shows a confirmation dialog for deleting one photo and, when the user confirms, hands the photo
 * id to an injected scheduler. The id travels through the fragment arguments set by newInstance
 * and is read back in onCreate after injection. The positive button's listener then uses it, and
 * cancelling does nothing.
 */
package com.galririo.facebookphotos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import com.galririo.R;
import com.galririo.common.view.BaseFragment;

public class DeletePhotoDialog extends BaseFragment {

    public static final String ARG_PHOTO_ID = "photo_id";
    private String photoId;

    /**
     * Filled by injection in onCreate and left package-private so the injector in this package can
     * assign it directly.
     */
    PhotoJobScheduler photoDeleter;

    public static DeletePhotoDialog newInstance(String photoId) {
        DeletePhotoDialog fragment = new DeletePhotoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PHOTO_ID, photoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before the positive button can be clicked, because its listener calls
        // deletePhoto on this field.
        getComponent().inject(this);
        if (getArguments() != null) {
            // If the fragment was built without arguments, photoId stays null and that null is
            // what the positive button passes to deletePhoto.
            photoId = getArguments().getString(ARG_PHOTO_ID);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.sure_delete_photo)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        photoDeleter.deletePhoto(photoId);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

}
