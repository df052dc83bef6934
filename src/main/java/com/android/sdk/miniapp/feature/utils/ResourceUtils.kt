package com.android.sdk.miniapp.feature.utils

import android.content.res.TypedArray

// Runs the block on the array and recycles the array afterwards, also when the block throws.
inline fun <R> TypedArray?.use(block: TypedArray.() -> R): R? {
    try {
        // A null array skips the block and yields null.
        return if (this != null) this.block() else null
    } finally {
        this?.recycle()
    }
}
