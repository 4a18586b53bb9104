/*
 * Drives one level of a hierarchical category picker. Each instance is built through the assisted
 * Factory with a title, the root category, its depth and a callback. setup must supply an
 * appearance and the shared YLValviLiaCategoryViewModel before getParentCategory runs, otherwise
 * that call throws. getParentCategory follows lastCategory's idBreadCrumb down from the root to
 * find the category for this depth. It then publishes the title, a header cell for that category
 * without its children, and one child cell per child through LiveData. Back, header and child taps
 * go to the callback only while isClickingButton is false, and the first tap sets the flag.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

/**
 * position is the depth of this level, with 0 meaning the root categoryInfo.
 */
class YLValviLiaCategoryChildViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val titleLabel: String,
    @Assisted private val categoryInfo: QueryParamInfo.SingleSelectionParam,
    @Assisted val position: Int,
    @Assisted val callback: Callback
) : AndroidViewModel(application),
    YLValviLiaCategoryChildCell.Callback {
    interface Callback {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, isClickParent: Boolean)
        fun backCategory(position: Int)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ): YLValviLiaCategoryChildViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so that ViewModelProvider can create this model with runtime
         * arguments. modelClass is ignored and the result is cast without checking.
         */
        fun provideFactory(
            assistedFactory: Factory,
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(titleLabel, categoryInfo, position, callback) as T
            }
        }
    }

    val categoryTitle = MutableLiveData<String>()
    val parentCategory = MutableLiveData<YLValviLiaCategoryParentCell?>()
    val childCategory = MutableLiveData<List<YLValviLiaCategoryChildCell>?>()
    /**
     * Supplies the breadcrumb used by getParentCategory. While it is null the breadcrumb length
     * counts as 0, so only position 0 resolves to a category.
     */
    var lastCategory: QueryParamInfo.SingleSelectionParam? = null

    /**
     * The first accepted tap sets this flag, and nothing in this class sets it back, so later taps
     * are ignored until other code clears it.
     */
    var isClickingButton = false

    private var parentViewModel: YLValviLiaCategoryViewModel? = null

    var appearance: SearchSelectionAppearance? = null
        private set

    fun getParentCategory() {
        val retainedParent = parentViewModel ?: throw IllegalStateException()
        val hierarchicalLevel = appearance ?: throw IllegalStateException()
        // Holds the breadcrumb length, not a category.
        val category = lastCategory?.idBreadCrumb?.size ?: 0
        // Position 0 shows the root under titleLabel. Positions from 1 up to the breadcrumb length
        // minus one descend into the tree. Any other position yields an empty title and null,
        // which clears both cell lists.
        val (parentLabel, parentCategoryInfo) = when (position) {
            0 -> titleLabel to categoryInfo
            in 1 until category -> {
                var parentCategoryInfo = categoryInfo
                // Each pass i moves to the child whose id equals idBreadCrumb[i]. For breadcrumb
                // [root, A, B] at position 2, pass 1 picks A from the root's children and pass 2
                // picks B from A's children. Because position is below the breadcrumb size,
                // idBreadCrumb[i] is always in range.
                for (i in 1..position) {
                    parentCategoryInfo.children.forEach {
                        val lb = lastCategory
                        if (lb != null) {
                            val child = lb.idBreadCrumb[i]
                            when (it.value.id == child) {
                                true -> parentCategoryInfo = it
                                false -> {}
                            }
                        }
                    }
                }
                parentCategoryInfo.label to parentCategoryInfo
            }

            else -> "" to null
        }
        categoryTitle.value = parentLabel
        val parentCat =
            parentCategoryInfo?.let {
                // The header cell gets both the initial and the current selection from the shared
                // view model, and the child cells get only the current one.
                YLValviLiaCategoryParentCell(
                    getApplication<Application>().applicationContext,
                    retainedParent.initialSelectedCategory,
                    retainedParent.selectedCategory,
                    // The parent cell holds the category itself, without its children
                    object : QueryParamInfo.SingleSelectionParam by it {
                        override val children: List<QueryParamInfo.SingleSelectionParam>
                            get() = emptyList()
                    },
                    hierarchicalLevel
                )
            }
        parentCategory.value =
            parentCat
        // Each child cell uses this view model as its callback, so taps on it arrive in
        // selectChildCategory.
        childCategory.value =
            parentCategoryInfo?.children?.let { children ->
                children.map {
                    YLValviLiaCategoryChildCell(
                        getApplication<Application>().applicationContext,
                        retainedParent.selectedCategory,
                        it,
                        hierarchicalLevel,
                        this
                    )
                }
            }
    }

    /**
     * At level 0 this passes -1, which the shared view model treats as a request to close the
     * picker.
     */
    fun onBackClick() {
        if (!isClickingButton) {
            isClickingButton = true
            callback.backCategory(position - 1)
        }
    }

    fun onClickParentCategory() {
        parentCategory.value?.let {
            if (!isClickingButton) {
                isClickingButton = true
                // Waits 200 ms before reporting. isClickParent = true makes the shared view model
                // treat the header category as a final choice.
                Handler().postDelayed({ callback.selectCategory(it.category, true) }, 200)
            }
        }
    }

    override fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam) {
        category.toString()
        if (!isClickingButton) {
            isClickingButton = true
            // isClickParent = false lets the shared view model decide whether to commit or open
            // the next level, based on whether the category has children.
            Handler().postDelayed({ callback.selectCategory(category, false) }, 200)
        }
    }

    /**
     * Must be called before getParentCategory, which throws IllegalStateException while either
     * value is null.
     */
    fun setup(
        appearance: SearchSelectionAppearance,
        parentViewModel: YLValviLiaCategoryViewModel
    ) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }
}
