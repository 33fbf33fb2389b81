/*
 * Uses the password keypad of PasswordChangeActivity as the lock screen. When the inherited
 * password is null, it starts in creation mode (indicator 2) and lets the parent's validateLogin
 * run the create-and-confirm steps. Otherwise (indicator 3) it compares the typed entries with the
 * stored password. A success in either mode goes through openApp.
 */
package kk.imagelocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import jattart.videolocker.R;

/** The password keypad of PasswordChangeActivity, as the lock: creates the password on first run. */
public class LoginActivity extends PasswordChangeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (password == null) {
			password = "";
			indicator = 2;
			txtDisplay.setText(getString(R.string.create_password_4_8));
		} else {
			indicator = 3;
			txtDisplay.setText(getString(R.string.enter_password));
		}
	}

	@Override
	void validateLogin() {
		if (indicator == 2) {
			super.validateLogin();
			// Opening the app depends on the parent having finished the activity during this step;
			// steps that leave it running open nothing.
			if (isFinishing())
				openApp(this);
		} else if (password.equals(passwordEntries)) {
			openApp(this);
		} else {
			Toast.makeText(this, getString(R.string.incorrect),
					Toast.LENGTH_LONG).show();
			passwordEntries = "";
			// Clears both the typed digits and the shown field so the next try starts empty.
			editPwd.setText(passwordEntries);
		}
	}

	static void openApp(Activity activity) {
		// The settings screen is always started; the recovery screen is started after it only
		// while the password_recovery_added flag is unset, so it opens above settings.
		activity.startActivity(new Intent(activity, PreferenceAct.class));
		if (!activity.getSharedPreferences("kk", MODE_PRIVATE).getBoolean(
				"password_recovery_added", false)) {
			activity.startActivity(new Intent(activity,
					PasswordRecoveryActivity.class));
		}
		// Finishing the caller removes the lock screen from the back stack.
		activity.finish();
	}
}
