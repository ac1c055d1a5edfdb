/*
 * Dialog fragment telling the user that a game is missing. Its positive button opens the app's
 * store listing; its negative button just closes the dialog. newInstance takes no arguments, so
 * the dialog holds no state.
 */
package com.galririo.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galririo.R;
import com.galririo.common.view.BaseFragment;

public class MissingGameDialog extends BaseFragment {

	public static MissingGameDialog newInstance() {
		MissingGameDialog dialog = new MissingGameDialog();
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		return new AlertDialog.Builder(getContext())
				.setTitle(R.string.missing_game_title)
				.setMessage(R.string.missing_game_desc)
				.setPositiveButton(R.string.version_update_button_text, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// The VIEW intent with the store URL lets the system choose which
						// installed app opens the listing.
						startActivity(new Intent(Intent.ACTION_VIEW, 
								Uri.parse("https://play.google.com/store/apps/details?id=com.galririo")));
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create();
	}
}
