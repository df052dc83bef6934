// Stands in for the Insider SDK's SharedPrefsProvider (not served): the app's private preferences by name.
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsProvider {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
