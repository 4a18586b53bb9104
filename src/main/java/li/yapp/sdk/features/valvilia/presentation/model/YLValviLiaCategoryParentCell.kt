/*
 * Derives one category row's selected state from a shared selected-category StateFlow, and styles
 * the row from it. liveIsSelected compares the current selection's id with this cell's id.
 * Background, title color, size and style, and icon visibility each map that boolean through
 * appearance.list.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

data class YLValviLiaCategoryParentCell(
    val applicationContext: Context,
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
) {
    private val liveIsSelected: LiveData<Boolean> = run {
        // 初期値 に 要素が入っていて、
        // 初期値 が 自分 と一致しない のみ、初期値をOFFにする
        val initialValueFlow =
            if(selectCategoryFlow.value != null && initialSelectedCategory?.value?.id != category.value.id) {
                // Emits false first, then follows the StateFlow, so an observer briefly sees false
                // before the mapped current value.
                flow {
                    emit(false)
                    selectCategoryFlow.map { it?.value?.id == category.value.id }.collect{
                        emit(it)
                    }
                }
            } else {
                // A mapped StateFlow emits the current selection's result immediately on
                // collection, then each change.
                selectCategoryFlow.map { it?.value?.id == category.value.id }
            }

        initialValueFlow

    }.asLiveData()

    val background: LiveData<Drawable> = liveIsSelected.map {
        ColorDrawable(appearance.list.getBackgroundColor(it))
    }

    val textColor: LiveData<Int> = liveIsSelected.map {
        appearance.list.getTitleColor(it)
    }

    val textSize: LiveData<Float> = liveIsSelected.map {
        appearance.list.getTitleSize(applicationContext.resources, it)
    }

    val textStyle: LiveData<Int> = liveIsSelected.map {
        appearance.list.getTitleStyle(it)
    }

    val iconVisibility: LiveData<Int> = liveIsSelected.map {
        // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift on
        // selection.
        if (it) View.VISIBLE else View.INVISIBLE
    }
}
