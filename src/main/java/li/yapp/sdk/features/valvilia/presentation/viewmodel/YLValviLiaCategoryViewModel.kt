/*
 * Holds the category picker's shared selection and turns taps reported by each level into
 * navigation or a committed choice. setup sets both the initial and the current selection. Child
 * levels read these values when building their cells. Taps arrive through CategorySelectListener,
 * and this class forwards the results to its Callback as changeParam, goChild, backCategory or
 * closeCategory.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted private val callback: Callback,
) : ViewModel(),
    YLValviLiaCategoryChildFragment.CategorySelectListener {

    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLValviLiaCategoryViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            callback: Callback
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(callback) as T
                }
            }
        }
    }

    /**
     * Backs selectedCategory, which exposes it read-only. null means nothing is selected.
     */
    private val selectionFlow = MutableStateFlow<QueryParamInfo.SingleSelectionParam?>(null)

    val selectedCategory: StateFlow<QueryParamInfo.SingleSelectionParam?> = selectionFlow

    /**
     * Only setup sets this, so it keeps the selection that was in place when the picker opened.
     */
    var initialSelectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    override fun backCategory(position: Int) {
        // A negative position comes from pressing back at level 0, so the picker closes instead of
        // moving back a level.
        if (position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    override fun selectCategory(
        category: QueryParamInfo.SingleSelectionParam,
        isClickParent: Boolean
    ) {
        category.toString()
        // Parent (header) taps and leaf categories count as final choices and change the query
        // parameter. A child with children opens the next level instead.
        if (isClickParent || category.children.isEmpty()) {
            selectionFlow.value = category
            callback.changeParam(category)
        } else {
            // The selection is replaced only when the opened category is not already an ancestor
            // of the current selection. With B selected and breadcrumb [root, A, B], opening A
            // keeps B, while opening C selects C. A null selection counts as not containing the
            // id.
            if (selectedCategory.value?.idBreadCrumb?.contains(category.value.id) != true) {
                selectionFlow.value = category
            }
            callback.goChild(category)
        }
    }

    interface Callback {
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun backCategory(position: Int)
        fun closeCategory()
        fun goChild(category: QueryParamInfo.SingleSelectionParam)
    }

    /**
     * Call this before child levels read initialSelectedCategory or selectedCategory.
     */
    fun setup(category: QueryParamInfo.SingleSelectionParam?) {
        initialSelectedCategory = category
        selectionFlow.value = category
    }
}
