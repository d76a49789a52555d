// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows nothing, and
// show() of a loaded ad tells its listener at once that the ad closed, through onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	AdListener listener;
	boolean loaded;
	public InterstitialAd(Context context) {}
	public void setAdListener(AdListener adListener)
	{
		listener = adListener;
	}
	public void loadAd(AdRequest request)
	{
		// Loaded at once here; the real SDK loads asynchronously.
		loaded = true;
	}
	public boolean isLoaded()
	{
		return loaded;
	}
	public void show()
	{
		if (loaded)
		{
			loaded = false;
			listener.onAdClosed();
		}
	}
}
