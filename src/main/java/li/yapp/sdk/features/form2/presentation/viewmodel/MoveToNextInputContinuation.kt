/*
 * Advances the form from input page index after checking that page. It flattens the page's
 * components, expanding composites into their inputs, validates each one, and stops if any
 * component has error messages. Otherwise it shows the next input page; on the last page it either
 * shows the confirm screen or sends the values directly, depending on showConfirm.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen

internal class MoveToNextInputContinuation(
    private val info: FormLayoutInfo,
    private val index: Int,
    private val size: Int,
    private val model: Form2ViewModel,
    private val it: Screen.Input,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val components: List<InputComponentInfo> = info.pages[index].rows.flatMap { row ->
            row.components.flatMap { component ->
                when (component) {
                    is CompositeInputComponentInfo -> {
                        component.inputComponents
                    }

                    else -> {
                        listOf(component)
                    }
                }
            }
        }.filterIsInstance<InputComponentInfo>()

        // ページ内の全入力コンポーネントをフォーカス喪失時と同じく検証する
        components.forEach { component ->
            model.onComponentLostFocus(component)
        }
        // first() suspends until each component's error LiveData holds a value. Any non-empty list
        // leaves the screen unchanged and sends no tracking event.
        val hasErrors = components.any { component ->
            model.errorMessageForComponent(component).asFlow().first().isNotEmpty()
        }
        if (hasErrors) {
            return
        }

        // The tracker is built with the current index, so the tracked event names the page being
        // left, not the page shown next.
        val tracker = NextButtonTracker(info, index, model)
        // With size 3, index 0 or 1 moves to page index+1, and index 2 is the last page. The
        // origin it.from is carried to the next page, so pages opened from Confirm stay
        // non-back-navigable under IsBackNavigable.
        if (index < size - 1) {
            // Next page input
            model.mutableScreen.value = Screen.Input(info.appearance.input, index + 1, it.from)
            model.updateNextButtonEnabled()
            tracker.invoke()
        } else {
            // 最終ページ: 確認画面へ進むか、そのまま送信する
            if (info.appearance.showConfirm) {
                model.mutableScreen.value = Screen.Confirm(info.appearance.list)
                tracker.invoke()
            } else {
                // No tracking event is sent on this path.
                model.sendInputValues()
            }
        }
    }
}
