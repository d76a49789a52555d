/*
 * Forwards ad events to HomeActivity. Only a closed ad triggers any action, and every other
 * callback defers to the base listener.
 */
package com.lanvadex.sonic.games.wallpaper;

import com.google.android.gms.ads.AdListener;

class AdListenerHome extends AdListener
{
	final HomeActivity activity;
	AdListenerHome(HomeActivity a){
		activity=a;
	}
	@Override
	public void a() {
		super.a();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void b() {
		super.b();
	}

	/**
	 * Closing an ad asks the activity to load the next one.
	 */
	@Override
	public void onAdClosed() {
			activity.reloadAd();
	}

	@Override
	public void d() {
		super.d();
	}
	
}
