/*
 * Wraps another FlowCollector and passes each emitted Result on to it after checking whether the
 * success value is marked as cache.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.util.Cacheable
import kotlinx.coroutines.flow.FlowCollector

// Cached data is passed on as a failure instead of its value.
class DisablePointCardDataIfCacheCollector<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    /**
     * A failure has no value, so getOrNull gives null and the failure passes through unchanged, as
     * does any fresh value.
     */
    override suspend fun emit(value: Result<T>) = downstream.emit(
        when {
            (value.getOrNull() as Cacheable<*>?)?.isCache == true -> {
                Result.failure(UnavailableCacheDataException())
            }
            else -> value
        }
    )

}
