/*
 * Collects three security questions with answers and saves them to the "passwordrecovery" table.
 * One list of question strings backs all three spinners. On Save, every answer must be non-empty
 * and no chosen question may contain "Choose". The table is then cleared, one row per pair is
 * inserted, and "password_recovery_added" is set to true before closing. Back works only when the
 * launching intent carries "from_settings".
 */
package kk.imagelocker;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import jattart.videolocker.R;

import java.util.ArrayList;

import kk.utils.DBCommunicator;

public class PasswordRecoveryActivity extends ActionBarActivity {

	private Spinner recovery1, recovery2, recovery3;
	private EditText rec1, rec2, rec3;
	private Button save;
	private DBCommunicator dbcom;
	private SharedPreferences prefs;
	/**
	 * Set from the "from_settings" extra; onBackPressed ignores Back while it is false.
	 */
	private boolean isBackAccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_recovery_activity);
		setTitle("  " + getString(R.string.allmost_there));
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		

		save = (Button) findViewById(R.id.save_click);
		rec1 = (EditText) findViewById(R.id.recover_txt1);
		rec2 = (EditText) findViewById(R.id.recover_txt2);
		rec3 = (EditText) findViewById(R.id.recover_txt3);
		recovery1 = (Spinner) findViewById(R.id.recovery1);
		recovery2 = (Spinner) findViewById(R.id.recovery2);
		recovery3 = (Spinner) findViewById(R.id.recovery3);
		prefs = getSharedPreferences("kk", MODE_PRIVATE);
		dbcom = new DBCommunicator(this);
		// Entry 0 is the placeholder prompt, so position 0 in a spinner means no question has been
		// chosen yet.
		items.add(getString(R.string.choose_question));
		items.add(getString(R.string.what_is_your_best_friends_name));
		items.add(getString(R.string.what_is_your_shoe_size));
		items.add(getString(R.string.where_did_you_finish_your_school));
		items.add(getString(R.string.what_is_your_favorite_food));
		items.add(getString(R.string.which_is_your_favorite_game));
		items.add(getString(R.string.which_is_your_native_place));
		items.add(getString(R.string.who_is_your_idol));
		items.add(getString(R.string.what_is_your_vehicle_color));

		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, items);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		recovery1.setAdapter(aa);
		// The three spinners share one adapter, so the same question can be selected more than
		// once.
		recovery2.setAdapter(aa);
		recovery3.setAdapter(aa);

		// Only the presence of the extra counts; its value is not read.
		if (getIntent().hasExtra("from_settings")) {
			isBackAccess = true;
		}

		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// TextUtils.isEmpty treats both null and zero-length text as empty.
				if (!TextUtils.isEmpty(rec1.getText())
						&& !TextUtils.isEmpty(rec2.getText())
						&& !TextUtils.isEmpty(rec3.getText())) {
					// Spinner positions index straight into items because the adapter was built
					// from that list.
					String q1 = items.get(recovery1.getSelectedItemPosition());
					String q2 = items.get(recovery2.getSelectedItemPosition());
					String q3 = items.get(recovery3.getSelectedItemPosition());
					String a1 = rec1.getText().toString();
					String a2 = rec2.getText().toString();
					String a3 = rec3.getText().toString();

					// Rejection relies on the placeholder text containing "Choose"; any question
					// whose text contained it would be rejected too.
					if (!(q1.contains("Choose") || q2.contains("Choose") || q3
							.contains("Choose"))) {
						dbcom.deleteTable("passwordrecovery");
						ContentValues cv1 = new ContentValues();
						cv1.put("question", q1);
						cv1.put("answer", a1);
						dbcom.insertvalues(cv1, "passwordrecovery");

						ContentValues cv2 = new ContentValues();
						cv2.put("question", q2);
						cv2.put("answer", a2);
						dbcom.insertvalues(cv2, "passwordrecovery");

						ContentValues cv3 = new ContentValues();
						cv3.put("question", q3);
						cv3.put("answer", a3);
						dbcom.insertvalues(cv3, "passwordrecovery");

						Toast.makeText(PasswordRecoveryActivity.this,
								getString(R.string.saved), Toast.LENGTH_LONG)
								.show();
						// commit writes the flag synchronously, so it is stored before the
						// activity closes.
						prefs.edit().putBoolean("password_recovery_added", true)
								.commit();
						finish();
					} else {
						Toast.makeText(PasswordRecoveryActivity.this,
								getString(R.string.choose_any_question),
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(PasswordRecoveryActivity.this,
							getString(R.string.type_answers),
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back is only allowed when opened from the settings screen
		if (isBackAccess) {
			super.onBackPressed();
		}
	}

	/**
	 * Initialised with the instance, before onCreate fills it, so the list exists when the adapter
	 * is built.
	 */
	ArrayList<String> items = new ArrayList<String>();

}
