/*
 * Holds one notification entry for a dialog and turns its two clicks into a state the view
 * observes. The entry is fixed when the view model is built, and each click posts Cancel or
 * Redirect to state. Factory passes the entry in, because the view model's constructor needs it.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

class YLNotificationDialogViewModel(
    entry: YLNotificationJSON.Entry?
) : ViewModel() {
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val _entry = MutableLiveData(entry)
    val entry: LiveData<YLNotificationJSON.Entry?> = _entry

    /**
     * postValue hands the value to the main thread later, so if two clicks land before delivery,
     * observers see only the last one.
     */
    fun onClickCloseButton() = mutableState.postValue(State.Cancel)
    fun onClickContent() = mutableState.postValue(State.Redirect)

    class Factory(private val entry: YLNotificationJSON.Entry?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            modelClass.toString()
            // Builds this view model whatever modelClass asks for.
            return YLNotificationDialogViewModel(entry) as T
        }

        companion object
    }

    enum class State { Cancel, Redirect }
}
