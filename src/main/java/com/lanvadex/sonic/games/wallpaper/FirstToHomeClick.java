/*
 * Click handler that leaves FirstActivity for HomeActivity.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.Intent;
import android.view.View;

class FirstToHomeClick implements View.OnClickListener
{
	final FirstActivity activity;
	FirstToHomeClick(FirstActivity a){activity=a;}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity,HomeActivity.class);
		activity.startActivity(intent);
		// Finishing after the start takes FirstActivity off the back stack, so Back does not
		// return to it.
		activity.finish();
	}
}
