/*
 * Click handler that animates the pager to the page that getAdjacentPage returns for a step of -1.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.view.View;

class PagePrevClick implements View.OnClickListener
{
	final HomeActivity activity;
	PagePrevClick(HomeActivity a){activity=a;}
	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(activity.getAdjacentPage( -1),true);
	}
	
}
