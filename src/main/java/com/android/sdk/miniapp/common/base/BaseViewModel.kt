package com.android.sdk.miniapp.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.sdk.miniapp.common.event.SingleLiveEvent
import com.android.sdk.miniapp.common.result.Result
import com.android.sdk.miniapp.common.result.asResult
import com.android.sdk.miniapp.extenstions.error
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * render in here
 * example show progress loading, error message, ...
 */
open class BaseViewModel : ViewModel() {

    val loading = MutableLiveData(false)
    val commonError = SingleLiveEvent<Exception>()

    /**
     * Collects the flow in viewModelScope and wraps the collect calls as operations
     * can throw exceptions and we do not want them to escape from the ViewModel
     */
    fun <T> safeCall(
        flow: Flow<T>,
        data: MutableLiveData<Exception>? = commonError,
        loadingState: MutableLiveData<Boolean>? = loading,
        doBefore: (() -> Unit)? = null,
        functionSuccess: ((T) -> Unit)? = null,
        functionError: ((Exception) -> Unit)? = null,
        doFinally: (() -> Unit)? = null
    ): Job = viewModelScope.launch {
        // Exceptions thrown by the flow or by the callbacks land in this catch, so they reach
        // functionError and data instead of escaping the coroutine. Cancelling the Job is passed on.
        try {
            flow.asResult().onEach { result ->
                when (result) {
                    is Result.Success -> {
                        functionSuccess?.invoke(result.data)
                    }
                    is Result.Loading -> {
                        // In this overload, loading turns on only when the flow emits
                        // Result.Loading, and doBefore runs once for each such emission.
                        loadingState?.postValue(true)
                        doBefore?.invoke()
                    }
                    is Result.Error -> {
                        // the error is handed on as it is, even when it is null
                        @Suppress("UNCHECKED_CAST")
                        (functionError as ((Throwable?) -> Unit)?)?.invoke(result.exception)
                        (result.exception as? Exception)?.let { data?.postValue(it) }
                        error(result.exception?.message.orEmpty())
                    }
                }
            }.collect()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            functionError?.invoke(e)
            data?.postValue(e)
            error(e.message.orEmpty())
        } finally {
            // Runs after success, error and cancellation alike, so the loading flag is always
            // reset. postValue applies the value later on the main thread.
            loadingState?.postValue(false)
            doFinally?.invoke()
        }
    }

    /**
     * Runs the block in viewModelScope, reporting loading state and catching its exceptions
     */
    fun <T> safeCall(
        block: suspend () -> T,
        data: MutableLiveData<Exception>? = commonError,
        loadingState: MutableLiveData<Boolean>? = loading,
        doBefore: (() -> Unit)? = null,
        functionSuccess: ((T) -> Unit)? = null,
        functionError: ((Exception) -> Unit)? = null,
        doFinally: (() -> Unit)? = null
    ): Job = viewModelScope.launch {
        // Unlike the flow overload, loading turns on and doBefore runs every time, before block
        // starts.
        loadingState?.postValue(true)

        doBefore?.invoke()
        try {
            val response = block()
            functionSuccess?.invoke(response)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            functionError?.invoke(e)
            data?.postValue(e)
            error(e.message.orEmpty())
        } finally {
            loadingState?.postValue(false)
            doFinally?.invoke()
        }
    }
}
