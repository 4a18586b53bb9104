/*
 * Adapts a (T) -> Unit function into a LiveData Observer that forwards each value to it. Two such
 * wrappers are equal when they wrap the same function, so a new wrapper around that function
 * counts as the same observer.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function.
internal class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(uiModel: T) {
        callback(uiModel)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && callback == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
