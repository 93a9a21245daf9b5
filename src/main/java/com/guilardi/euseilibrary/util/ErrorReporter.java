/*
 * Writes an error code and the app's package name to logcat at error level.
 */
package com.guilardi.euseilibrary.util;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
	private static final String TAG = "ErrorReporter";

	public static void report(Context context, int code) {
		Log.e(TAG, "error " + code + " in " + context.getPackageName());
	}
}
