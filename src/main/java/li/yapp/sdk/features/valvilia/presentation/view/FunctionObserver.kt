/*
 * Wraps a FavoriteChangeDispatcher as a LiveData Observer whose equality and hash come from the
 * dispatcher, so two wrappers around one dispatcher compare equal.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val dispatcher: FavoriteChangeDispatcher): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = dispatcher

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter whose delegate equals this
            // dispatcher.
            dispatcher == other.functionDelegate
        } else
            false
    }

    override fun hashCode(): Int {
        return dispatcher.hashCode()
    }

    override fun onChanged(value: T) {
        // Each emitted value is handed to the dispatcher, which does the cast.
        dispatcher.invoke(value)
    }
}
