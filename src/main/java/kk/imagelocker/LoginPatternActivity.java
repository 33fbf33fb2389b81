/*
 * Reuses the pattern screen as an unlock screen: each drawn pattern is compared with the one
 * passed in the starting intent under EXTRA_PATTERN. A match opens the app through
 * LoginActivity.openApp, and anything else shows try_again. onPatternDetected is fully replaced,
 * so the parent's confirm step and four-dot minimum do not apply.
 */
package kk.imagelocker;

import android.os.Bundle;
import android.widget.Toast;

import com.kk.android.lockpattern.CreatePatternActivity;

import jattart.videolocker.R;

import java.util.Arrays;

public class LoginPatternActivity extends CreatePatternActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		info.setText(R.string.draw_pattern_to_unlock);
	}

	@Override
	public void onPatternDetected(char[] pattern) {
		// With no extra in the intent the right side is null and no drawn pattern matches.
		if (Arrays.equals(pattern, getIntent().getCharArrayExtra(EXTRA_PATTERN))) {
			LoginActivity.openApp(this);
		} else {
			Toast.makeText(this, R.string.try_again, Toast.LENGTH_LONG).show();
		}
	}
}
