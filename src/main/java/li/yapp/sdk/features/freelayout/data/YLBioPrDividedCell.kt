/*
 * Builds and holds one screen-splitting cell with a primary column for a free-layout list, along
 * with the publish-date label shown on it. The companion's create reads a YLBioJSON.Entry and
 * derives width, appearance, media, text, link and the date text, gravity and visibility. It
 * returns a fixed default cell when display metrics are unavailable. Clicks pass through onClick
 * to the callback, which must be assigned after construction.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//プライマリカラムを持つ画面分割セル
data class YLBioPrDividedCell(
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
    override val link: YLLink,

    val publish: String = "",
    val publishGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    val publishVisibility: Int = View.GONE
) : YLBioCell {

    /**
     * Receives the cell's link when the cell is tapped with a non-empty href.
     */
    interface YLBioDividedViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }

    override val itemViewType: Int
        get() = R.layout.cell_bio_pr_divided
    /**
     * This is declared outside the constructor, so it is excluded from the data class's equals,
     * hashCode and copy. While it is null, taps do nothing.
     */
    var callback: YLBioDividedViewModelCallback? = null

    fun onClick() {
        // A link with an empty href is ignored and never reaches the callback.
        if (link.href.isNotEmpty()) {
            callback?.redirect(link)
        }
    }

    /**
     * Both arguments are ignored, and the result is the same default cell that createByDefault
     * builds.
     */
    fun test(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
        return createByDefault()
    }

    companion object {
        const val TAG = "YLBioPrDividedCell"
        fun create(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
            // When the resources or their display metrics are null, the return inside the
            // destructured expression exits create early with the default cell.
            val displayMetrics = context?.resources?.displayMetrics
            val (
                publish: String, publishGravity: Int, publishVisibility: Int
            ) = if (displayMetrics == null) {
                return createByDefault()
            } else {
                //日付アンテナ
                if (entry.published.isNotEmpty()) {
                    // A parse failure leaves date null, so publish becomes empty and the label is
                    // hidden.
                    var date: Date? = null
                    try {
                        // The trailing Z expects a numeric offset such as +0900.
                        date = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN
                        ).parse(entry.published)
                    } catch (e: ParseException) {
                    }
                    // The kk pattern gives the hour as 1 to 24.
                    val s = (date?.run { DateFormat.format("yyyy/MM/dd kk:mm", this).toString() }) ?: ""
                    // The category's gravity is used when present, otherwise start aligned and
                    // vertically centred.
                    val g = entry.categoryAppearance?.accessoryextGravity
                        ?: (Gravity.START or Gravity.CENTER_VERTICAL)
                    // The label is shown only when a formatted date exists.
                    val v = if (s.isEmpty()) View.GONE else View.VISIBLE
                    Triple(s, g, v)
                } else {
                    Triple("", (Gravity.START or Gravity.CENTER_VERTICAL), View.GONE)
                }
            }
            return YLBioPrDividedCell(
                widthFraction = entry.categoryAppearance?.widthFraction ?: 1f,
                cellAppearance = CellAppearance.create(entry),
                border = Border.create(entry),
                primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction
                    ?: 1f,
                imageUrl = entry.contentImageUrl ?: "",
                imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f * 0.5f,
                videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,
                title = Text.createAsTitle(displayMetrics, entry),
                body = Text.createAsBody(displayMetrics, entry),
                accessory = Accessory.create(displayMetrics, entry),
                link = entry.urlYLLink ?: YLLink(),
                publish = publish,
                publishGravity = publishGravity,
                publishVisibility = publishVisibility
            )
        }

        //nullを返さない
        private fun createByDefault(): YLBioPrDividedCell {
            // These are neutral values: full width, no media, an empty link, 15 and 13 text sizes,
            // and a hidden publish label.
            return YLBioPrDividedCell(
                widthFraction = 1f,
                cellAppearance = CellAppearance(),
                border = Border(),
                primaryColumnWidthFraction = 1f,
                imageUrl = "",
                imageCornerRadius = 0f,
                videoUrl = "",
                videoType = "",
                isVideoLoop = false,
                title = Text(size = 15f),
                body = Text(size = 13f),
                accessory = Accessory(),
                link = YLLink(),
                publish = "",
                publishGravity = (Gravity.START or Gravity.CENTER_VERTICAL),
                publishVisibility = View.GONE
            )
        }
    }
}
