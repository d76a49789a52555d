/*
 * Click handler that opens AppLinks.extraUrl through FirstActivity.openUrl. The field is read at
 * click time.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class ExtraLinkClick implements View.OnClickListener
{
	final FirstActivity activity;
	ExtraLinkClick(FirstActivity a){activity=a;}
	@Override
	public void onClick(View v) {
		
		FirstActivity.openUrl(activity, AppLinks.extraUrl);
	}
}
