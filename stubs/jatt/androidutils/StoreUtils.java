/*
 * Stand-in for the maker's separate library jatt.androidutils, which no registry serves:
 * remembers which app store the app is built for and opens that store's page of the maker's apps.
 */
package jatt.androidutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class StoreUtils {
	private static final String PUBLISHER = "jattart";
	private static final String[] MORE_APPS_PAGES = {
			"market://search?q=pub:" + PUBLISHER,
			"amzn://apps/android?s=" + PUBLISHER };
	private static int store;

	public static void initStoreName(int storeIndex) {
		store = storeIndex;
	}

	public static void openMoreApps(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_PAGES[store])));
	}
}
