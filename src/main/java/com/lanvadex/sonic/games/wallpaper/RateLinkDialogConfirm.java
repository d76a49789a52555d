/*
 * Dialog button handler that dismisses the dialog and then opens the rating address in whatever
 * app handles it.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateLinkDialogConfirm implements DialogInterface.OnClickListener
{
	final FirstActivity activity;
	RateLinkDialogConfirm(FirstActivity a){activity=a;}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		// AppLinks.rateUrl is read and parsed at click time into a VIEW intent.
		Intent intent = new Intent(Intent.ACTION_VIEW,
			Uri.parse(AppLinks.rateUrl));
		activity.startActivity(intent);
	}
}
