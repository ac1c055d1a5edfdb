/*
 * Confirms logout. The OK button calls openDeauth on the listener from the base fragment's
 * getListener, and Cancel only dismisses the dialog. SettingsFragment opens it from the
 * "account_logout" entry.
 */
package com.galririo.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment;

public class LogoutDialog extends BaseFragment {
    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setMessage(R.string.logout_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventLogger listener = getListener();
                        // A null listener makes OK behave like Cancel: the dialog closes and
                        // nothing else happens.
                        if (listener != null) {
                            listener.openDeauth();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
