/*
 * Builds the classic View for a vertical item E atom in the same order as the item D builder, but
 * with three text rows. After inflating the binding, build styles the root from the blueprint's
 * margin, border, elevation, background and action. It then sizes, pads and clips
 * elementsContainer and fills text1 to text3. The caller's coroutine scope goes to the background
 * loader and AtomInterface goes to the click listener.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import actionlisteners.ActionClickListenerE
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomVerticalItemEBinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class VerticalItemEViewBuilder @Inject constructor(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
) : ViewBuilder {

    /**
     * Throws InvalidParameterException unless given a VerticalItemEViewBlueprint; each call
     * inflates a fresh view tree and returns its root.
     */
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View = (blueprint as? VerticalItemEViewBlueprint ?: throw InvalidParameterException("VerticalItemEViewBuilder only supports ${VerticalItemEViewBlueprint::class.simpleName}.")).run {
        ViewAtomVerticalItemEBinding.inflate(LayoutInflater.from(context)).apply {
            root.apply {
                layoutParams = layoutParamsHint
                setMargin(margin)
                // Padding by the border width, which is also handed to loadBackground, keeps
                // children from starting over the border area.
                setPadding(border.width)
                elevation = this@run.elevation.toPixel(resources).toFloat()

                backgroundLoader.loadBackground(
                    this, coroutineScope,
                    this@run.background.color, this@run.background.imageUri,
                    border.color, border.width,
                    cornerRadius,
                )

                if (action.hasAction) {
                    isEnabled = true
                    // The listener receives atomInterface and the whole blueprint; without an
                    // action the root stays disabled with no listener.
                    setOnClickListener(ActionClickListenerE(1, atomInterface, this@run))
                }
                else {
                    isEnabled = false
                    setOnClickListener(null)
                }
            }
            elementsContainer.apply {
                // Only a MATCH_PARENT height hint is forwarded, so the inner container fills the
                // root; other hints leave its inflated height as it is.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        height = MATCH_PARENT
                    }
                }

                setPadding(padding)

                // Keep the content inside the rounded corners drawn within the border.
                if (border.width.isSet && cornerRadius > 0.dp)
                    // The clip radius subtracts the thinnest border side: for example, an 8dp
                    // radius minus a 1dp border gives 7dp before pixel conversion.
                    clipToRoundedCorner((cornerRadius - border.width.min).toPixel(resources))
            }
            text1.apply {
                applyAppearance(text1Appearance)
                setMargin(textView1Margin)
                text = this@run.text1
                // This is set after applyAppearance, so it overrides any gravity that call may
                // have applied.
                gravity = Gravity.CENTER_VERTICAL
            }
            text2.apply {
                applyAppearance(text2Appearance)
                setMargin(textView2Margin)
                text = this@run.text2
            }
            text3.apply {
                applyAppearance(text3Appearance)
                setMargin(textView3Margin)
                // As with the other rows, this@run picks the blueprint's text3 rather than the
                // binding's text3 view.
                text = this@run.text3
            }
        }.root
    }

}
