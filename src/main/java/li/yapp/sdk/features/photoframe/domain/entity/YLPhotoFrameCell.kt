/*
 * One selectable frame in the list: title, image url, share text, analytics event and an
 * observable selection flag, with clicks passed on to whoever set callback.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData())
{
    var callback : CallBack? = null

    fun onSelectFrame(v: View)
    {
        // Sends the clicked view's left and right edges; does nothing while callback is null.
        callback?.onSelectFrame(this, left = v.left, right = v.right)
    }

    interface CallBack
    {
        fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int)
    }

    companion object
}
