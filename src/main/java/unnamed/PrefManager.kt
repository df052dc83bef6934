/*
 * Stores auth tokens, a first-launch flag and a last check-in time in one private
 * SharedPreferences file, through a singleton. init must run first, because every method uses the
 * lateinit sharedPreferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PrefManager {
    const val PREF_NAME = "my_preferences"

    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val REFRESH_TOKEN = "REFRESH_TOKEN"
    const val FIRST_TIME_GO_APP = "FIRST_TIME_GO_APP"
    const val LAST_TIME_CHECK_IN = "LAST_TIME_CHECK_IN"

    lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun saveAccessToken(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ACCESS_TOKEN, value)
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        editor.apply()
    }

    fun saveRefreshToken(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(REFRESH_TOKEN, value)
        editor.apply()
    }

    fun isFirstTimeGoApp(): Boolean {
        // Defaults to true, so a fresh or cleared file counts as a first launch.
        return sharedPreferences.getBoolean(FIRST_TIME_GO_APP, true)
    }

    fun saveFirstTimeGoApp(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_TIME_GO_APP, value)
        editor.apply()
    }

    fun getAccessToken(): String? {
        return sharedPreferences.getString(ACCESS_TOKEN, null)
    }

    fun getRefreshToken(): String? {
        return sharedPreferences.getString(REFRESH_TOKEN, null)
    }
    fun saveLastTimeCheckIn(value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(LAST_TIME_CHECK_IN, value)
        editor.apply()
    }

    fun getLastTimeCheckIn(): Long {
        // Returns 0 when nothing was saved.
        return sharedPreferences.getLong(LAST_TIME_CHECK_IN, 0)
    }
    /**
     * Removes all keys, so the first-launch flag reads true again.
     */
    fun clear() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }


}
