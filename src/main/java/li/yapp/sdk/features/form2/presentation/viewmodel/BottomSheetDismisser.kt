/*
 * Clears the bottom sheet each time it is invoked. The screen argument is ignored, so any screen
 * change dismisses the sheet.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen

internal class BottomSheetDismisser(
    private val bottomSheet: MediatorLiveData<Form2ViewModel.BottomSheet?>,
) : (Screen) -> Unit {
    override fun invoke(it: Screen) {
        bottomSheet.value = null
    }
}
