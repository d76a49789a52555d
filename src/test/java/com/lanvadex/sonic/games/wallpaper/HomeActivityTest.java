/*
 * Robolectric tests of the wallpaper screen: paging, zoom and drag, the menu panel, the network
 * and permission path to setting a wallpaper, saving a PNG, and reloading the ad after it closes.
 * Each test gets a fresh, visible HomeActivity and drives it by clicks or by calling its callbacks
 * directly.
 */
package com.lanvadex.sonic.games.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowScaleGestureDetector;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	/**
	 * visible() attaches the window, so the pager lays out and creates its page views before tests
	 * read them.
	 */
	final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();

	void click(int id)
	{
		activity.findViewById(id).performClick();
		// Idling runs work the click posted to the main looper before the test checks its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String counter()
	{
		return activity.pageCounter.getText().toString();
	}

	@Test
	public void browseChangesPageAndCounter()
	{
		assertEquals("1 of 3", counter());
		click(R.id.next);
		assertEquals("2 of 3", counter());
		click(R.id.prev);
		assertEquals("1 of 3", counter());
		activity.viewPager.setCurrentItem(2);
		assertEquals("3 of 3", counter());
		// currentPage is zero-based while the counter is one-based.
		assertEquals(2, activity.currentPage);
	}

	@Test
	public void pinchZoomsWithinScaleAndDragStaysInBounds()
	{
		ZoomableImageView view = (ZoomableImageView) activity.viewPager.getChildAt(0);
		ShadowScaleGestureDetector detector = shadowOf(view.detector);
		Matrix fitted = new Matrix(view.getImageMatrix());
		// Each pinch factor and the scale it leaves: above maxScale, below minScale, within.
		for (float[] pinch : new float[][] { { 10, 3 }, { 0.01f, 1 }, { 2.5f, 2.5f } })
		{
			detector.setScaleFactor(pinch[0]);
			// The listener is called with a set factor instead of simulating two fingers; the
			// in-range pinch comes last, so the drags below run at scale 2.5.
			detector.getListener().onScale(view.detector);
			assertEquals(pinch[1], view.scale, 0.001f);
		}
		float[] values = view.matrixValues;
		// Drags far up-left, then far down-right: the image stops at each edge.
		for (float[] drag : new float[][] { { -5000, -view.maxTranslateX, -view.maxTranslateY }, { 5000, 0, 0 } })
		{
			// DOWN at 100,100 then MOVE to -5000 asks for a shift of -5100, clamped at
			// -maxTranslate; the next pass asks for +4900, clamped at 0.
			view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
			view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, drag[0], drag[0], 0));
			view.getImageMatrix().getValues(values);
			assertEquals(drag[1], values[Matrix.MTRANS_X], 0.5f);
			assertEquals(drag[2], values[Matrix.MTRANS_Y], 0.5f);
		}
		assertNotEquals(fitted, view.getImageMatrix());
	}

	@Test
	public void menuButtonShowsAndHidesPanel()
	{
		View panel = activity.findViewById(R.id.menu_panel);
		assertEquals(View.GONE, panel.getVisibility());
		click(R.id.menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(R.id.menu);
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void setWallpaperChecksNetworkAndPermission()
	{
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		// Clearing the active network simulates being offline; the set click is then expected to
		// toast and open no dialog.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		click(R.id.set);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		// Moving to the second page makes wallpaper_two the image the pixel check expects.
		click(R.id.next);
		click(R.id.set);
		// The explanation dialog's OK is expected to ask for SET_WALLPAPER with code 3, which
		// Robolectric records instead of prompting.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		assertEquals(Manifest.permission.SET_WALLPAPER, asked[0]);
		WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
		// Results are fed in by hand: a denial must leave no system wallpaper, and a grant must
		// run runAction.
		activity.onRequestPermissionsResult(3, asked, new int[] { PackageManager.PERMISSION_DENIED });
		assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
		activity.onRequestPermissionsResult(3, asked, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(Color.rgb(40, 160, 60), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
	}

	@Test
	public void saveWritesCurrentPageAsPng()
	{
		// Granting first makes checkSelfPermission pass, so the click saves at once with no
		// dialog; page 0 gives wallpaper_1.png.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(R.id.save);
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper_1.png");
		assertTrue(file.length() > 0);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
	}

	@Test
	public void closedAdLoadsTheNext()
	{
		int[] closed = { 0 };
		// Counts onAdClosed calls, then runs AdListenerHome's own handling.
		activity.interstitialAd.setAdListener(new AdListenerHome(activity) {
			@Override
			public void onAdClosed() {
				closed[0]++;
				super.onAdClosed();
			}
		});
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
		// With the permission granted and the default network connected, the click runs runAction.
		// Its show() clears loaded before calling onAdClosed, so isLoaded is true afterwards only
		// if the close handling loaded a new ad.
		click(R.id.set);
		assertEquals(1, closed[0]);
		assertTrue(activity.interstitialAd.isLoaded());
	}
}
