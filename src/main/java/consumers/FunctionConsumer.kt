/*
 * An RxJava Consumer around a Kotlin function: only id 5 calls it, and any other id throws
 * IllegalArgumentException when the first value arrives.
 */
package consumers

import io.reactivex.functions.Consumer

/**
 * Passes each value to a Kotlin function, chosen by id. 5: error handler of the UUID report of
 * YLAmostyleUtil.
 */
class FunctionConsumer<T>(private val id: Int, private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        when (id) {
            5 -> function(value)
            else -> throw IllegalArgumentException("unknown consumer $id")
        }
    }
}
