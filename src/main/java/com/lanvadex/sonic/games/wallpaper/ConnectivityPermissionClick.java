/*
 * Click handler that checks for a network before asking HomeActivity for a connectivity
 * permission. It picks the runtime or the legacy request by platform level.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ConnectivityPermissionClick implements View.OnClickListener
{
	final HomeActivity activity;
	ConnectivityPermissionClick(HomeActivity a)
	{
		activity = a;
	}
	@Override
	public void onClick(View view) {
		// Offline, the click only shows a toast and logs, and no request is made.
		if (!AppLinks.isOnline(activity))
		{
			Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
			Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
			return;
		}
		// Levels above LOLLIPOP_MR1 (API 22) take the runtime request, and 22 and below take the
		// legacy one.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
		{
			activity.requestConnectivityPermission();
		}else
		{
			activity.requestConnectivityPermissionLegacy();
		}
	}
}
