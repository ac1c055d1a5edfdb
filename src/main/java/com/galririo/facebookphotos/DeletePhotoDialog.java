package com.galririo.facebookphotos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import com.galririo.R;
import com.galririo.common.view.BaseFragment;

/**
 * Asks for confirmation before deleting one photo; nothing is scheduled on cancel.
 */
public class DeletePhotoDialog extends BaseFragment {

    public static final String ARG_PHOTO_ID = "photo_id";
    private String photoId;

    PhotoJobScheduler photoDeleter;

    public static DeletePhotoDialog newInstance(String photoId) {
        DeletePhotoDialog fragment = new DeletePhotoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PHOTO_ID, photoId);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        getComponent().inject(this);
        // Without arguments photoId stays null and is passed to the scheduler as is.
        if (i() != null) {
            photoId = i().getString(ARG_PHOTO_ID);
        }
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        return new AlertDialog.Builder(m())
                .b(R.string.sure_delete_photo)
                .a(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        photoDeleter.deletePhoto(photoId);
                    }
                })
                .b(R.string.cancel, null)
                .b();
    }

}
