/*
 * Builds Retrofit services over an OkHttp client that caches responses on disk, runs the caller's
 * header interceptors and a request logger, and waits up to three minutes on each network phase.
 * Each createService call builds a new client and gives that service the shared Gson setup for
 * JSON bodies.
 */
package com.android.sdk.miniapp.data.service

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.android.sdk.miniapp.data.service.middleWare.CoroutineCallAdapterFactory
import com.android.sdk.miniapp.data.service.middleWare.FlowCallAdapterFactory
import com.android.sdk.miniapp.data.service.middleWare.HeaderInterceptor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceClient {
  /**
   * Counted in seconds and used alike for connect, read and write, so a stalled call can wait 180
   * s in each phase before it fails.
   */
  const val CONNECTION_TIMEOUT = 180L
  const val TAG = "com.android.sdk.miniapp.data.service.ServiceClient"

  val gsonConfig =
      GsonBuilder()
          .setExclusionStrategies(
              strategy
          )
          .create()

  fun createOkHttpClient(context: Context, vararg interceptors: HeaderInterceptor): OkHttpClient {
    val logger =
        HttpLoggingInterceptor(
            HttpLoggingInterceptor.Logger { message ->
              Log.e("HttpLoggingInterceptor", message)
            },
        )
    // BODY logs full headers and bodies of requests and responses through Log.e, so only a
    // debuggable build logs them; a release build logs nothing.
    logger.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        HttpLoggingInterceptor.Level.BODY
    } else {
        HttpLoggingInterceptor.Level.NONE
    }

    val builder = OkHttpClient.Builder()

    // Cache configuration
    val cacheDir = context.cacheDir
    // 30 * 1024 * 1024 = 31,457,280 bytes.
    val cacheSize = 30 * 1024 * 1024L // 30MB
    builder.cache(Cache(cacheDir, cacheSize))

      builder.networkInterceptors().clear()
      // Added as application interceptors in the given order and ahead of the logger, so logged
      // requests already carry the headers these interceptors add.
      interceptors.forEach { it ->
          builder.addInterceptor(it)
      }
      builder.addInterceptor(logger)
    builder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
    builder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
    builder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)

    return builder.build()
  }

  fun <T> createService(
      context: Context,
      endPoint: String,
      serviceClass: Class<T>,
      vararg interceptors: HeaderInterceptor,
  ): T {
    // Retrofit asks the call adapter factories in the order they were added, so the Flow and
    // coroutine factories get first pick of each return type and RxJava2 takes what they decline.
    // The base URL must end with "/", and service paths that start with "/" resolve from the host
    // root.
    return Retrofit.Builder().baseUrl(endPoint)
        .addCallAdapterFactory(FlowCallAdapterFactory.create(context))
        .addCallAdapterFactory(CoroutineCallAdapterFactory.create(context))
        .addConverterFactory(GsonConverterFactory.create(gsonConfig))
        .client(createOkHttpClient(context, *interceptors))
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.create(),
        )
        .build()
        .create(serviceClass)
  }
}
