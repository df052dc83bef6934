/*
 * Declares the key-value storage contract for mini-app data: typed getters with defaults, matching
 * setters, storage of whole objects by class, and removal of one key.
 */
package com.android.sdk.miniapp.data.prefs

interface AZMiniAppSharedPreference {
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun getLong(key: String, default: Long): Long
    fun <T> getObject(key: String, clazz: Class<T>?): T?
    fun getString(key: String, default: String? = null): String?
    fun putBoolean(key: String, value: Boolean)
    fun putLong(key: String, value: Long?)
    fun <T> putObject(key: String, value: T?)
    fun putString(key: String, value: String)
    fun removeKey(key: String)
}
