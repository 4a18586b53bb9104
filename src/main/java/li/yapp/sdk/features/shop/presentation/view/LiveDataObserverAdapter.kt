/*
 * Wraps a CellsListener as a LiveData Observer, forwarding each emitted list, null included,
 * straight to the listener.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import li.yapp.sdk.features.shop.domain.entity.YLShopCell as Cell

class LiveDataObserverAdapter(
    function: CellsListener
) : Observer<List<Cell>?>,
    FunctionAdapter {

    private val function: Function1<List<Cell>?, Unit> = function

    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    override fun equals(
        other: Any?
    ): Boolean {
        // Equality and hashCode both rest on the wrapped function, so two adapters around the same
        // listener count as one observer.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(

    ): Int {
        return function.hashCode()
    }

    override fun onChanged(
        t: List<Cell>?
    ) {
        function.invoke(t)
    }
}
