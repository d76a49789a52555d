/*
 * Click handler that opens a fixed store details page through FirstActivity.openUrl, using the
 * activity passed at construction.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class GameStoreLinkClick implements View.OnClickListener
{
	final FirstActivity activity;
	GameStoreLinkClick(FirstActivity a){activity=a;}
	@Override
	public void onClick(View v) {
		
		FirstActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.wallpaper");
	}
}
