/*
 * Before the base Application setup runs, creates parent directories through GetImageFiles and
 * initialises StoreUtils with 0.
 */
package kk.imagelocker;

import android.app.Application;

import jatt.androidutils.StoreUtils;

import kk.utils.GetImageFiles;

public class UILApplication extends Application {
	@Override
	public void onCreate() {
		GetImageFiles.createParentDirectorys();
		StoreUtils.initStoreName(0);
		super.onCreate();
	}
}
