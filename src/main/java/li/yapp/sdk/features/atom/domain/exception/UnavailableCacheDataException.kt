/*
 * Signals that a result was rejected because its data came from cache.
 */
package li.yapp.sdk.features.atom.domain.exception

class UnavailableCacheDataException : Exception()
