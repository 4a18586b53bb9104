/*
 * Holds the state behind a shop list screen: its colors, and three sections of shop cells
 * (favorites, nearest and by prefecture) that become one flat display list. setDesignConfig copies
 * colors both into LiveData for the view and into a section design config that the use case
 * receives. setCells converts raw shop entries into list cells, stores them, and publishes the use
 * case's combined list through cells. filter rebuilds that list from the stored cells, so it sees
 * empty sections until setCells has run. Clicks from cells and from the cancel button go to the
 * optional callback.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

/**
 * The view model hands itself to every converted cell as that cell's callback, so cell clicks come
 * back through onShopCellClick.
 */
class YLShopListViewModel(val useCase: YLShopListUseCase) : ViewModel(), YLShopListCell.Callback {
    interface CallBack {
        fun onShopCellClick(cell: YLShopListCell)

        fun onCancelClick()
    }

    /**
     * Screen colors are LiveData for the view to observe, while the two section colors are plain
     * fields; their observable copies live in sectionDesignConfig.
     */
    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData(),

        val searchBarBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarButtonColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarIconColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarTextBoxColor: MutableLiveData<Int> = MutableLiveData(),

        val cancelButtonTextColor: MutableLiveData<Int> = MutableLiveData(),

        var sectionBackgroundColor: Int = 0,
        var sectionTextColor: Int = 0,
    )

    /**
     * While this is null, shop and cancel clicks are dropped.
     */
    var callback: CallBack? = null
    val designConfig = DesignConfig()
    private val sectionDesignConfig = YLShopSectionCell.DesignConfig()

    /**
     * These stored sections outlive each call, so filter and later setCells calls can rebuild the
     * list from them.
     */
    private var favoriteCells: List<YLShopListCell> = listOf()
    private var nearestCells: List<YLShopListCell> = listOf()
    private var prefectureCells: List<YLShopListCell> = listOf()

    val cells = MutableLiveData<List<Any>>()

    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        this.designConfig.apply {
            contentBackgroundColor.value = designConfig.contentBackgroundColor

            searchBarBackgroundColor.value = designConfig.searchBarBackgroundColor
            searchBarButtonColor.value = designConfig.searchBarButtonColor
            searchBarIconColor.value = designConfig.searchBarIconColor
            searchBarTextBoxColor.value = designConfig.searchBarTextBoxColor

            cancelButtonTextColor.value = designConfig.cancelButtonTextColor

            sectionBackgroundColor = designConfig.sectionBackgroundColor
            sectionTextColor = designConfig.sectionTextColor
        }

        sectionDesignConfig.apply {
            sectionBackgroundColor.value = designConfig.sectionBackgroundColor
            sectionTextColor.value = designConfig.sectionTextColor
        }
    }

    fun setCells(
        favoriteShops: List<YLShopCell>?,
        nearestShops: List<YLShopCell>?,
        prefShops: List<YLShopCell>?,
    ) {
        // A null list keeps the section stored by an earlier call, while an empty list clears it.
        if (favoriteShops != null) {
            favoriteCells =
                favoriteShops.mapIndexed { index, cell ->
                    YLShopListCell.convertCell(
                        cell,
                        index,
                        YLShopListCell.SectionType.Favorite,
                        this,
                    )
                }
        }

        if (nearestShops != null) {
            nearestCells =
                nearestShops.mapIndexed { index, cell ->
                    YLShopListCell.convertCell(
                        cell,
                        index,
                        YLShopListCell.SectionType.Nearest,
                        this,
                    )
                }
        }

        if (prefShops != null) {
            var prevPref = ""
            // For prefectures A, A, B the cells get indexes 0, 1 and 0. The count only restarts
            // when the prefecture differs from the one just before, so input must be grouped by
            // prefecture, or a prefecture seen again later starts over at 0.
            var indexForPref = 0

            // The index restarts at 0 whenever a new prefecture begins
            prefectureCells =
                prefShops.map {
                    if (prevPref != it.prefecture) {
                        prevPref = it.prefecture
                        indexForPref = 0
                    } else {
                        indexForPref++
                    }

                    // The distance text is cleared on every prefecture cell, so these cells show
                    // no distance whatever convertCell gave them.
                    YLShopListCell.convertCell(
                        it,
                        indexForPref,
                        YLShopListCell.SectionType.Pref,
                        this,
                    ).apply { this.distanceString = "" }
                }
        }

        // The list is published even when all three arguments were null, and is then rebuilt from
        // the sections already stored.
        cells.value =
            useCase.createCells(
                favoriteSectionCells = favoriteCells,
                nearestSectionCells = nearestCells,
                prefSectionCells = prefectureCells,
                sectionDesignConfig = sectionDesignConfig,
            )
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        callback?.onShopCellClick(cell)
    }

    /**
     * Each call starts from the full stored sections rather than from the current cells value, so
     * a shorter filter text widens the list again.
     */
    fun filter(filter: String) {
        cells.value =
            useCase.createCells(
                favoriteSectionCells = favoriteCells,
                nearestSectionCells = nearestCells,
                prefSectionCells = prefectureCells,
                sectionDesignConfig = sectionDesignConfig,
                filter = filter,
            )
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    /**
     * Every create call returns a new view model built with this use case, whatever modelClass
     * asks for, which is why the cast is unchecked.
     */
    class Factory(private val useCase: YLShopListUseCase) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLShopListViewModel(useCase) as T
        }

        companion object
    }

    companion object
}
