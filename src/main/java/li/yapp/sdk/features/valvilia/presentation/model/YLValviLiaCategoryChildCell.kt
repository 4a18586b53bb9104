/*
 * Renders one child category row of a search selection list, styling it by whether the category
 * lies on the breadcrumb of the selected category. Every styled property maps one LiveData built
 * from the shared selection StateFlow, so they all update together when the selection changes.
 * Clicks only pass the category to the callback, and the cell never changes the selection itself.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

data class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback,
) {

    interface Callback {
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }

    // True while this category lies on the breadcrumb path of the selected category.
    private val selected =
        selectCategoryFlow.map { it?.idBreadCrumb?.contains(category.value.id) == true }
            .asLiveData()

    val background: LiveData<Drawable> = selected.map {
        ColorDrawable(appearance.list.getBackgroundColor(it))
    }

    val textColor: LiveData<Int> = selected.map { appearance.list.getTitleColor(it) }

    val textSize: LiveData<Float> = selected.map {
        appearance.list.getTitleSize(applicationContext.resources, it)
    }

    val textStyle: LiveData<Int> = selected.map { appearance.list.getTitleStyle(it) }

    /**
     * A leaf row hides its icon until it is selected, while a parent row always shows one;
     * INVISIBLE still reserves the icon's space.
     */
    val iconVisibility: LiveData<Int> = selected.map {
        if (category.children.isEmpty() && !it) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Parent rows always show the arrow, and a leaf row shows the check only while it is selected.
     */
    val iconSrc: LiveData<Int> = selected.map {
        return@map if (!it || !category.children.isEmpty()) {
            R.drawable.ic_arrow_right
        } else {
            R.drawable.ic_check
        }
    }

    /**
     * Fixed for each row, since it depends only on whether the category has children.
     */
    val iconTintColor: Int = if (!category.children.isEmpty()) {
        appearance.list.accessoryArrowIconColor
    } else {
        appearance.list.accessoryCheckIconColor
    }

    fun onClickChildCategory() {
        callback.selectChildCategory(category)
    }
}
