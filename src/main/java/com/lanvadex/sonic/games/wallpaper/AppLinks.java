/*
 * Holds the Play Store addresses the app opens and a check for a connected network.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class AppLinks
{
	static final String rateUrl = "https://play.google.com/store/apps/details?id=com.lanvadex.sonic.games.wallpaper";
	static final String extraUrl = "https://play.google.com/store/apps/details?id=com.example.extra";
	static boolean isOnline(Context context)
	{
		// getActiveNetworkInfo gives null when no network is active, so that case reads as
		// offline.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
