/*
 * Click handler that only asks its FirstActivity to show a dialog. The activity decides what the
 * dialog holds.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class FirstActivityActionClick implements View.OnClickListener
{
	final FirstActivity activity;
	FirstActivityActionClick(FirstActivity a){activity=a;}
	@Override
	public void onClick(View view) {
		activity.showDialog();
	}
}
