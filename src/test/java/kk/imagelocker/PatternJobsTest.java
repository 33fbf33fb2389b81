/*
 * Robolectric tests of the pattern lock: enabling it from settings, creating and changing the
 * saved pattern, the draw-twice rules of the create screen, and unlocking at launch. draw sends
 * real touch events to the LockPatternView. createPattern carries a create request from settings
 * through PatternChangesActivity and delivers its result back, so the settings code that saves the
 * pattern runs as in the app.
 */
package kk.imagelocker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;

import com.kk.android.lockpattern.CreatePatternActivity;

import jattart.videolocker.R;

import kk.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternJobsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Drags through the dots numbered 1 to 9, row by row. */
	private static void draw(Activity activity, String dots) {
		View view = activity.findViewById(R.id.pattern_view);
		// Needs the laid-out width; the assert fails early when the view has not been measured,
		// since every point would then be 0.
		float cell = view.getWidth() / 3f;
		assertTrue(cell > 0);
		for (int i = 0; i < dots.length(); i++) {
			int dot = dots.charAt(i) - '1';
			// The first dot starts the drag with ACTION_DOWN, which clears the view's pattern; the
			// rest are moves, and an ACTION_UP at the last dot reports the pattern.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			// For "1235" in a 300 px view the points are (50,50), (150,50), (250,50) and
			// (150,150).
			float x = (dot % 3 + 0.5f) * cell, y = (dot / 3 + 0.5f) * cell;
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
			if (i == dots.length() - 1) {
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	/** Opens the pattern screen that settings asked for, draws the pattern twice and hands the result back. */
	private static void createPattern(PreferenceAct settings, String dots) {
		// Takes the intent settings just started, so settings must have requested a pattern before
		// this is called.
		Intent request = shadowOf(settings).getNextStartedActivity();
		assertEquals(CreatePatternActivity.ACTION_CREATE_PATTERN, request.getAction());
		Activity create = Robolectric.buildActivity(PatternChangesActivity.class, request).setup().get();
		draw(create, dots);
		// The second draw confirms, after which the screen must be finishing with its result.
		draw(create, dots);
		assertTrue(create.isFinishing());
		// Hands the create screen's result code and intent to settings as the answer to its
		// request.
		shadowOf(settings).receiveResult(request, shadowOf(create).getResultCode(),
				shadowOf(create).getResultIntent());
	}

	private static boolean choose(Preference locktype, String value) {
		return locktype.getOnPreferenceChangeListener().onPreferenceChange(locktype, value);
	}

	@Test
	public void enableLockCreatesPatternFirst() {
		PreferenceAct settings = Robolectric.buildActivity(PreferenceAct.class).setup().get();
		Preference locktype = settings.findPreference("locktype");
		// Enable with no saved pattern returns false, so the preference keeps its old value while
		// a create request is started.
		assertFalse(choose(locktype, "Enable"));
		createPattern(settings, "1235");
		// The returned pattern is written to the pattern file, the lock type becomes Enable and a
		// pattern_saved toast shows.
		assertArrayEquals("1235".toCharArray(), FileUtils.readPatternData(context));
		assertEquals("Enable", context.getSharedPreferences("kk", Context.MODE_PRIVATE).getString("locktype", null));
		assertEquals("Enable", locktype.getSummary());
		assertEquals(context.getString(R.string.pattern_saved), ShadowToast.getTextOfLatestToast());
		// With a pattern saved, switching off and on is accepted directly and starts no create
		// screen.
		assertTrue(choose(locktype, "Disable"));
		assertTrue(choose(locktype, "Enable"));
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void changePatternReplacesSavedOne() {
		// A saved pattern exists first, so the check below shows the file holds only the new
		// digits.
		FileUtils.writePatternData("1235".toCharArray(), context);
		PreferenceAct settings = Robolectric.buildActivity(PreferenceAct.class).setup().get();
		Preference changepattern = settings.findPreference("changepattern");
		changepattern.getOnPreferenceClickListener().onPreferenceClick(changepattern);
		createPattern(settings, "98741");
		assertArrayEquals("98741".toCharArray(), FileUtils.readPatternData(context));
	}

	@Test
	public void shortOrUnconfirmedPatternStartsOver() {
		Activity create = Robolectric.buildActivity(PatternChangesActivity.class).setup().get();
		// Three dots are too few for a first draw.
		draw(create, "123");
		assertEquals(context.getString(R.string.connect_4dots), ShadowToast.getTextOfLatestToast());
		draw(create, "1236");
		// 1236 then 1239 differ, so the screen starts over; the next 1239 is a new first draw, not
		// a confirmation.
		draw(create, "1239");
		assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
		draw(create, "1239");
		assertFalse(create.isFinishing());
		// A matching second draw returns the pattern under EXTRA_PATTERN.
		draw(create, "1239");
		assertArrayEquals("1239".toCharArray(), shadowOf(create).getResultIntent()
				.getCharArrayExtra(CreatePatternActivity.EXTRA_PATTERN));
	}

	@Test
	public void launchWithLockOnAsksForThePattern() {
		FileUtils.writePatternData("7415".toCharArray(), context);
		// A stored pattern plus locktype Enable makes the launch screen start the pattern screen
		// instead of the keypad.
		context.getSharedPreferences("kk", Context.MODE_PRIVATE).edit().putString("locktype", "Enable").commit();
		Activity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
		Intent request = shadowOf(main).getNextStartedActivity();
		assertEquals("kk.imagelocker.LoginPatternActivity", request.getComponent().getClassName());
		// Built with the intent the launch screen started, which carries the pattern to compare
		// against.
		Activity unlock = Robolectric.buildActivity(LoginPatternActivity.class, request).setup().get();
		// The same dots in another order do not match, and the screen stays open.
		draw(unlock, "1475");
		assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
		assertFalse(unlock.isFinishing());
		draw(unlock, "7415");
		// No recovery flag is set, so openApp starts both screens.
		assertEquals("kk.imagelocker.PasswordRecoveryActivity",
				shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
		assertEquals("kk.imagelocker.PreferenceAct",
				shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
		assertTrue(unlock.isFinishing());
	}
}
