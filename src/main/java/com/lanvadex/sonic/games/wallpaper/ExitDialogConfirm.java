/*
 * Dialog button handler that dismisses the dialog first and then finishes FirstActivity, closing
 * that screen.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.DialogInterface;

class ExitDialogConfirm implements DialogInterface.OnClickListener
{
	final FirstActivity activity;
	ExitDialogConfirm(FirstActivity a){activity=a;}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.finish();
	}
}
