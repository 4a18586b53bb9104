package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped dispatcher, so two observers on the same dispatcher count
 * as equal when LiveData checks for an existing observer.
 */
class FunctionObserver<T>(private val d: FavoriteChangeDispatcher): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = d

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter compares by its delegate, not by its own
            // class.
            d == other.functionDelegate
        } else
            false
    }

    override fun hashCode(): Int {
        return d.hashCode()
    }

    override fun onChanged(value: T) {
        d.invoke(value)
    }
}
