/*
 * Settings screen that opens password change, recovery setup, pattern creation and more apps, and
 * manages the "locktype" preference. Enabling the lock with no saved pattern first opens pattern
 * creation, and the preference is written only once a pattern comes back in onActivityResult. Each
 * launch clears isHomePress so the pause that follows does not close the screen. Any other pause
 * sets result 1234 and finishes, and a 1234 result from a child is passed up the same way.
 */
package kk.imagelocker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.kk.android.lockpattern.CreatePatternActivity;

import jatt.androidutils.StoreUtils;

import jattart.videolocker.R;

import kk.utils.DBCommunicator;
import kk.utils.FileUtils;

public class PreferenceAct extends PreferenceActivity {
	private DBCommunicator dbcom;
	private String password, passwordtime;
	private static final int REQ_CREATE_PATTERN = 1;
	private SharedPreferences prefs;
	private ListPreference locktype_preference;
	/**
	 * Set true in onStart and after each pause; cleared by Back and before starting any child
	 * screen.
	 */
	private boolean isHomePress;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		dbcom = new DBCommunicator(this);
		prefs = getSharedPreferences("kk", MODE_PRIVATE);

		Preference passwordPref = findPreference("changepassword");
		passwordPref
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						isHomePress = false;
						Intent in = new Intent(PreferenceAct.this,
								PasswordChangeActivity.class);
						startActivityForResult(in, 0);
						return true;
					}
				});

		Preference passwordRecoveryPref = findPreference("passwordrecovery");
		passwordRecoveryPref
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						isHomePress = false;
						Intent intent = new Intent(PreferenceAct.this,
								PasswordRecoveryActivity.class);
						intent.putExtra("from_settings", true);
						startActivity(intent);
						return true;
					}
				});

		locktype_preference = (ListPreference) findPreference("locktype");
		// The summary shows the value stored in the "kk" preferences, defaulting to the disable
		// string.
		locktype_preference.setSummary(prefs.getString("locktype",
				getString(R.string.disable)));
		locktype_preference
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

					@Override
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {
						// Returning false keeps the ListPreference from taking the choice; the
						// value is written to the "kk" preferences by hand below.
						boolean setValue = false;
						String output = (String) newValue;
						if (output
								.equals(PreferenceAct.this
										.getString(R.string.enable))) {
							// With no saved pattern, enabling is deferred: the listener returns
							// false, and the lock becomes enabled only after a pattern is created
							// and returned.
							if (FileUtils.readPatternData(PreferenceAct.this) == null) {
								isHomePress = false;
								Intent intent = new Intent(
										PatternChangesActivity.ACTION_CREATE_PATTERN,
										null, PreferenceAct.this,
										PatternChangesActivity.class);
								startActivityForResult(intent,
										REQ_CREATE_PATTERN);
							} else {
								setValue = true;
								prefs.edit().putString("locktype", output)
										.commit();
								locktype_preference.setSummary(output);
							}
						} else {
							setValue = true;
							prefs.edit().putString("locktype", output).commit();
							locktype_preference.setSummary(output);
						}
						return setValue;
					}
				});

		Preference changepattern = findPreference("changepattern");
		changepattern
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						isHomePress = false;
						// Changing the pattern reuses the creation request code, so
						// onActivityResult saves the new pattern and switches the lock to enabled.
						Intent intent = new Intent(
								PatternChangesActivity.ACTION_CREATE_PATTERN,
								null, PreferenceAct.this,
								PatternChangesActivity.class);
						startActivityForResult(intent, REQ_CREATE_PATTERN);
						return true;
					}
				});

		Preference pref = findPreference("moreapps");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				isHomePress = false;
				StoreUtils.openMoreApps(PreferenceAct.this);
				return true;
			}
		});

	}

	@Override
	public void onBackPressed() {
		isHomePress = false;
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		isHomePress = true;
		// Reloads the stored password each time the screen becomes visible.
		getPasswordFromDB();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The flag is still true only when the pause came from neither Back nor a launched screen,
		// so the screen reports 1234 and closes.
		if (isHomePress) {
			setResult(1234, new Intent());
			finish();
		}
		isHomePress = true;
	}

	/**
	 * Reads the password and its timestamp from columns 0 and 1 of the first "logininfo" row. Any
	 * exception is ignored and false is returned.
	 */
	private boolean getPasswordFromDB() {
		SQLiteDatabase db = dbcom.dbhelper.getReadableDatabase();
		boolean state = false;
		try {
			Cursor c = db.rawQuery("select * from logininfo", null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				password = c.getString(0);
				passwordtime = c.getString(1);
				state = true;
			}
			c.close();
			db.close();
		} catch (Exception e) {

		}
		return state;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child closing with 1234 passes the same result up and finishes. The switch below still
		// runs, but 1234 is not RESULT_OK, so nothing is saved.
		if (resultCode == 1234) {
			setResult(1234, new Intent());
			finish();
		}
		switch (requestCode) {
		case REQ_CREATE_PATTERN: {
			if (resultCode == RESULT_OK) {
				// The pattern comes back as a char array under the library's EXTRA_PATTERN key and
				// is written to storage before the lock is marked enabled.
				char[] pattern = data
						.getCharArrayExtra(CreatePatternActivity.EXTRA_PATTERN);
				FileUtils.writePatternData(pattern, PreferenceAct.this);
				prefs.edit().putString("locktype", getString(R.string.enable)).commit();
				Toast.makeText(PreferenceAct.this,
						getString(R.string.pattern_saved),
						Toast.LENGTH_LONG).show();
				locktype_preference.setSummary(prefs.getString("locktype",
						getString(R.string.disable)));
			}
			break;
		}
		}
	}
}
