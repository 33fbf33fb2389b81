/*
 * Lets the user set an unlock pattern by drawing it twice on the LockPatternView. A first draw of
 * at least MIN_DOTS dots is held in firstPattern. A matching second draw is returned as the
 * activity result, and the activity finishes. Any other draw clears firstPattern and starts over.
 * The activity registers itself as the view's listener in onCreate, so onPatternDetected runs once
 * per finger lift that recorded at least one dot.
 */
package com.kk.android.lockpattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import jattart.videolocker.R;

import java.util.Arrays;

/** Draw a pattern of at least four dots, then again to confirm; the result holds it in EXTRA_PATTERN. */
public class CreatePatternActivity extends Activity implements LockPatternView.OnPatternListener {
	public static final String ACTION_CREATE_PATTERN = "com.kk.android.lockpattern.create_pattern";
	public static final String ACTION_COMPARE_PATTERN = "com.kk.android.lockpattern.compare_pattern";
	public static final String EXTRA_PATTERN = "com.kk.android.lockpattern.pattern";
	private static final int MIN_DOTS = 4;

	protected TextView info;
	/**
	 * Holds the first accepted draw until it is confirmed; null means the next draw counts as a
	 * first draw.
	 */
	private char[] firstPattern;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_pattern_activity);
		info = (TextView) findViewById(R.id.pattern_info);
		info.setText(R.string.draw_an_unlock_pattern);
		((LockPatternView) findViewById(R.id.pattern_view)).setOnPatternListener(this);
	}

	public void setBackgroundImage(int resId) {
		getWindow().setBackgroundDrawableResource(resId);
	}

	@Override
	public void onPatternDetected(char[] pattern) {
		// A pattern is stored only while firstPattern is null, so the draw after it always reaches
		// the comparison below; a short first draw falls to the else branch because
		// Arrays.equals(null, pattern) is false for a non-null pattern.
		if (firstPattern == null && pattern.length >= MIN_DOTS) {
			firstPattern = pattern;
			info.setText(R.string.redraw_pattern_to_confirm);
		} else if (Arrays.equals(firstPattern, pattern)) {
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATTERN, pattern));
			finish();
		} else {
			// firstPattern is still null here only when a first draw had fewer than four dots,
			// e.g. a drag through 1, 2, 3 gives connect_4dots; a failed confirmation gives
			// try_again.
			Toast.makeText(this, firstPattern == null ? R.string.connect_4dots
					: R.string.try_again, Toast.LENGTH_LONG).show();
			firstPattern = null;
			info.setText(R.string.draw_an_unlock_pattern);
		}
	}
}
