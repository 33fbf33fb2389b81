/*
 * Robolectric tests of the password side of the app: creating, checking and changing the keypad
 * password, storing recovery questions, and the settings entries that lead to each. They drive the
 * real layouts through press and read results from the logininfo and passwordrecovery tables, the
 * kk preferences, toasts and the queue of started activities. Each call to started removes one
 * intent from that queue, so tests expecting two screens call it twice.
 */
package kk.imagelocker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import jattart.videolocker.R;

import java.io.File;

import kk.utils.DBCommunicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
	/**
	 * The application of the Robolectric environment, used for strings, the database and
	 * preferences.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Clicks the keypad key for each character: digits 1 to 9 map to tags 1 to 9, '0' to tag 11
	 * and 'K' to tag 12, which the tests use to end each entry.
	 */
	static void press(Activity activity, String digits) {
		for (char d : digits.toCharArray()) {
			// For "10K" this clicks tags 1, 11 and 12.
			int tag = d == '0' ? 11 : d == 'K' ? 12 : d - '0';
			activity.findViewById(R.id.keyContainer).findViewWithTag(tag).performClick();
		}
	}

	private String table(String name) {
		// Opens a new helper on the same kk.db each time, so it sees rows the activities have
		// written.
		Cursor c = new DBCommunicator(context).dbhelper.getReadableDatabase()
				.rawQuery("select * from " + name, null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			// Only the first column is collected, so logininfo yields passwords and
			// passwordrecovery yields questions, each followed by '|'; an empty table gives "".
			rows.append(c.getString(0)).append('|');
		}
		c.close();
		return rows.toString();
	}

	private static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Null when no started intent is left; the tests compare the result with full names such
		// as kk.imagelocker.LoginActivity.
		return next == null ? null : next.getComponent().getShortClassName();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void appStartMakesTheFolders() {
		// No step in this test creates the folder, so it passes only if application start-up
		// already made it.
		assertTrue(new File(Environment.getExternalStorageDirectory(), ".imagelocker").isDirectory());
	}

	@Test
	public void launchWithPatternOffOpensLogin() throws Exception {
		// Finds the launcher activity from the package manager rather than naming a class, then
		// builds it with that launch intent.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		// With no lock type stored, the launcher forwards to LoginActivity and finishes itself.
		assertEquals("kk.imagelocker.LoginActivity", started(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void firstRunCreatesPasswordAndOpensApp() {
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// After three digits the display still asks for a new password.
		press(login, "123K");
		assertEquals(context.getString(R.string.create_password_4_8), text(login, R.id.txtDisplay));
		press(login, "1234K");
		assertEquals(context.getString(R.string.re_enter_password), text(login, R.id.txtDisplay));
		press(login, "1234K");
		// The confirmed password is the only row of logininfo.
		assertEquals("1234|", table("logininfo"));
		// Both screens start because no recovery flag exists in a fresh test.
		assertEquals("kk.imagelocker.PasswordRecoveryActivity", started(login));
		assertEquals("kk.imagelocker.PreferenceAct", started(login));
		assertTrue(login.isFinishing());
	}

	@Test
	public void firstRunWithDifferentDigitsStartsOver() {
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Confirming with other digits shows incorrect and stores nothing; the next two entries
		// then go through creation again from the start.
		press(login, "1234K5678K");
		assertEquals(context.getString(R.string.incorrect), ShadowToast.getTextOfLatestToast());
		assertEquals("", table("logininfo"));
		press(login, "5678K5678K");
		assertEquals("5678|", table("logininfo"));
	}

	private void storePassword(String password) {
		ContentValues cv = new ContentValues();
		cv.put("password", password);
		cv.put("datetxt", "today");
		new DBCommunicator(context).insertvalues(cv, "logininfo");
	}

	@Test
	public void loginOpensAppOnlyWithRightPassword() {
		storePassword("4321");
		// With the recovery flag set, openApp starts only the settings screen, which the second
		// started call confirms by getting null.
		context.getSharedPreferences("kk", Context.MODE_PRIVATE).edit().putBoolean("password_recovery_added", true).commit();
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(context.getString(R.string.enter_password), text(login, R.id.txtDisplay));
		// A wrong password shows incorrect, empties the field and starts nothing.
		press(login, "1111K");
		assertEquals(context.getString(R.string.incorrect), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(login, R.id.editPwd));
		assertNull(started(login));
		press(login, "4321K");
		assertEquals("kk.imagelocker.PreferenceAct", started(login));
		assertNull(started(login));
		assertTrue(login.isFinishing());
	}

	@Test
	public void changePasswordFromSettings() {
		storePassword("4321");
		PreferenceAct settings = Robolectric.buildActivity(PreferenceAct.class).setup().get();
		Preference pref = settings.findPreference("changepassword");
		// Calls the preference's click listener directly instead of clicking a list row.
		pref.getOnPreferenceClickListener().onPreferenceClick(pref);
		assertEquals("kk.imagelocker.PasswordChangeActivity", started(settings));
		// Built as a plain PasswordChangeActivity rather than from the intent settings started.
		Activity change = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
		// A wrong old password keeps asking for the old one.
		press(change, "1111K");
		assertEquals(context.getString(R.string.enter_old_password), text(change, R.id.txtDisplay));
		// Old password, then the new one typed twice; "99990" shows that a 0 digit reaches the
		// stored password.
		press(change, "4321K99990K99990K");
		// The change replaces the old row rather than adding one.
		assertEquals("99990|", table("logininfo"));
		assertTrue(change.isFinishing());
	}

	/**
	 * Fills three questions and answers and saves: the first spinner gets the given position, the
	 * other two positions 2 and 3, and the third answer gets the given text.
	 */
	private void answer(Activity recovery, int question, String answer) {
		((Spinner) recovery.findViewById(R.id.recovery1)).setSelection(question);
		((Spinner) recovery.findViewById(R.id.recovery2)).setSelection(2);
		((Spinner) recovery.findViewById(R.id.recovery3)).setSelection(3);
		((EditText) recovery.findViewById(R.id.recover_txt1)).setText("Ann");
		((EditText) recovery.findViewById(R.id.recover_txt2)).setText("42");
		((EditText) recovery.findViewById(R.id.recover_txt3)).setText(answer);
		recovery.findViewById(R.id.save_click).performClick();
	}

	@Test
	public void recoveryQuestionsAreStored() {
		Activity recovery = Robolectric.buildActivity(PasswordRecoveryActivity.class).setup().get();
		// An empty answer blocks saving with type_answers.
		answer(recovery, 1, "");
		assertEquals(context.getString(R.string.type_answers), ShadowToast.getTextOfLatestToast());
		answer(recovery, 1, "Oslo");
		// Position 0 in the first spinner is refused with choose_any_question, and the table check
		// below shows this save added no rows.
		answer(recovery, 0, "Oslo");
		assertEquals(context.getString(R.string.choose_any_question), ShadowToast.getTextOfLatestToast());
		// Rows hold the question text, not the spinner position: positions 1, 2 and 3 give these
		// three strings.
		assertEquals(context.getString(R.string.what_is_your_best_friends_name) + "|"
				+ context.getString(R.string.what_is_your_shoe_size) + "|"
				+ context.getString(R.string.where_did_you_finish_your_school) + "|",
				table("passwordrecovery"));
		// Saving sets the flag that openApp reads to skip the recovery screen.
		assertTrue(context.getSharedPreferences("kk", Context.MODE_PRIVATE).getBoolean("password_recovery_added", false));
		assertTrue(recovery.isFinishing());
	}

	@Test
	public void settingsSaveLockTypeAndOpenEachScreen() {
		PreferenceAct settings = Robolectric.buildActivity(PreferenceAct.class).setup().get();
		Preference locktype = settings.findPreference("locktype");
		// The change listener returns true for Disable, so the preference keeps the value, and it
		// also writes it to the kk preferences and the summary.
		assertTrue(locktype.getOnPreferenceChangeListener().onPreferenceChange(locktype, "Disable"));
		assertEquals("Disable", context.getSharedPreferences("kk", Context.MODE_PRIVATE).getString("locktype", null));
		assertEquals("Disable", locktype.getSummary());
		// Pairs of preference key and the activity its click must start.
		String[] screens = { "changepassword", "kk.imagelocker.PasswordChangeActivity",
				"passwordrecovery", "kk.imagelocker.PasswordRecoveryActivity",
				"changepattern", "kk.imagelocker.PatternChangesActivity" };
		for (int i = 0; i < screens.length; i += 2) {
			Preference pref = settings.findPreference(screens[i]);
			pref.getOnPreferenceClickListener().onPreferenceClick(pref);
			assertEquals(screens[i + 1], started(settings));
		}
		Preference moreapps = settings.findPreference("moreapps");
		moreapps.getOnPreferenceClickListener().onPreferenceClick(moreapps);
		Intent store = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// More apps opens a market: URI with ACTION_VIEW.
		assertEquals("market", store.getData().getScheme());
	}
}
