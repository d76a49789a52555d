/*
 * Click handler that hands each tap to HomeActivity.openHomeMenu, which does the actual work.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class HomeActionClick implements View.OnClickListener
{
	final HomeActivity activity;
	HomeActionClick(HomeActivity a)
	{
		activity=a;
	}
	@Override
	public void onClick(View view) {
		activity.openHomeMenu();
	}
}
