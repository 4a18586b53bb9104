/*
 * Turns a fetched music feed into the screen's display model. getMusicData loads the JSON through
 * the repository and reads colors from the application config. It builds one screen-wide color set
 * and one row color set shared by every row. It then maps each feed entry to a numbered row.
 */
package li.yapp.sdk.features.music.domain.usecase

import android.graphics.Color
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

class YLMusicUseCase(
    private val application: BaseApplication,
    private val repository: YLMusicRepository
) {
    /**
     * The config is read on the first color lookup and reused after that. A null config becomes an
     * empty map, so every key then falls back to transparent.
     */
    private val config = lazy { application.getConfig() ?: emptyMap() }

    companion object {

        // Parses the color stored under the given config key, or 0 when the key is absent.
        private fun YLMusicUseCase.getColorFromConfig(key: String): Int {
            // A value that is present but malformed makes Color.parseColor throw
            // IllegalArgumentException, which propagates out of getMusicData.
            return config.value[key]?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        }
    }

    suspend fun getMusicData(url: String, useLocalMusic: Boolean): YLMusicData {
        val musicJSON: YLMusicJSON = repository.getMusicJSON(
            url, emptyMap(), useLocalMusic
        )
        val feed = musicJSON.feed
        val cells = mutableListOf<YLMusicCell>()
        val tableViewBackgroundColor = this.getColorFromConfig(key = "tableview-background-color")
        val cellBackgroundColor = getColorFromConfig(key = "tableviewcell-background-color")
        val cellTextColor = getColorFromConfig(key = "tableviewcell-text-color")
        val cellBorderColor = getColorFromConfig(key = "tableviewcell-border-color")
        // The arguments are positional, so their order must match the DesignConfig constructor.
        // Config colors fill slots 1, 4, 7, 18 and 19–22, and all other slots are fixed.
        val designConfig = YLMusicViewModel.DesignConfig(
            tableViewBackgroundColor,
            Color.WHITE,
            Color.parseColor("#66000000"),
            cellBackgroundColor,
            Color.WHITE,
            Color.WHITE,
            cellBorderColor,
            Color.WHITE,
            Color.WHITE,
            Color.parseColor("#FF777777"),
            Color.parseColor("#FF555555"),
            Color.parseColor("#FFEEEEEE"),
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            cellBackgroundColor,
            cellTextColor,
            cellTextColor,
            cellTextColor,
            cellTextColor,
            Color.parseColor("#FFA4A4A4"),
            Color.parseColor("#FFDDDDDD")
        )
        // Every row shares this one instance. Icon and title use the cell text color, and
        // background keeps its default of 0.
        val cellDesignConfig = this.getColorFromConfig(key = "tableviewcell-text-color")
            .let { color: Int ->
                YLMusicCell.DesignConfig(
                    iconColor = color,
                    titleColor = color
                )
            }
        // index is zero-based and the label is one-based, so the third entry gets index 2 and
        // "3.". A missing title becomes empty, and only the first link is kept.
        cells.addAll(feed.entry.mapIndexed { index, entry ->
            YLMusicCell(
                index = index,
                indexString = "${index + 1}.",
                title = entry.title ?: "",
                imageUrl = entry.contentImageUrl,
                link = entry.link?.get(0),
                designConfig = cellDesignConfig
            )
        })
        // artistName reads the first author, so the feed must list at least one. screenName and
        // albumName both come from the feed title.
        return YLMusicData(
            id = musicJSON.feed.id,

            screenName = musicJSON.feed.title,

            albumName = feed.title,

            artistName = feed.author[0].name,

            albumImageUrl = feed.icon,

            cells = cells,

            designConfig = designConfig
        )
    }
}
