/*
 * When the layout arrives, shows the list screen if showList is set, otherwise the first input
 * page with no origin screen, and then refreshes the next button state.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen

internal class ScreenUpdateObserver(
    private val screen: MutableLiveData<Form2ViewModel.Screen>,
    private val model: Form2ViewModel,
) : Observer<FormLayoutInfo> {
    override fun onChanged(info: FormLayoutInfo) {
        val formScreen = if (info.appearance.showList) {
            Screen.List(info.appearance.list)
        } else {
            Screen.Input(info.appearance.input, 0, null)
        }

        // The screen is set before updateNextButtonEnabled, so that call runs against the new
        // screen.
        screen.value = formScreen
        model.updateNextButtonEnabled()
    }
}
