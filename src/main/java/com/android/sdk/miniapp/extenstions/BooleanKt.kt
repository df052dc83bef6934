@file:JvmName("BooleanKt")

package com.android.sdk.miniapp.extenstions

/**
 * This function will return true if value is true; a null value counts as not true.
 */
val Boolean?.isTrue: Boolean
    get() = this ?: false

@JvmName("isTrueValue")
fun isTrue(value: Boolean?): Boolean = value ?: false

/**
 * This function will return true if value is false
 */
val Boolean?.isFalse: Boolean
    get() = if (this != null) !this else false

/**
 * Unlike isFalse, which returns false for null, this treats null as false and returns true.
 */
fun Boolean?.isFalseOrNull(): Boolean = this?.isFalse ?: true
