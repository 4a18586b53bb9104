/*
 * Wraps a function as an Observer whose equality and hash come from the wrapped function, so two
 * wrappers around the same function count as equal.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 関数を呼び出すObserver
 * 同じ関数を持つObserverを同一のものとして扱う
 */
class LambdaObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its function delegate.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
