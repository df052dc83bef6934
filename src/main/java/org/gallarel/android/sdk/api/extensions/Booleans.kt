/*
 * orFalse turns a null Boolean into false and leaves true and false unchanged.
 */
package org.gallarel.android.sdk.api.extensions

fun Boolean?.orFalse(): Boolean = this ?: false
