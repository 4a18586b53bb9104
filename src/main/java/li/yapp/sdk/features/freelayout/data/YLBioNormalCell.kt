/*
 * Builds the display data for a free-layout bio cell from a YLBioJSON entry. It decides whether
 * the entry's content image is drawn as a background or as a plain image, and which text areas are
 * visible. The companion's create turns the entry into text, accessory, appearance and border
 * values. The resulting instance reports its layout through itemViewType. Clicks are forwarded
 * only when the link href is non-empty and a callback has been assigned after construction.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class YLBioNormalCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val backgroundImageUrl: String,
    val repeatBackgroundImage: Boolean,
    val backgroundImageHeightFitContent: Boolean,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val bodyContainerVisibility: Int = View.VISIBLE
) : YLBioCell {
    companion object {
        const val TAG = "YLBioNormalCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioNormalCell {
            context.toString()
            entry.toString()

            // When the context has no resources, create returns a fallback cell: full width, empty
            // image and video fields, and the body container set to GONE.
            val displayMetrics = context.resources?.displayMetrics ?: return YLBioNormalCell(
                1f, CellAppearance(), Border(), "", false, false, "", 0f, "", "", false,
                Text(size = 15f), Text(size = 13f), Accessory(), YLLink(), View.GONE
            )

            val widthFraction = entry.categoryAppearance?.widthFraction ?: 1f
            val title = Text.createAsTitle(displayMetrics, entry)
            val body = Text.createAsBody(displayMetrics, entry)
            // Any backgroundRepeat other than 0 counts as repeating, including a missing category
            // appearance, because null != 0.
            val repeatBackgroundImage = entry.categoryAppearance?.backgroundRepeat != 0
            val hasText = (title.string.isNotEmpty() || body.string.isNotEmpty())
            var backgroundImageUrl = ""
            var imageUrl = ""
            // Example: if there is text, the content image becomes a background fitted to the
            // content. With no text, a width of 0.5 and repeat on, it is still a background. With
            // no text at full width, it becomes the plain image.
            if (hasText || (widthFraction < 1f && repeatBackgroundImage)) {
                backgroundImageUrl = entry.contentImageUrl ?: ""
            } else {
                imageUrl = entry.contentImageUrl ?: ""
            }
            val accessory = Accessory.create(displayMetrics, entry)

            // it helps me decide the use of bodyContainer
            val bodyVisibility = listOf(title.visibility, body.visibility, accessory.text.visibility).any { it == View.VISIBLE }
            // or the use of side image
            val sideImageVisibility = if (bodyVisibility || accessory.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE

            // The body container is VISIBLE when the title, body or accessory text is visible, or
            // when the accessory has an image URL. The corner radius takes the entry value, halves
            // it and divides by 100, so 40 becomes 0.2 and a missing value becomes 0.
            return YLBioNormalCell(
                widthFraction = widthFraction,
                cellAppearance = CellAppearance.create(entry),
                border = Border.create(entry),
                backgroundImageUrl = backgroundImageUrl,
                repeatBackgroundImage = repeatBackgroundImage,
                backgroundImageHeightFitContent = hasText,
                imageUrl = imageUrl,
                imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f * 0.5f,
                videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,
                title = title,
                body = body,
                accessory = accessory,
                link = entry.urlYLLink ?: YLLink(),
                bodyContainerVisibility = sideImageVisibility
            )
        }
    }

    override val itemViewType: Int
        get() = R.layout.cell_bio_normal
    /**
     * Because callback sits outside the primary constructor, it is excluded from equals, hashCode
     * and copy.
     */
    var callback: YLBioNormalViewModelCallback? = null

    fun getTextMarginEnd(): Int {
        // The right padding serves as the text's end margin only while the accessory is GONE;
        // otherwise the margin is 0.
        return if (accessory.visibility == View.GONE) cellAppearance.padding.right else 0
    }

    fun onClick() {
        // A null or empty href makes the click a no-op, and so does an unassigned callback.
        if (!link.href.isNullOrEmpty()) {
            callback?.redirect(link)
        }
    }

    interface YLBioNormalViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }
}
