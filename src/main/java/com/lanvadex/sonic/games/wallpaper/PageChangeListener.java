package com.lanvadex.sonic.games.wallpaper;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener
{

	final HomeActivity activity;
	PageChangeListener(HomeActivity a){activity=a;}
	@Override
	public void onPageSelected(int arg0) {
		activity.onPageChanged(arg0);
		// The counter is one-based, so index 0 of 5 pages shows "1 of 5".
		activity.pageCounter.setText((arg0+1)+" of "+activity.pages.size());
	}
	@Override
	public void onPageScrollStateChanged(int p) {
	}
	
	@Override
	public void onPageScrolled(int page, float arg1, int position) {
		// currentPage follows every scroll callback, before a page settles.
		activity.currentPage=page;
		Log.d(activity.TAG, activity.LOG_PREFIX + "onPageScrolled >"+activity.currentPage);
	}
}
