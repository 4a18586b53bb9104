/*
 * Bundles what the music screen shows: feed id and title, album and artist text, cover image,
 * track rows and screen colors.
 */
package li.yapp.sdk.features.music.domain.model

import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

class YLMusicData(
    val id: String,
    val screenName: String?,
    val albumName: String = "",
    val artistName: String = "",
    val albumImageUrl: String = "",
    val cells: List<YLMusicCell>,
    val designConfig: YLMusicViewModel.DesignConfig = YLMusicViewModel.DesignConfig()
)
