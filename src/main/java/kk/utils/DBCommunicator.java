/*
 * Opens the app's SQLite database kk.db at version 1, creating the logininfo and passwordrecovery
 * tables on first open, and offers whole-table delete and single-row insert. Each call opens a
 * writable database and closes it before returning.
 */
package kk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBCommunicator {
	public SQLiteOpenHelper dbhelper;

	public DBCommunicator(Context context) {
		// The helper field is public, so callers can also open their own handle, as the tests do
		// to query tables.
		dbhelper = new SQLiteOpenHelper(context, "kk.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table logininfo (password text, datetxt text)");
				db.execSQL("create table passwordrecovery (question text, answer text)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public void deleteTable(String table) {
		SQLiteDatabase db = dbhelper.getWritableDatabase();
		// A null where clause deletes every row of the table.
		db.delete(table, null, null);
		db.close();
	}

	public void insertvalues(ContentValues cv, String table) {
		SQLiteDatabase db = dbhelper.getWritableDatabase();
		db.insert(table, null, cv);
		db.close();
	}
}
