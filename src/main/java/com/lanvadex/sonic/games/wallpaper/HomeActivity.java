/*
 * Shows the bundled wallpapers in a pager of zoomable pages, with a counter, prev and next buttons
 * and a toggled menu panel. Permission requests go through requestPermission, which runs runAction
 * at once if the permission is held and otherwise explains it in a dialog; a granted result for
 * request code 3 then reaches runAction. runAction applies or saves the page in currentPage, then
 * shows the interstitial ad if one has loaded. Views and the ad exist only after onCreate.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class HomeActivity extends Activity
{
	static String TAG = "HomeActivity";
	static String LOG_PREFIX = "Wallpaper: ";
	ViewPager viewPager;
	TextView pageCounter;
	View menuPanel;
	/**
	 * The order gives each wallpaper its page index, and the size gives the counter total and the
	 * adapter's count: three entries make "1 of 3".
	 */
	List<Integer> pages = Arrays.asList(R.drawable.wallpaper_one, R.drawable.wallpaper_two, R.drawable.wallpaper_three);
	int currentPage;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		viewPager = findViewById(R.id.pager);
		pageCounter = findViewById(R.id.counter);
		menuPanel = findViewById(R.id.menu_panel);
		viewPager.setAdapter(new WallpaperPagerAdapter(this));
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		pageCounter.setText("1 of " + pages.size());
		findViewById(R.id.prev).setOnClickListener(new PagePrevClick(this));
		findViewById(R.id.next).setOnClickListener(new PageNextClick(this));
		findViewById(R.id.menu).setOnClickListener(new HomeActionClick(this));
		findViewById(R.id.set).setOnClickListener(new ConnectivityPermissionClick(this));
		findViewById(R.id.save).setOnClickListener(new ConnectivityStoragePermissionClick(this));
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new AdListenerHome(this));
		reloadAd();
	}
	int getAdjacentPage(int delta)
	{
		// Not clamped: on page 0 a delta of -1 gives -1, and ViewPager.setCurrentItem clamps such
		// values to the first or last page.
		return viewPager.getCurrentItem() + delta;
	}
	void onPageChanged(int position)
	{
		// Only this method changes currentPage, which starts at 0, so runAction uses the first
		// wallpaper until a page change is reported here.
		currentPage = position;
	}
	void openHomeMenu()
	{
		// Any state other than VISIBLE, INVISIBLE included, switches to VISIBLE.
		menuPanel.setVisibility(menuPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
	void reloadAd()
	{
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	void requestConnectivityPermission()
	{
		requestPermission(Manifest.permission.SET_WALLPAPER);
	}
	void requestConnectivityPermissionLegacy()
	{
		runAction(Manifest.permission.SET_WALLPAPER);
	}
	void requestStoragePermission()
	{
		requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
	void requestStoragePermissionLegacy()
	{
		runAction(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
	void requestPermission(String permission)
	{
		if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
		{
			runAction(permission);
			return;
		}
		new AlertDialog.Builder(this)
			.setMessage("The app needs " + permission + " for this.")
			.setPositiveButton("OK", new PermissionRequestDialog(this, Arrays.asList(permission)))
			.show();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results for any other request code are ignored.
		if (requestCode != 3)
			return;
		// Android gives empty arrays when the request is cancelled, and only the first permission
		// is read.
		if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
			say("Can't go on without the permission");
		else
			runAction(permissions[0]);
	}
	// SET_WALLPAPER sets the current page as the wallpaper, WRITE_EXTERNAL_STORAGE saves it as a PNG.
	void runAction(String permission)
	{
		// Decoded on every call, before the branch, so both actions use the page in currentPage.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), pages.get(currentPage));
		try
		{
			// Any permission other than SET_WALLPAPER takes the save branch.
			if (Manifest.permission.SET_WALLPAPER.equals(permission))
			{
				WallpaperManager.getInstance(this).setBitmap(bitmap);
				say("Wallpaper set");
			} else
			{
				// Named by the one-based page number, so page index 1 gives wallpaper_2.png;
				// saving the same page again overwrites it.
				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper_" + (currentPage + 1) + ".png");
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, null, new MediaScanListener(this));
				say("Saved " + file.getName());
			}
			// Reached only when the action threw no IOException, so a failed set or save shows no
			// ad.
			if (interstitialAd.isLoaded())
				interstitialAd.show();
		} catch (IOException e)
		{
			say("Can't do that: " + e.getMessage());
		}
	}
	void say(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
