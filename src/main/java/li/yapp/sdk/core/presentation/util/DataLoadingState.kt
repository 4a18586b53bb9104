/*
 * Models loading stages: not started, in progress, failed with a cause whose localized message is
 * the default text, or loaded with data.
 */
package li.yapp.sdk.core.presentation.util

sealed class DataLoadingState<out T> {
    object Initial : DataLoadingState<Nothing>()
    data class Loading<T>(val progress: Int = 0) : DataLoadingState<T>()
    data class Error<T>(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage
    ) : DataLoadingState<T>()
    data class Loaded<T>(val data: T) : DataLoadingState<T>()
}
