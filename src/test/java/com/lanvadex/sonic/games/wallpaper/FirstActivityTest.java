/*
 * Robolectric tests of the start screen. Each one clicks a button on a freshly created
 * FirstActivity and checks the intent it started, its finishing state or the dialog it showed.
 */
package com.lanvadex.sonic.games.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest
{
	/**
	 * JUnit builds a new test object per test, so each test gets its own created and resumed
	 * activity.
	 */
	final FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);

	void assertOpens(String url)
	{
		// Each call takes the oldest started intent not yet read, so successive calls check
		// launches in order; with none left it returns null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void startOpensHomeAndFinishes()
	{
		activity.findViewById(R.id.start).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void linkButtonsOpenTheirAddresses()
	{
		// All six developer buttons are expected to open the same developer page.
		for (int button : new int[] { R.id.developer_one, R.id.developer_two, R.id.developer_three, R.id.developer_four, R.id.developer_five, R.id.developer_six })
		{
			activity.findViewById(button).performClick();
			assertOpens("https://play.google.com/store/apps/developer?id=ExampleDev");
		}
		activity.findViewById(R.id.store).performClick();
		assertOpens("https://play.google.com/store/apps/details?id=com.example.wallpaper");
		activity.findViewById(R.id.extra).performClick();
		assertOpens(AppLinks.extraUrl);
	}

	@Test
	public void actionDialogRatesOrExits()
	{
		activity.findViewById(R.id.action).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog buttons deliver their listener and the dismissal through Handler messages, so the
		// main looper must idle before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertOpens(AppLinks.rateUrl);
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.action).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
