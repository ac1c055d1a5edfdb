/*
 * Asks the user to confirm account deletion. The positive button calls openDeleteAccount on the
 * listener returned by the base fragment's getListener. The negative button has no listener and
 * only closes the dialog. AccountSettingsFragment shows it by passing a fragment manager and the
 * class name as tag.
 */
package com.galririo.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment;

public class DeleteAccountDialog extends BaseFragment {

    public static DeleteAccountDialog newInstance() {
        return new DeleteAccountDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.delete_account_title)
                .setMessage(R.string.delete_account_message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventLogger listener = getListener();
                        // When no listener is available, confirming only closes the dialog,
                        // because AlertDialog buttons dismiss it after their click handler runs.
                        if (listener != null) {
                            listener.openDeleteAccount();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
