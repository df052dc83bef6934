/*
 * Holds the current LiteKoin; @Volatile makes a replacement visible to every thread.
 */
package com.android.sdk.miniapp.di.koin

object LiteKoinContext {
    @Volatile
    var liteKoin: LiteKoin = LiteKoin()
}

val liteKoin: LiteKoin
    get() = LiteKoinContext.liteKoin
