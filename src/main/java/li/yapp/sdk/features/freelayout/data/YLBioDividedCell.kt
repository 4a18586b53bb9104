/*
 * Models a bio cell whose content is split into a primary column and the rest, and builds it from
 * a JSON entry. create reads width, media and link from the entry and delegates title, body,
 * accessory, appearance and border to their own factories. widthFraction stays mutable because the
 * layout parser may rescale it after creation, and the parser also assigns the callback that
 * onClick uses.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class YLBioDividedCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val primaryColumnWidthFraction: Float,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink)
    : YLBioCell {

    override val itemViewType: Int get() = R.layout.cell_bio_divided

    /**
     * The parser sets this only when its callback implements this interface; otherwise it stays
     * null and onClick does nothing.
     */
    var callback: YLBioDividedViewModelCallback? = null
    fun onClick() {
        // Redirects only when the link has a non-empty href and a callback is set.
        if (link.href.isNotEmpty())
            callback?.redirect(link)
    }

    interface YLBioDividedViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }

    companion object {
        private const val TAG = "YLBioDividedCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioDividedCell {
            Log.d(TAG, "create: context=$context, entry=$entry")

            // Without resources there are no display metrics, so a full-width cell with empty
            // media and link, text sizes 15 and 13 and an empty accessory is returned instead.
            val metrics: DisplayMetrics = context.resources?.displayMetrics ?: return YLBioDividedCell(
                    1f,
                    CellAppearance(),
                    Border(),
                    1f,
                    "",
                    0f,
                    "",
                    "",
                    false,
                    Text(size = 15f),
                    Text(size = 13f),
                    Accessory(), // empty
                    YLLink())

            return YLBioDividedCell(
                    widthFraction = entry.categoryAppearance?.widthFraction ?: 1f,
                    cellAppearance = CellAppearance.create(entry),
                    border = Border.create(entry),
                    primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1f,
                    imageUrl = entry.contentImageUrl ?: "",
                    imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius?.toFloat() ?: 0f) / 100f * 0.5f,
                    videoUrl = entry.video._src ?: "",
                    videoType = entry.video._type ?: "",
                    isVideoLoop = entry.video.loopEnabled,
                    title = Text.createAsTitle(metrics, entry),
                    body = Text.createAsBody(metrics, entry),
                    accessory = Accessory.create(metrics, entry),
                    link = entry.urlYLLink ?: YLLink()
            )
        }
    }
}
