/*
 * Turns seek bar moves into page selections on the view model. It sets inSeekMode for the length
 * of a touch drag, which the recommend transition listener reads to leave the header and footer
 * alone.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.widget.SeekBar
import li.yapp.sdk.features.ebook.presentation.viewmodel.PagerPosition

internal class YLBookReaderActivityInitSeekBarClosure(private val activity: YLBookReaderActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Changes made while the bar is not shown are ignored.
        if (seekBar.isShown)
            activity.viewModel.selectPage(PagerPosition(progress))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.viewModel.inSeekMode.value = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.viewModel.inSeekMode.value = false
    }
}
