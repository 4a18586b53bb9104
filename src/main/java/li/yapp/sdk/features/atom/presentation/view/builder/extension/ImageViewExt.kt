/*
 * Applies an Image appearance to an ImageView, but only when its direct parent is a
 * ConstraintLayout; otherwise nothing changes. Width becomes a fraction of the parent, height
 * either wraps the image or follows a fixed ratio, and the trim type picks the scale type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.extension

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

internal fun ImageView.applyAppearance(imageAppearance: Image) {
    (parent as? ConstraintLayout)?.let { constraintLayout ->
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            // A width of 0.5 makes the view half as wide as its constraints allow; this only takes
            // effect when the width is MATCH_CONSTRAINT.
            matchConstraintPercentWidth = imageAppearance.width
        }

        when (imageAppearance.aspectRatio) {
            Ratio.AUTO -> {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
                adjustViewBounds = true
            }

            else -> {
                // The ConstraintSet clones every child's constraints, changes only this view's
                // ratio, then writes them all back; the view needs a valid id.
                ConstraintSet().run {
                    clone(constraintLayout)
                    getConstraint(id).layout.dimensionRatio = imageAppearance.aspectRatio.dimensionRatio
                    applyTo(constraintLayout)
                }
            }
        }

        // Inscribed shows the whole image inside the bounds, while Circumscribed fills them and
        // crops the overflow.
        scaleType = when(imageAppearance.trimType) {
            Image.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
            Image.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
        }
    }
}
