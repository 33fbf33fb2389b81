/*
 * Stores the unlock pattern as UTF-8 text in the app-private file named pattern and reads it back
 * as a char array. Reading and writing work on the whole file, so it holds one pattern at a time.
 */
package kk.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class FileUtils {
	private static final String PATTERN_FILE = "pattern";

	public static char[] readPatternData(Context context) {
		try (Reader reader = new InputStreamReader(context.openFileInput(PATTERN_FILE), "UTF-8")) {
			StringBuilder pattern = new StringBuilder();
			int c;
			while ((c = reader.read()) != -1) {
				pattern.append((char) c);
			}
			return pattern.toString().toCharArray();
		} catch (IOException e) {
			// A missing or unreadable file gives null, meaning no pattern could be read.
			return null;
		}
	}

	public static void writePatternData(char[] pattern, Context context) {
		// MODE_PRIVATE replaces any earlier content, so only the latest pattern remains; a failed
		// write is only logged.
		try (Writer writer = new OutputStreamWriter(context.openFileOutput(PATTERN_FILE, Context.MODE_PRIVATE), "UTF-8")) {
			writer.write(pattern);
		} catch (IOException e) {
			Log.i("Error", e.toString());
		}
	}
}
