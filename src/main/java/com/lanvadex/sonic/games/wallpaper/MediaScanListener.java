/*
 * Receives media scanner completion callbacks. It only logs, at verbose level, the scanned path
 * and the URI the scanner reports.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
	final HomeActivity activity;
	MediaScanListener(HomeActivity a)
	{
		activity = a;
	}
	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log.v(HomeActivity.TAG,
			"file "
			+ path
			+ " was scanned seccessfully: "
			+ uri);
	}
	
}
