/*
 * Holds one track row's display values and its observable play state. A click marks the row as
 * playing and then passes the cell to the callback, if one is set.
 */
package li.yapp.sdk.features.music.domain.model

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLLink

class YLMusicCell(
    val index: Int = 0,
    val indexString: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val link: YLLink? = null,
    val designConfig: DesignConfig = DesignConfig(),
) {
    interface CallBack {
        fun onSelectMusic(cell: YLMusicCell)
    }

    var callback: CallBack? = null

    /**
     * postValue queues NotSelect for the main thread, so value can still read null right after
     * construction.
     */
    var playState: MutableLiveData<PlayState> = MutableLiveData<PlayState>().apply {
        postValue(PlayState.NotSelect)
    }

    data class DesignConfig(
        val backgroundColor: Int = 0,
        val titleColor: Int = 0,
        val iconColor: Int = 0,
    )

    fun onClick() {
        /**
         * Setting value directly must happen on the main thread. The state changes before the
         * callback runs, so the listener already sees Play.
         */
        playState.value = PlayState.Play
        callback?.onSelectMusic(this)
    }

    enum class PlayState {
        NotSelect,
        Stop,
        Play
    }

    companion object {}
}
