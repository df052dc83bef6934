@file:JvmName("DataKt")

package com.android.sdk.miniapp.extenstions

import androidx.lifecycle.MutableLiveData

/**
 * This function will notify observers that value is changed
 */
fun <T> MutableLiveData<T>?.notifyDataChanged(): T? {
    if (this != null) {
        // Setting the current value again makes observers fire even when nothing changed;
        // LiveData requires setValue on the main thread.
        value = value
        return value
    }
    // Also null when no LiveData is given.
    return null
}
