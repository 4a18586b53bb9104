/*
 * Builds the classic Android View for a vertical item D atom from its blueprint. build inflates
 * the view binding, then sets up the root, then the inner elementsContainer, then the two text
 * rows. The root gets layout params, margin, border padding, elevation, background and click
 * handling. The container gets its height, padding and corner clipping. Styling values come from
 * the blueprint, while the caller's coroutine scope goes to BackgroundLoader and AtomInterface
 * goes to the click listener.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.listeners.AtomFavoriteClickListener
import li.yapp.sdk.databinding.ViewAtomVerticalItemDBinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class VerticalItemDViewBuilder @Inject constructor(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
) : ViewBuilder {

    /**
     * Accepts only a VerticalItemDViewBlueprint and throws InvalidParameterException for any other
     * type; each call returns the root of a newly inflated view tree.
     */
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View = (blueprint as? VerticalItemDViewBlueprint ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports ${VerticalItemDViewBlueprint::class.simpleName}.")).run {
        // The single-argument binding inflate attaches no parent, so the root gets its layout
        // params only from the hint assigned below.
        ViewAtomVerticalItemDBinding.inflate(LayoutInflater.from(context)).apply {
            root.apply {
                layoutParams = layoutParamsHint
                setMargin(margin)
                setPadding(border.width)
                // this@run selects the blueprint's elevation; a bare elevation here would be the
                // View's own property.
                elevation = this@run.elevation.toPixel(resources).toFloat()

                backgroundLoader.loadBackground(
                    this, coroutineScope,
                    this@run.background.color, this@run.background.imageUri,
                    border.color, border.width,
                    cornerRadius,
                )

                // With no action the root is disabled and any listener is cleared; otherwise the
                // listener receives atomInterface and the whole blueprint.
                if (action.hasAction) {
                    isEnabled = true
                    setOnClickListener(AtomFavoriteClickListener(0, atomInterface, this@run))
                }
                else {
                    isEnabled = false
                    setOnClickListener(null)
                }
            }
            elementsContainer.apply {
                if (layoutParamsHint.height == MATCH_PARENT) {
                    // Relies on the inflated layout giving elementsContainer layout params; the
                    // non-null cast throws if they are missing.
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        height = MATCH_PARENT
                    }
                }

                setPadding(padding)

                // Keep the content inside the rounded corners drawn within the border.
                if (border.width.isSet && cornerRadius > 0.dp)
                    // Example: a 12dp corner radius with a 2dp minimum border width clips at 10dp,
                    // which is then converted to pixels.
                    clipToRoundedCorner((cornerRadius - border.width.min).toPixel(resources))
            }
            text1.apply {
                applyAppearance(text1Appearance)
                setMargin(textView1Margin)
                // this@run is required because the binding's text1 view would otherwise shadow the
                // blueprint's text1.
                text = this@run.text1
            }
            text2.apply {
                applyAppearance(text2Appearance)
                setMargin(textView2Margin)
                text = this@run.text2
            }
        }.root
    }
}
