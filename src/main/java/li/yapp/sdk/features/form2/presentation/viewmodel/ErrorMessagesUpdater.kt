/*
 * Rebuilds the error message list on every call. It ignores the passed set and takes the merged
 * messages from the collector instead.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData

internal class ErrorMessagesUpdater(
    private val liveData: MediatorLiveData<List<String>>,
    private val collector: NonNullSetCollector,
) : (Set<String>) -> Unit {
    override fun invoke(it: Set<String>) {
        liveData.value = collector.invoke()
    }
}
