/*
 * Click handler that opens a fixed store developer page through FirstActivity.openUrl, with the
 * same address as the other developer link handlers.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

//*** Developer Link Click Listener
class DeveloperLinkClickThree implements View.OnClickListener
{
	final FirstActivity activity;
	DeveloperLinkClickThree(FirstActivity a){activity=a;}
	@Override
	public void onClick(View v) {
		
		FirstActivity.openUrl(activity, "https://play.google.com/store/apps/developer?id=ExampleDev");
	}
}
