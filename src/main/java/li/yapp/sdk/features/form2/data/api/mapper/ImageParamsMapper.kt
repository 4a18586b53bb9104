/*
 * Turns the JSON params of an image component into an ImageComponentInfo, which holds the row
 * width share from mapToPage alongside the image URL and its margin, width and alignment.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(
    application: Application,
) : BaseMapper(application) {

    /**
     * Only the exact strings "center" and "right" are matched; anything else, including an empty
     * value, becomes Left.
     */
    fun mapToEntity(width: Float, imageParams: FormLayoutInfoJSON.Entry.Group.Component.ImageParams) =
        ImageComponentInfo(
            widthPercent = width,
            imageUrl = imageParams.imageUrl,
            appearance = ImageComponentInfo.Appearance(
                margin = imageParams.appearance.margin.toMarginAppearance(),
                width = imageParams.appearance.width,
                align = when (imageParams.appearance.align) {
                    "center" -> ImageComponentInfo.Appearance.Align.Center
                    "right" -> ImageComponentInfo.Appearance.Align.Right
                    else -> ImageComponentInfo.Appearance.Align.Left
                },
            ),
        )

}
