/*
 * Builds view backgrounds from a BackgroundShapeAppearance: a GradientDrawable fill with optional
 * border and corner radius, and an optional underline laid over it in a LayerDrawable. A
 * percentage corner radius depends on the view's size, so it is applied either at once or on the
 * view's next layout change, changing the drawable after it has been returned. setBackgroundShape
 * keeps one BackgroundShapeLayoutListener per view in a view tag and replaces it on each call.
 * setCollapsedLabelTextSize reaches a private TextInputLayout field by reflection.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.textfield.TextInputLayout
import app.shape.BackgroundShapeLayoutListener
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import java.util.EnumSet
import kotlin.math.min

/**
 * Returns the plain GradientDrawable, or a two-layer LayerDrawable when an underline is set; the
 * corner radius of a Percent shape may be filled in later, when the view is laid out.
 */
internal fun createBackgroundDrawable(
    shape: BackgroundShapeAppearance,
    targetView: View,
): Drawable {
    val gradientDrawable = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(shape.color))
        // A border is drawn only when it has a positive width and a non-zero colour.
        if (shape.border.width > 0 && shape.border.color != 0) {
            setStroke(shape.border.width, shape.border.color)
        }
        if (shape.cornerRadius.isSet) {
            when (shape.cornerRadius) {
                is BackgroundShapeAppearance.CornerRadius.Pixel -> {
                    applyCornerRadius(
                        drawable = this,
                        corners = shape.corners,
                        cornerRadius = shape.cornerRadius.value,
                    )
                }

                is BackgroundShapeAppearance.CornerRadius.Percent -> {
                    // The view's size is only usable once it has been laid out with no layout
                    // pending. The radius is half the shorter side less the border width, using
                    // integer division: 200 by 101 with a 4 px border gives (101-4)/2 = 48, and a
                    // value of 1 keeps 48.
                    if (targetView.isLaidOut && !targetView.isLayoutRequested) {
                        val cornerRadius =
                            min(targetView.height, targetView.width)
                                .minus(shape.border.width)
                                .div(2)
                                .times(shape.cornerRadius.value)
                        applyCornerRadius(
                            drawable = this,
                            corners = shape.corners,
                            cornerRadius = cornerRadius.toFloat(),
                        )
                    } else {
                        // Without a usable size, the radius is set on the next layout change, on
                        // the same drawable that has already been returned.
                        targetView.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // Removing itself first makes the listener run once; otherwise
                                // every later layout would reset the radius again.
                                view.removeOnLayoutChangeListener(this)
                                val cornerRadius =
                                    min(targetView.height, targetView.width)
                                        .minus(shape.border.width)
                                        .div(2)
                                        .times((shape.cornerRadius as BackgroundShapeAppearance.CornerRadius.Percent).value)
                                applyCornerRadius(
                                    drawable = this@apply,
                                    corners = shape.corners,
                                    cornerRadius = cornerRadius.toFloat(),
                                )
                            }
                        })
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    // The underline is a stroke-only layer whose left, top and right edges are pushed out by the
    // underline width, so only its bottom edge stays inside the view. The fill layer is inset by
    // that width at the bottom so it ends above the line: a 2 px underline stops the fill 2 px
    // short of the bottom.
    return when {
        shape.underline.width > 0 && shape.underline.color != 0 -> {
            LayerDrawable(
                arrayOf(
                    gradientDrawable,
                    GradientDrawable().apply {
                        setStroke(shape.underline.width, shape.underline.color)
                    },
                ),
            ).apply {
                setLayerInset(
                    0,
                    0,
                    0,
                    0,
                    shape.underline.width,
                )
                setLayerInset(
                    1,
                    -shape.underline.width,
                    -shape.underline.width,
                    -shape.underline.width,
                    0,
                )
            }
        }

        else -> {
            gradientDrawable
        }
    }
}

/**
 * With all four corners listed, a single radius is set. Otherwise the eight-value array takes an
 * x,y pair per corner, clockwise from top-left, with 0 for unlisted corners. {TopLeft} with 12
 * gives [12,12,0,0,0,0,0,0], and an empty set gives all zeros.
 */
internal fun applyCornerRadius(
    drawable: GradientDrawable,
    corners: EnumSet<BackgroundShapeAppearance.Corner>,
    cornerRadius: Float,
) {
    if (corners.containsAll(EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java))) {
        drawable.cornerRadius = cornerRadius
    } else {
        drawable.cornerRadii = floatArrayOf(
            /* topLeftX = */ if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) cornerRadius else 0f,
            /* topLeftY = */ if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) cornerRadius else 0f,
            /* topRightX = */ if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) cornerRadius else 0f,
            /* topRightY = */ if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) cornerRadius else 0f,
            /* bottomRightX = */ if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) cornerRadius else 0f,
            /* bottomRightY = */ if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) cornerRadius else 0f,
            /* bottomLeftX = */ if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) cornerRadius else 0f,
            /* bottomLeftY = */ if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) cornerRadius else 0f,
        )
    }
}

/**
 * Passing neither appearance clears the background. The old global layout listener is removed
 * first so that repeated calls do not stack listeners that each reapply a shape.
 */
fun View.setBackgroundShape(
    defaultAppearance: BackgroundShapeAppearance? = null,
    activeAppearance: BackgroundShapeAppearance? = null,
) {
    val viewSetBackgroundShapeOnGlobalLayoutListenerKey = R.id.viewSetBackgroundShapeOnGlobalLayoutListener
    // Removes and clears the listener stored under this tag before a new one is stored, or before
    // the background is removed.
    (getTag(viewSetBackgroundShapeOnGlobalLayoutListenerKey) as? ViewTreeObserver.OnGlobalLayoutListener)
        ?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    setTag(viewSetBackgroundShapeOnGlobalLayoutListenerKey, null)

    if (defaultAppearance == null && activeAppearance == null) {
        background = null
    } else {
        val listener = BackgroundShapeLayoutListener(
            targetView = this,
            activeShape = activeAppearance,
            defaultShape = defaultAppearance,
        )
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        setTag(viewSetBackgroundShapeOnGlobalLayoutListenerKey, listener)
        // Run once manually to apply the background shape immediately.
        listener.onGlobalLayout()
    }
}

/**
 * Text size (sp) of the floating label once it sits above the field. TextInputLayout takes this
 * size only from a text appearance style, so it is handed to the layout's collapsing text helper;
 * where that helper cannot be reached, the label keeps its default size.
 */
fun TextInputLayout.setCollapsedLabelTextSize(sizeSp: Float) {
    // The size is turned from sp into pixels with the display metrics, so 12 sp at a scale of 2
    // gives 24 px.
    val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, resources.displayMetrics)
    runCatching {
        val helperField = TextInputLayout::class.java.getDeclaredField("collapsingTextHelper")
        // getDeclaredField finds the field even though it is private, but reading it needs this
        // access flag. An exception from the lookup, the read or the cast ends the runCatching
        // block quietly.
        helperField.isAccessible = true
        (helperField.get(this) as CollapsingTextHelper).collapsedTextSize = sizePx
    }
}
