/*
 * Makes sure the hidden .imagelocker folder exists at the top of external storage; mkdirs leaves
 * an existing folder as it is.
 */
package kk.utils;

import android.os.Environment;

import java.io.File;

public class GetImageFiles {
	public static void createParentDirectorys() {
		new File(Environment.getExternalStorageDirectory(), ".imagelocker").mkdirs();
	}
}
