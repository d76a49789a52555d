// Stand-in for the Google Mobile Ads SDK, which no registry here serves: its listener does nothing.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void a() {}
	public void b() {}
	public void onAdClosed() {}
	public void d() {}
	public void onAdFailedToLoad(int errorCode) {}
}
