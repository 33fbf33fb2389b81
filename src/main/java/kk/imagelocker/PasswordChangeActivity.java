/*
 * Changes the numeric password stored in the "logininfo" table through a keypad built in code.
 * onCreate sizes twelve buttons from the screen width and a drawable's aspect ratio, lays them
 * out, and loads the current password. Each key press edits passwordEntries, and Enter hands it to
 * validateLogin. validateLogin moves indicator from checking the old password (1) to taking the
 * new one (2), which must be typed twice before it is stored. Leaving the screen by any route but
 * Back reports result 1234 and closes it.
 */
package kk.imagelocker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import jattart.videolocker.R;

import java.text.DateFormat;
import java.util.Date;

import kk.utils.DBCommunicator;

public class PasswordChangeActivity extends Activity {

	RelativeLayout keyContainer;
	TextView txtDisplay;
	EditText editPwd;
	String passwordEntries;
	String password;
	String password1;
	/**
	 * Tag for the next button; createButton assigns it and then increments it, so keys get tags 1
	 * through 12 in creation order.
	 */
	int tagValues;
	DBCommunicator dbcom;
	DisplayMetrics metrics;
	/**
	 * Indexed by tag minus one: tags 1 to 9 are digits, 10 is backspace, 11 is zero and 12 is OK,
	 * matching the row-major order that createKeys builds.
	 */
	int[] numbers = { R.drawable.one_button, R.drawable.two_button,
			R.drawable.three_button, R.drawable.four_button,
			R.drawable.five_button, R.drawable.six_button,
			R.drawable.seven_button, R.drawable.eight_button,
			R.drawable.nine_button, R.drawable.backspace_button,
			R.drawable.zero_button, R.drawable.ok_button };
	int butWidth, butHeight;
	int spaceValue, indicator;
	/**
	 * Set true in onStart and cleared only by Back; onPause uses it to tell a Back exit from any
	 * other pause.
	 */
	boolean isHomePress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_change_activity);
		keyContainer = (RelativeLayout) findViewById(R.id.keyContainer);
		editPwd = (EditText) findViewById(R.id.editPwd);
		txtDisplay = (TextView) findViewById(R.id.txtDisplay);

		dbcom = new DBCommunicator(this);
		metrics = getResources().getDisplayMetrics();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		spaceValue = 0;
		// The resource value picks the key size. "1" or "2" gives a quarter of the screen width
		// with 3-pixel gaps, and "3" to "5" give the width divided by 3.5 with 4-pixel gaps; for
		// example, 1080 / 3.5 gives 308-pixel keys. Any other value leaves the width and height at
		// 0.
		String value = getResources().getString(R.string.dpi_indicator);
		if (value.equals("1") || value.equals("2")) {
			spaceValue = 3;
			butWidth = (int) (displayMetrics.widthPixels / 4.0f);
			butHeight = getHeightWithRatio(butWidth);
		} else if (value.equals("3")) {
			spaceValue = 4;
			butWidth = (int) (displayMetrics.widthPixels / 3.5f);
			butHeight = getHeightWithRatio(butWidth);
		} else if (value.equals("4")) {
			butWidth = (int) (displayMetrics.widthPixels / 3.5f);
			butHeight = getHeightWithRatio(butWidth);
			spaceValue = 4;
		} else if (value.equals("5")) {
			butWidth = (int) (displayMetrics.widthPixels / 3.5f);
			butHeight = getHeightWithRatio(butWidth);
			spaceValue = 4;
		}

		// The tag counter must start at 1 before createKeys runs so that numbers[tagValues - 1]
		// lines up with each key.
		passwordEntries = "";
		tagValues = 1;
		createKeys();
		getPasswordFromDB();
		txtDisplay.setText(getString(R.string.enter_old_password));
		// 1 means the old password is being checked; validateLogin moves this to 2 once it
		// matches.
		indicator = 1;
	}

	@Override
	protected void onStart() {
		super.onStart();
		isHomePress = true;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// A pause not caused by Back, such as leaving for the home screen, closes this screen with
		// result 1234 so the caller can react. The flag is then reset for the next pause.
		if (isHomePress) {
			setResult(1234, new Intent());
			finish();
		}
		isHomePress = true;
	}

	@Override
	public void onBackPressed() {
		isHomePress = false;
		finish();
	}

	class ButtonClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// The tag set in createButton identifies the key; see the numbers array for the
			// mapping.
			int tag = Integer.parseInt(view.getTag().toString());
			switch (tag) {
			// 0-9
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 11:
				// Digits are refused with a fade once the entry is longer than eight. Because the
				// check runs before appending, an entry can reach nine characters, while Enter
				// accepts only four to eight.
				if (passwordEntries.length() > 8) {
					Animation anim = AnimationUtils.loadAnimation(
							getApplicationContext(),
							android.R.anim.fade_in);
					editPwd.startAnimation(anim);
					return;
				} else {
					// Tag 11 is the zero key, placed between backspace and OK on the bottom row.
					if (tag == 11)
						passwordEntries += "0";
					else
						passwordEntries += tag;
				}
				break;
			case 10:// Delete one
				if (passwordEntries.length() > 0) {
					passwordEntries = passwordEntries.substring(0,
							passwordEntries.length() - 1);
				}
				break;
			case 12: // Enter password
				// Fewer than four digits clears the entry, and on the new-password step the prompt
				// is restored.
				if (passwordEntries.length() > 3) {
					if (passwordEntries.length() > 8) {
						Animation anim = AnimationUtils.loadAnimation(
								getApplicationContext(),
								android.R.anim.fade_in);
						editPwd.startAnimation(anim);
						return;
					} else {
						validateLogin();
					}
				} else {
					passwordEntries = "";
					editPwd.setText(passwordEntries);
					if (indicator == 2)
						txtDisplay
								.setText(getString(R.string.create_password_4_8));
				}
				break;
			}
			editPwd.setText(passwordEntries);
		}
	}

	/**
	 * Copies the first column of the first "logininfo" row into password and returns whether a row
	 * existed. Exceptions are logged and leave password unchanged.
	 */
	private boolean getPasswordFromDB() {
		SQLiteDatabase db = dbcom.dbhelper.getReadableDatabase();
		boolean state = false;
		try {
			Cursor c = db.rawQuery("select * from logininfo", null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				password = c.getString(0);
				state = true;
			}
			c.close();
			db.close();
		} catch (Exception e) {
			Log.i("Error", e.toString());
		}
		return state;
	}

	/**
	 * Builds a 4-row by 3-column grid with spaceValue gaps before each key. For example, row 1,
	 * column 2 sits at x = 2 * butWidth + 3 * spaceValue and y = butHeight + 2 * spaceValue, and
	 * gets tag 6.
	 */
	private void createKeys() {
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 3; j++) {
				int x = (butWidth * j) + ((j + 1) * spaceValue);
				int y = (butHeight * i) + ((i + 1) * spaceValue);
				createButton(x, y, i + "," + j);
			}
		}
	}

	private void createButton(int x, int y, String value) {
		Button b1 = new Button(this);
		b1.setTag(tagValues);
		b1.setBackgroundResource(numbers[tagValues - 1]);
		b1.setOnClickListener(new ButtonClick());
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(butWidth, butHeight);
		layoutParams.leftMargin = x;
		layoutParams.topMargin = y;
		b1.setLayoutParams(layoutParams);
		keyContainer.addView(b1);
		tagValues++;
	}

	void validateLogin() {
		// Step 1: a match with the stored password advances to step 2. A mismatch falls to the
		// final branch, which prompts again for the old password.
		if (password.equals(passwordEntries) && indicator == 1) {
			indicator++;
			txtDisplay.setText(getString(R.string.create_password_4_8));
			passwordEntries = "";
			editPwd.setText(passwordEntries);
		} else if (indicator == 2) {
			// The first new entry is held in password1, and the second must equal it.
			if (TextUtils.isEmpty(password1)) {
				password1 = passwordEntries;
				passwordEntries = "";
				editPwd.setText(passwordEntries);
				txtDisplay.setText(getString(R.string.re_enter_password));
			} else if (password1.equals(passwordEntries)) {
				// The new password is stored with the current date and time, formatted for the
				// default locale.
				String currentDateTimeString = DateFormat.getDateTimeInstance()
						.format(new Date());
				dbcom.deleteTable("logininfo");
				ContentValues cv = new ContentValues();
				cv.put("password", passwordEntries);
				cv.put("datetxt", currentDateTimeString);
				dbcom.insertvalues(cv, "logininfo");
				Toast.makeText(PasswordChangeActivity.this,
						getString(R.string.password_saved), Toast.LENGTH_LONG)
						.show();
				finish();
			} else {
				Toast.makeText(PasswordChangeActivity.this,
						getString(R.string.incorrect), Toast.LENGTH_LONG).show();
				password1 = "";
				passwordEntries = "";
				editPwd.setText(passwordEntries);
				txtDisplay.setText(getString(R.string.create_password_4_8));
			}
		} else {
			passwordEntries = "";
			editPwd.setText(passwordEntries);
			txtDisplay.setText(getString(R.string.enter_old_password));
		}
	}

	/**
	 * Reads only the bounds of the "one" drawable and scales its height by the width ratio; a
	 * 100x80 image with a new width of 300 gives (80 / 100) * 300 = 240.
	 */
	private int getHeightWithRatio(int newWidth) {
		BitmapFactory.Options ops = new BitmapFactory.Options();
		ops.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), R.drawable.one, ops);
		int originalWidth = ops.outWidth;
		int originalHeight = ops.outHeight;
		return (int) ((originalHeight / (float) originalWidth) * newWidth);
	}
}
