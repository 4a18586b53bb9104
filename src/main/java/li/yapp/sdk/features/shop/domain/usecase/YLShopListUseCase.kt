/*
 * Builds the flat row list for a shop list screen from three groups of shop cells, each narrowed
 * by the same text filter. Each non-empty group appears under its section header cells in a fixed
 * order: favourites, then nearby shops, then shops grouped by prefecture. The result mixes
 * YLShopSectionCell and YLShopListCell items, so whoever renders it must handle both types.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import java.util.Locale

class YLShopListUseCase(
    private val application: Application
) {
    fun createCells(
        favoriteSectionCells: List<YLShopListCell>,
        nearestSectionCells: List<YLShopListCell>,
        prefSectionCells: List<YLShopListCell>,
        sectionDesignConfig: YLShopSectionCell.DesignConfig,
        filter: String = "",
    ): List<Any> {
        val cells = arrayListOf<Any>()
        val favoriteCells = filter(favoriteSectionCells, filter)
        // お気に入り
        if (favoriteCells.isNotEmpty()) {
            cells.add(YLShopSectionCell(application.getString(R.string.shop_list_favorite_shop_section), sectionDesignConfig))
            cells.addAll(favoriteCells)
        }
        // 今近くのお店
        val nearestCells = filter(nearestSectionCells, filter)
        if (nearestCells.isNotEmpty()) {
            cells.add(YLShopSectionCell(application.getString(R.string.shop_list_near_shop_section), sectionDesignConfig))
            cells.addAll(nearestCells)
        }
        // XXまたはXX市
        val prefCells = filter(prefSectionCells, filter)
        if (prefCells.isNotEmpty()) {
            // A header is added whenever a cell's prefecture differs from the previous one, so
            // input should already be grouped: prefectures A, A, B, A yield headers A, B, A. A
            // leading cell with an empty prefecture gets no header because this starts empty.
            var pref = ""
            prefCells.forEach {
                if (it.prefecture != pref) {
                    pref = it.prefecture
                    cells.add(YLShopSectionCell(pref, sectionDesignConfig))
                }
                cells.add(it)
            }
        }
        return cells
    }

    /**
     * Keeps cells whose name, summary or address contains the filter as a case-insensitive
     * substring, in input order; an empty filter returns the given list itself.
     */
    fun filter(cells: List<YLShopListCell>, filter: String): List<YLShopListCell> {
        if (filter.isEmpty()) return cells
        val filteredCells = arrayListOf<YLShopListCell>()
        val lowerCaseFilter = filter.lowercase(Locale.ROOT)
        cells.forEach {
            if ((it.name.lowercase(Locale.ROOT).contains(lowerCaseFilter)) ||
                (it.summary.lowercase(Locale.ROOT).contains(lowerCaseFilter)) ||
                (it.address.lowercase(Locale.ROOT).contains(lowerCaseFilter))
            ) {
                filteredCells.add(it)
            }
        }
        return filteredCells
    }
}
