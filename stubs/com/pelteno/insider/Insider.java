// Stands in for the Insider SDK's Insider entry point (not served): reported exceptions go to the log.
package com.pelteno.insider;

import android.util.Log;

public class Insider {
    public static final Insider Instance = new Insider();

    public void putException(Exception exception) {
        Log.e("Insider", "exception reported", exception);
    }
}
