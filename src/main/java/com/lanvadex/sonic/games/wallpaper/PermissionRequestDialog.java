/*
 * Dialog button handler that requests, through HomeActivity, the permissions in the list it was
 * built with.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialog implements DialogInterface.OnClickListener
{
	final HomeActivity activity;
	final List<String> permissions;
	PermissionRequestDialog(HomeActivity a, List<String> p)
	{
		activity = a;
		permissions = p;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The list becomes an array of equal length. The result arrives in the activity's
		// permission callback tagged with request code 3.
		activity.requestPermissions(
			permissions.toArray(new String[permissions.size()]),
			3
			);
	}
}
