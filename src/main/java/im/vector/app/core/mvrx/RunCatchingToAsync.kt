/*
 * Runs a block and wraps its result in Mavericks' Success, or the exception it throws in Fail.
 */
package im.vector.app.core.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

inline fun <T> runCatchingToAsync(block: () -> T): Async<T> {
    return runCatching(block).fold(
            { Success(it) },
            { Fail(it) }
    )
}
