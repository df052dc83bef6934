package com.android.sdk.miniapp.data.service.middleWare

import com.android.sdk.miniapp.config.AZMiniAppManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the SDK config's token, user, device, language and client id to every request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val config = AZMiniAppManager.getInstance().config
        val builder = chain.request().newBuilder()
        config.token?.let { builder.header("Authorization", "Bearer $it") }
        config.userId?.let { builder.header("X-User-Id", it) }
        config.deviceId?.let { builder.header("X-Device-Id", it) }
        builder.header("Accept-Language", config.language.name.lowercase())
        config.getClientId?.invoke()?.let { builder.header("X-Client-Id", it) }
        return chain.proceed(builder.build())
    }
}
