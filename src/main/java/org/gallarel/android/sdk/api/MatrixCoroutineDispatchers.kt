/*
 * Groups the IO and main coroutine dispatchers so they can be passed around together.
 */
package org.gallarel.android.sdk.api

import kotlinx.coroutines.CoroutineDispatcher

data class MatrixCoroutineDispatchers(
        val io: CoroutineDispatcher,
        val main: CoroutineDispatcher,
)
