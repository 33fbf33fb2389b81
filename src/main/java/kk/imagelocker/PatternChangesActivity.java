/*
 * Shows the library's pattern-creation screen with the lock-screen image set as its background.
 */
package kk.imagelocker;

import android.os.Bundle;

import com.kk.android.lockpattern.CreatePatternActivity;

import jattart.videolocker.R;

public class PatternChangesActivity extends CreatePatternActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackgroundImage(R.drawable.lock_screen_bg);
	}
}
