package org.gallarel.android.sdk.internal.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The classes with a generated adapter (a *JsonAdapter beside them) use it; the others are read
 * through their Kotlin constructor.
 */
internal object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    fun providesMoshi(): Moshi = moshi

    /** A Retrofit on [baseUrl] that reads and writes JSON with this Moshi, over [client] when given. */
    fun retrofit(baseUrl: String, client: OkHttpClient? = null): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .apply { client?.let { client(it) } }
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
