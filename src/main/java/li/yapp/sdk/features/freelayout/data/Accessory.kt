/*
 * Turns a bio JSON entry into the image and caption data for an accessory view. The create
 * function reads the entry's image link for the URL and title, and reads its category appearance
 * for font size and colour. Sizes go through the given DisplayMetrics, and 13 and black fill in
 * for any absent appearance values. The data class then derives its background and visibility
 * flags from the constructed fields.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Accessory(
    val imageUrl: String = "",
    val imageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val imageRatio: Float = 1.0f,
    val imageFilterColor: Int = 0,
    val text: Text = Text(textSize = 13f, textColor = 0),
) {
    /**
     * A background is only wanted when there is caption text.
     */
    val hasBackground = text.string.length > 0
    /**
     * The accessory stays visible if the text is visible, or otherwise if an image URL exists;
     * with neither it is GONE.
     */
    val visibility = if (text.visibility != View.VISIBLE) {
        if (imageUrl.length > 0) View.VISIBLE else View.GONE
    } else View.VISIBLE

    companion object {
        fun create(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Accessory {
            val link = entry.findImageLink() ?: YLLink()
            val title = link.title
            val imageUrl = link.href
            val categoryAppearance = entry.categoryAppearance
            // Without a title the image wraps its content. With one, its height is the font size
            // plus 10 in dp, so 13 + 10 = 23dp becomes 46px at density 2.
            val imageHeight = if (title.isEmpty()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (categoryAppearance?.accessoryTextFontSize ?: 13f) + 10,
                    metrics
                )
                    .toInt()
            }
            // Half the screen density, so density 3 gives a ratio of 1.5.
            val imageRatio = metrics.density / 2

            val text = Text(
                string = title,
                textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    categoryAppearance?.accessoryTextFontSize ?: 13f,
                    metrics
                ),
                textColor = categoryAppearance?.accessoryTextColor ?: Color.BLACK,
                textAlign = categoryAppearance?.accessoryTextAlign ?: Gravity.START or Gravity.CENTER_VERTICAL
            )

            // Reuses the caption colour so the image tint matches the text.
            val imageFilterColor = categoryAppearance?.accessoryTextColor ?: Color.BLACK

            return Accessory(
                imageUrl = imageUrl,
                imageHeight = imageHeight,
                imageRatio = imageRatio,
                imageFilterColor = imageFilterColor,
                text = text
            )
        }
    }
}
