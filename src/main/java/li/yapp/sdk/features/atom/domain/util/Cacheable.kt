package li.yapp.sdk.features.atom.domain.util

class Cacheable<T : Any> private constructor(
    private val value: T,
    private val cached: Boolean
) {
    companion object {
        fun <T : Any> cacheValueOf(value: T) = Cacheable(value, true)
        fun <T : Any> valueOf(value: T) = Cacheable(value, false)
    }

    val isCache get() = cached

    /**
     * Equality ignores the cache flag and compares the wrapped value with another Cacheable's value,
     * or with other directly.
     */
    override fun equals(other: Any?) = if (other is Cacheable<*>) value == other.value else value == other

    fun get(): T = value

    override fun hashCode() = value.hashCode()

    /**
     * The result keeps the original cache flag.
     */
    fun <R : Any> map(func: (T) -> R) = Cacheable(func(value), cached)
}
