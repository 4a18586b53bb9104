/*
 * Turns bio JSON entries into view cells, choosing a cell kind for each entry and packing the
 * cells into rows by width. makeCommonList and makePrList differ only in the factory used for
 * entries with a split primary column, and both run through buildCells. buildCells walks the
 * entries in order and closes a row when the next width would push it past full width, sometimes
 * stretching the closed row's cells to fill it. Each kept cell also receives the shared callback
 * when the callback implements that cell kind's interface.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.util.Log
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * JSONとBio構造体の変換(ViewModel生成)を担当するクラス
 * 構造体からViewModelの生成が行われる
 */
object YLBioEntityParser {
    private const val TAG : String = "YLBioEntityParser"

    /**
     * 共通情報の入ったJSONオブジェクトをYLBioCellに変換する
     *
     * @param context  Context
     * @param entryList エントリのリスト
     * @return 共通のYLBioCellのリスト
     */
    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback? = null
    ): List<YLBioCell> {
        Log.d(TAG, "makeCommonList: context=$context, entryList=$entryList, vpWidth=${callback.toString()}")
        // Only entries whose primary column fraction lies strictly between 0 and 1 reach this
        // factory; buildCells picks every other kind itself.
        return buildCells(context, entryList, searchBarHistoryRepository, callback) { ctx, entry ->
            YLBioDividedCell.create(ctx, entry)
        }
    }

    /**
     * PR情報の入ったJSONオブジェクトをYLBioCellに変換する
     *
     * @param entryList エントリのリスト
     * @return PRのYLBioCellのリスト
     */
    fun makePrList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback
    ): List<YLBioCell> {
        Log.d(TAG, "makePrList: context=$context, entryList=$entryList, callback=${callback.toString()}")
        // Same flow as makeCommonList, but split-column entries become PR divided cells.
        return buildCells(context, entryList, searchBarHistoryRepository, callback) {ctx, entry ->
            YLBioPrDividedCell.create(ctx, entry)
        }
    }

    /**
     * Returns the non-null cells in entry order. The row buffer holds the same objects as the
     * returned list, so stretching a row changes the returned cells.
     */
    private fun buildCells(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback?,
        creator: (ctx: Context, entry: YLBioJSON.Entry) -> YLBioCell?
    ) : ArrayList<YLBioCell> {
        Log.d(TAG, "buildCells: context=$context, entryList=$entryList, searchBarRepository=$searchBarHistoryRepository, callback=${callback.toString()}")
        // Cells in the current row
        var currentCellsBuffer = ArrayList<YLBioCell>()
        // Sum of the width fractions of the cells in the current row
        var currentCellsBufferWidthFractionSum = 0f
        // All converted cell
        val returnCells = ArrayList<YLBioCell>()

        for (entry in entryList) {
            // getCategoryAppearance is called on the entry and on each sub-entry before
            // categoryAppearance is read below.
            entry.getCategoryAppearance(context)
            for (subEntry in entry.entry) {
                subEntry.getCategoryAppearance(context)
            }

            // The width the current cell uses.
            val currentWidthFraction = entry.categoryAppearance?.widthFraction ?: 0f

            // A missing width counts as 0 here, so such an entry never closes a row. Example: the
            // row holds 0.5 and 0.3 and the next entry is 0.4; 1.2 > 1, so the row is closed and
            // the new entry starts a fresh one.
            if (currentCellsBufferWidthFractionSum + currentWidthFraction > 1f) {
                // If width is overflow by adding the current cell

                // Extend the width so that the width does not exceed
                Log.d(TAG, "buildCells: currentCellsBuffer=${currentCellsBuffer.toString()}")
                val usedWidth = currentCellsBuffer.fold(0f) { sum, cell -> sum + cell.widthFraction }
                val size = currentCellsBuffer.size
                // Stretches only when the unused width in pixels is below the cell count. Example:
                // three cells of 0.333 on a 1080 px display leave about 1.08 px, which is below 3,
                // so each becomes 0.333 / 0.999, about 0.3333. Three cells of 0.33 leave 10.8 px,
                // so nothing changes. The divisor is the running sum, which also counts entries
                // that produced no cell.
                if (currentCellsBuffer.isNotEmpty() && ((1 - usedWidth) * YLWindowUtil.getApplicationDisplayWidth(context)) < size) {
                    for (cell_in_currentCells in currentCellsBuffer) {
                        cell_in_currentCells.widthFraction /= currentCellsBufferWidthFractionSum
                    }
                }
                // clear buffer
                currentCellsBuffer = ArrayList<YLBioCell>()
                // Only a row closed by overflow is checked for stretching; the last row is
                // returned as built.
                currentCellsBufferWidthFractionSum = 0f
            }

            currentCellsBufferWidthFractionSum += currentWidthFraction
            // Convert to cell
            Log.d(TAG, "buildCells: context=$context, entry=$entry, searchBarRepository=$searchBarHistoryRepository")

            val primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1f
            // A search bar is chosen before any other kind, then horizontal scroll, then the
            // primary column fraction. A carousel with no valid sub-entry yields null, so the
            // entry is skipped.
            val cell: YLBioCell? = if (entry.isSearchBar()) {
                YLBioSearchBarCell.create(context, entry, searchBarHistoryRepository)
            } else if (entry.cellType == "horizontal-scroll") {
                if (entry.entry.any { it.isValid() }) {
                    YLBioCarouselCell.create(context, entry, searchBarHistoryRepository)
                } else {
                    null
                }
            } else if (0f < primaryColumnWidthFraction && primaryColumnWidthFraction < 1f ){
                creator(context, entry)
            } else if (primaryColumnWidthFraction >= 1f) {
                YLBioNormalCell.create(context, entry)
            } else {
                YLBioNormalCell.create(context, entry)
            }

            // if the cell is not valid, skip adding to list
            if (cell != null) {
                // set callback
                if (callback != null) {
                    Log.d(TAG, "buildCells: cell=${cell.toString()} callback=${callback.toString()}")
                    // A callback that does not implement the cell kind's interface leaves that
                    // cell's callback unset.
                    when (cell) {
                        is YLBioNormalCell -> {
                            if (callback is YLBioNormalCell.YLBioNormalViewModelCallback)
                                cell.callback = callback
                        }
                        is YLBioDividedCell -> {
                            if (callback is YLBioDividedCell.YLBioDividedViewModelCallback)
                                cell.callback = callback
                        }
                        is YLBioPrDividedCell -> {
                            if (callback is YLBioPrDividedCell.YLBioDividedViewModelCallback) {
                                cell.callback = callback
                            }
                        }
                        is YLBioSearchBarCell -> {
                            if (callback is YLBioSearchBarCell.YLBioSearchBarViewModelCallback) {
                                cell.callback = callback
                            }
                        }
                        is YLBioCarouselCell -> {
                            if (callback is YLBioCarouselCell.YLBioCarouselViewModelCallback) {
                                cell.callback = callback
                            }
                        }
                    }
                }
                // add to buffer
                currentCellsBuffer.add(cell)
                returnCells.add(cell)
            }
        }

        return returnCells
    }
}
