/*
 * Keeps HomeActivity's page state in step with its ViewPager. It updates currentPage while
 * scrolling, and on a settled selection it notifies the activity and refreshes the counter text.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener
{

	final HomeActivity activity;
	PageChangeListener(HomeActivity a){activity=a;}
	@Override
	public void onPageSelected(int position) {
		activity.onPageChanged(position);
		// Positions are zero-based, so one is added: position 0 among 5 pages reads "1 of 5".
		activity.pageCounter.setText((position+1)+" of "+activity.pages.size());
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// This runs repeatedly during a drag, so currentPage can change before a selection
		// settles.
		activity.currentPage=position;
		Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >"+activity.currentPage);
	}
}
