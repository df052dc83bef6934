package com.android.sdk.miniapp.data.service.middleWare

import android.content.Context
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Adapts service methods returning Flow<T>: the call runs when the flow is collected and emits the body.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(context: Context): CallAdapter.Factory = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any?>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Flow<Any?> = flow {
                emit(call.awaitResponse().bodyOrThrow())
            }
        }
    }
}
