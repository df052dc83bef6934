/*
 * Keeps mini-app data in one private SharedPreferences file that opens on first access, and turns
 * whole objects into JSON strings with the injected Gson. Each write goes through apply, so later
 * reads see the new value at once while the disk write happens in the background.
 */
package com.android.sdk.miniapp.data.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson

class AZMiniAppSharedPreferenceImpl(
    context: Context,
    val gson: Gson
) : AZMiniAppSharedPreference {

    companion object {
        const val KEY_SAVE_MINI_APP = "com.android.sdk.miniapp.data.key_save_mini_app"

        fun newInstance(ctx: Context, gson: Gson): AZMiniAppSharedPreference {
            return AZMiniAppSharedPreferenceImpl(ctx, gson)
        }
    }

    /**
     * Opened lazily, so building this object does no disk work; the context stays held by this
     * initializer until that first access.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.android.sdk.miniapp.data.prefers",
            Context.MODE_PRIVATE
        )
    }

    override fun getBoolean(
        key: String,
        default: Boolean
    ): Boolean {
        return prefs.getBoolean(key, default)
    }

    override fun getLong(
        key: String,
        default: Long
    ): Long {
        return prefs.getLong(key, default)
    }

    override fun <T> getObject(
        key: String,
        clazz: Class<T>?
    ): T? {
        // A missing key gives a null string, and Gson returns null for null input, so an absent
        // value and an unparsable one both come back as null.
        return try {
            gson.fromJson(prefs.getString(key, null), clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getString(
        key: String,
        default: String?
    ): String? {
        return prefs.getString(key, default)
    }

    override fun putBoolean(
        key: String,
        value: Boolean
    ) {
        prefs.edit().putBoolean(key, value).apply()
    }

    override fun putLong(
        key: String,
        value: Long?
    ) {
        // A null value deletes the key, so a later getLong returns the caller's default.
        if (value == null) {
            removeKey(key)
        } else {
            prefs.edit().putLong(key, value).apply()
        }
    }

    override fun <T> putObject(
        key: String,
        value: T?
    ) {
        // A null value is ignored, unlike in putLong, so any object stored earlier stays in place.
        if (value != null) {
            try {
                prefs.edit().putString(key, gson.toJson(value)).apply()
            } catch (e: Exception) {
                Log.e("MyTableSharedPreference", "putObject with key $key has error", e)
            }
        }
    }

    override fun putString(
        key: String,
        value: String
    ) {
        prefs.edit().putString(key, value).apply()
    }

    override fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
