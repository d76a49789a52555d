/*
 * Start screen that wires each button to a click handler object given this activity. It offers
 * openUrl, a static helper that opens an address in whatever app handles ACTION_VIEW, and
 * showDialog, a rate-or-exit prompt.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class FirstActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first);
		findViewById(R.id.start).setOnClickListener(new FirstToHomeClick(this));
		findViewById(R.id.developer_one).setOnClickListener(new DeveloperLinkClickOne(this));
		findViewById(R.id.developer_two).setOnClickListener(new DeveloperLinkClickTwo(this));
		findViewById(R.id.developer_three).setOnClickListener(new DeveloperLinkClickThree(this));
		findViewById(R.id.developer_four).setOnClickListener(new DeveloperLinkClickFour(this));
		findViewById(R.id.developer_five).setOnClickListener(new DeveloperLinkClickFive(this));
		findViewById(R.id.developer_six).setOnClickListener(new DeveloperLinkClickSix(this));
		findViewById(R.id.store).setOnClickListener(new GameStoreLinkClick(this));
		findViewById(R.id.extra).setOnClickListener(new ExtraLinkClick(this));
		findViewById(R.id.action).setOnClickListener(new FirstActivityActionClick(this));
	}
	static void openUrl(FirstActivity activity, String url)
	{
		// If no app can handle the parsed address, startActivity throws ActivityNotFoundException,
		// and nothing here catches it.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	void showDialog()
	{
		// Back or a tap outside cancels the dialog without running either handler, since the
		// builder leaves it cancelable.
		new AlertDialog.Builder(this)
			.setMessage("Would you rate this app before you leave?")
			.setPositiveButton("Rate", new RateLinkDialogConfirm(this))
			.setNegativeButton("Exit", new ExitDialogConfirm(this))
			.show();
	}
}
