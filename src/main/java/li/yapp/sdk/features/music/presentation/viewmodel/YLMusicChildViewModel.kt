/*
 * Holds display state for a music screen in LiveData and StateFlow fields and forwards user
 * actions to an optional CallBack. setMusicData fills the album, artist, image, design and cell
 * fields from a YLMusicData and registers this object as the callback of each cell, so selecting a
 * cell goes through onSelectMusic to callBack. Speed changes take two steps: onStartChangeSpeed
 * raises a flag, and onChangeSpeed stores the speed and lowers it. While callBack is null, every
 * forwarding method does nothing.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData

class YLMusicChildViewModel : YLMusicCell.CallBack {

    interface CallBack {
        fun onSelectMusic(music: YLMusicCell)
        fun onPlayerBarClick()
        fun onPlayerBarButtonClick()
        fun onPrevButtonClick()
        fun onSkipButtonClick()
        fun onPlayButtonClick()
    }

    var callBack: CallBack? = null
    var screenNameId: String? = null

    val cells: MutableLiveData<List<YLMusicCell>> = MutableLiveData()
    val albumNameText: MutableLiveData<String> = MutableLiveData()
    val artistNameText: MutableLiveData<String> = MutableLiveData()
    val currentTimeText: MutableLiveData<String> = MutableLiveData()
    val restTimeText: MutableLiveData<String> = MutableLiveData()
    val albumImageUrl: MutableLiveData<String> = MutableLiveData()

    val currentCell: MutableLiveData<YLMusicCell> = MutableLiveData()
    /**
     * Returns 0 both when no cell is set and when the first cell is current.
     */
    val currentIndex: Int
        get() = currentCell.value?.index ?: 0
    /**
     * Is false when there is no current cell or its playState holds no value.
     */
    val isPlaying: Boolean
        get() = currentCell.value?.playState?.value == YLMusicCell.PlayState.Play

    val designConfig: MutableLiveData<YLMusicViewModel.DesignConfig> = MutableLiveData()

    /**
     * Playback speed starts at 1.0f, which is normal speed, and only onChangeSpeed changes it.
     */
    private val speedValue: MutableStateFlow<Float> = MutableStateFlow(1.0f)
    val speed: StateFlow<Float> = speedValue
    private val onChangeSpeedValue: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOnChangeSpeed: StateFlow<Boolean> = onChangeSpeedValue

    override fun onSelectMusic(cell: YLMusicCell) {
        callBack?.onSelectMusic(cell)
    }

    fun onPlayerBarClick() {
        callBack?.onPlayerBarClick()
    }

    fun onPlayerBarButtonClick() {
        callBack?.onPlayerBarButtonClick()
    }

    fun onPrevButtonClick() {
        callBack?.onPrevButtonClick()
    }

    fun onSkipButtonClick() {
        callBack?.onSkipButtonClick()
    }

    fun onPlayButtonClick() {
        callBack?.onPlayButtonClick()
    }

    fun onStartChangeSpeed() {
        onChangeSpeedValue.value = true
    }

    fun onChangeSpeed(newSpeed: Float) {
        speedValue.value = newSpeed
        onChangeSpeedValue.value = false
    }

    /**
     * LiveData.setValue must run on the main thread, so this method and setMusicData must be
     * called there.
     */
    fun setCurrentCell(cell: YLMusicCell) {
        currentCell.value = cell
    }

    fun setMusicData(musicData: YLMusicData) {
        albumNameText.value = musicData.albumName
        artistNameText.value = musicData.artistName
        albumImageUrl.value = musicData.albumImageUrl
        designConfig.value = musicData.designConfig
        cells.value = musicData.cells
        // Callbacks are attached after cells.value is set, so observers notified by that set see
        // cells whose callback has not been assigned yet.
        cells.value?.forEach {
            it.callback = this
        }
        screenNameId = musicData.id
    }

    companion object
}
