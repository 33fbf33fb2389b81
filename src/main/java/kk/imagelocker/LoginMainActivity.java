/*
 * Picks the first login screen at startup. When the saved "locktype" preference equals the enable
 * string, the stored pattern is read and passed to the pattern-compare screen; otherwise the
 * password login screen opens. This activity handles no result itself.
 */
package kk.imagelocker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import jattart.videolocker.R;

import kk.utils.FileUtils;

public class LoginMainActivity extends Activity {
	private static final int REQ_ENTER_PATTERN = 2;
	private SharedPreferences prefs;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("kk", MODE_PRIVATE);
		if (prefs.getString("locktype",getString(R.string.disable)).equals(getString(R.string.enable))) {
			char[] patternData = FileUtils.readPatternData(this);
			Intent intent = new Intent(
					LoginPatternActivity.ACTION_COMPARE_PATTERN, null, this,
					LoginPatternActivity.class);
			intent.putExtra(LoginPatternActivity.EXTRA_PATTERN, patternData);
			startActivityForResult(intent, REQ_ENTER_PATTERN);
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}
		// Finishing at once drops this routing screen from the back stack, so Back from the login
		// screen does not return here.
		finish();
	}
}
