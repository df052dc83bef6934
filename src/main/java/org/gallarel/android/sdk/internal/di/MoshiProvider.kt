package org.gallarel.android.sdk.internal.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The classes with a generated adapter (a *JsonAdapter beside them) use it; the others are read
 * through their Kotlin constructor.
 */
internal object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    fun providesMoshi(): Moshi = moshi
}
