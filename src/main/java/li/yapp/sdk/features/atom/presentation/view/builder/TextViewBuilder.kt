/*
 * Builds a plain TextView from a TextViewBlueprint. It applies appearance, spacing and elevation,
 * then hands the background and border to BackgroundLoader and the optional icon to ImageLoader. A
 * click action is wired only when the blueprint has one. A blueprint-supplied max-width function
 * is evaluated against the parent's width, either at once if layout has already settled or after
 * the first layout pass.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope

import java.security.InvalidParameterException

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.enableRippleEffect
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TextViewBuilder(
    val activity: Activity,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Only TextViewBlueprint is accepted, and any other blueprint throws
        // InvalidParameterException.
        val textViewBlueprint = (blueprint as? TextViewBlueprint)
            ?: throw InvalidParameterException("TextViewBuilder only supports TextViewBlueprint.")

        return TextView(activity).apply {
            this.layoutParams = layoutParamsHint

            applyAppearance(textViewBlueprint.textAppearance)
            // Empty text is replaced by one zero-width space, so the view always holds one
            // invisible character instead of nothing.
            text = textViewBlueprint.text.takeIf { it.isNotEmpty() } ?: "\u200B"
            setMargin(textViewBlueprint.margin)
            // Each side is also inset by the border width, so a padding of 8dp with a 2dp border
            // leaves the text 10dp from the edge and clear of the drawn border.
            setPadding(textViewBlueprint.padding + textViewBlueprint.borderWidth)
            elevation = textViewBlueprint.elevation.toPixel(resources).toFloat()
            // The background is loaded within the caller's coroutine scope.
            backgroundLoader.loadBackground(
                target = this,
                coroutineScope = coroutineScope,
                color = textViewBlueprint.backgroundColor,
                imageUri = textViewBlueprint.backgroundImageUri,
                borderColor = textViewBlueprint.borderColor,
                borderWidth = textViewBlueprint.borderWidth,
                cornerRadius = textViewBlueprint.cornerRadius
            )
            imageLoader.loadTextIcon(
                target = this,
                uri = textViewBlueprint.iconImageUri,
                position = when (textViewBlueprint.iconPosition) {
                    TextViewBlueprint.IconPosition.Start -> ImageLoader.TextViewIconPosition.Start
                    TextViewBlueprint.IconPosition.End -> ImageLoader.TextViewIconPosition.End
                }
            )
            // Sets the gap between the compound icon and the text, converted from dp to pixels.
            compoundDrawablePadding = textViewBlueprint.iconMargin.toPixel(resources)

            val doAction = textViewBlueprint.doAction
            if (doAction != null) {
                // The action receives the activity, and the ripple is enabled only for clickable
                // text.
                setOnClickListener { doAction(activity) }
                enableRippleEffect()
            }

            textViewBlueprint.getMaxWidth?.let { getMaxWidth ->
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    // The parent width is converted to dp for the blueprint's function. For
                    // example, a 1080px parent at density 3 passes 360dp, and the returned dp
                    // value becomes maxWidth in pixels.
                    maxWidth = getMaxWidth(Dp.fromPixel(resources, (parent as View).width)).toPixel(resources)
                    parent.requestLayout()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the width is computed once and
                            // the parent's requestLayout does not trigger it again.
                            view.removeOnLayoutChangeListener(this)
                            maxWidth = getMaxWidth(Dp.fromPixel(resources, (parent as View).width)).toPixel(resources)
                            parent.requestLayout()
                        }
                    })
                }
            }
        }
    }
}
