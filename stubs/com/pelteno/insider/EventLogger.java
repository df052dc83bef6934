// Stands in for the Insider SDK's EventLogger (not served): writes its messages to the Android log.
package com.pelteno.insider;

import android.util.Log;

public class EventLogger {
    private static final String TAG = "Insider";

    public static void log(String message, int level) {
        Log.println(level, TAG, message);
    }

    public static void log(String message, int level, String extra) {
        Log.println(level, TAG, message + " " + extra);
    }
}
