/*
 * Feeds the pager one ZoomableImageView per entry in the activity's pages. It uses the view itself
 * as the page key, which is why isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class WallpaperPagerAdapter extends PagerAdapter
{
	final HomeActivity activity;
	WallpaperPagerAdapter(HomeActivity a){activity=a;}
	@Override
	public int getCount() {
		return activity.pages.size();
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ZoomableImageView image = new ZoomableImageView(activity);
		image.setImageResource(activity.pages.get(position));
		container.addView(image);
		return image;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
