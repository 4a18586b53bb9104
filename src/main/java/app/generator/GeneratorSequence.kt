/*
 * Lazily yields initialValue, then getNextValue applied to each previous element, ending at the
 * first null; every call to iterator() starts over from initialValue.
 */
package app.generator

class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
    private val getNextValue: (T) -> T?,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {

        private var nextValue: T? = null
        private var state = -2 // -2: not started, -1: value consumed, 0: exhausted, 1: value ready

        override fun hasNext(): Boolean {
            // A negative state means no value is pending, so the next one is computed lazily;
            // state 0 is final and triggers no further generator calls.
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }

            val result = nextValue as T

            state = -1
            return result
        }

        private fun computeNext() {
            // The not-null assertion holds because state -1 is only set after a value was ready.
            val nextValue = when (state) {
                -2 -> initialValue()
                else -> getNextValue(this.nextValue!!)
            }

            this.nextValue = nextValue
            this.state = if (nextValue == null) 0 else 1
        }

    }
}
