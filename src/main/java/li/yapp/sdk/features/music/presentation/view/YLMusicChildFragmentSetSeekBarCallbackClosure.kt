/*
 * Seeks the player only when the user lifts a finger from the seek bar, passing the bar's final
 * progress to the music fragment; progress changes while dragging are ignored.
 */
package li.yapp.sdk.features.music.presentation.view

import android.widget.SeekBar

class YLMusicChildFragmentSetSeekBarCallbackClosure(private val fragment: YLMusicChildFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(bar: SeekBar?) {}

    override fun onStopTrackingTouch(bar: SeekBar?) {
        bar?.let {
            fragment.getMusicFragment()?.setPosFromUser(it.progress)
        }
    }
}
