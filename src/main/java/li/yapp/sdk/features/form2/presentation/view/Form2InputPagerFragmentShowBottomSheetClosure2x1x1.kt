/*
 * One-shot observer of needExpandable: the first value it receives detaches it and refreshes knob
 * visibility, and the value itself is ignored.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.Observer

import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

/**
 * [BottomSheetGroupItem.needExpandable]を監視するObserver
 * 初回の通知後に監視を解除し、knobの表示を更新する
 */
internal class Form2InputPagerFragmentShowBottomSheetClosure2x1x1(
    private val item: BottomSheetGroupItem,
    private val fragment: Form2InputPagerFragment,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        item.needExpandable.removeObserver(this)
        fragment.updateKnobVisibility()
    }
}
