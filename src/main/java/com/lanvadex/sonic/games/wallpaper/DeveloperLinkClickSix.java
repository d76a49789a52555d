/*
 * Click handler opening a fixed store developer page through FirstActivity.openUrl with the
 * activity it was built with.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class DeveloperLinkClickSix implements View.OnClickListener
{
	final FirstActivity activity;
	DeveloperLinkClickSix(FirstActivity a){activity=a;}
	@Override
	public void onClick(View v) {
		
		FirstActivity.openUrl(activity, "https://play.google.com/store/apps/developer?id=ExampleDev");
	}
}
