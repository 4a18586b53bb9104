/*
 * Turns a TitleButtonBlock into a horizontal LinearLayoutBlueprint that holds a title
 * TextViewBlueprint and, unless both its text and icon are hidden, a button TextViewBlueprint.
 * Styling is copied from the block's appearance. The block gap goes between title and button only
 * when the button exists. The button and the whole row each get a click handler that redirects
 * through the Router and then sends an analytics event, but only when their action reports
 * hasAction.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.app.Activity
import android.net.Uri
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import java.security.InvalidParameterException

/**
 * Router and AnalyticsManager are captured by the click lambdas built here, so they are used when
 * a view is tapped, not while mapping.
 */
class TitleButtonBlockMapper(
    private val router: Router,
    private val analytics: AnalyticsManager
) : ViewBlueprintMapper {
    companion object {
        /**
         * Fixed width that the button's getMaxWidth subtracts, shared by all instances.
         */
        private val buttonWidth = 70.dp
    }

    /**
     * The DataSourceAccessor is never read; the result depends only on the block.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // For any other AtomObject the as? cast yields null, and the elvis turns that into an
        // InvalidParameterException instead of a ClassCastException.
        val block = atomObject as? TitleButtonBlock ?: throw InvalidParameterException(
            "TitleBlockMapper only supports TitleBlock."
        )

        // Create view blueprint for button
        val buttonTextHidden = block.appearance.button.textHidden
        val buttonIconHidden = block.appearance.button.iconHidden

        // With both parts hidden the button is null, so listOfNotNull below drops it and the title
        // gets a zero right margin.
        val buttonBlueprint = if (buttonTextHidden && buttonIconHidden) null else {
            // Hidden text becomes an empty string and a hidden icon becomes Uri.EMPTY. iconMargin
            // is the button gap only when both parts show. getMaxWidth subtracts buttonWidth, the
            // block's left and right padding, the button's left and right margins and the block
            // gap: for 360 with padding 16+16, margins 4+4 and gap 8, it gives 360 - 70 - 32 - 8 -
            // 8 = 242. doAction is null when buttonAction has no action.
            TextViewBlueprint(
                text = if (buttonTextHidden) "" else block.buttonText,
                textAppearance = block.appearance.button.text,
                margin = block.appearance.button.margin,
                padding = block.appearance.button.padding,
                elevation = block.appearance.button.elevation,
                backgroundColor = block.appearance.button.background.color,
                backgroundImageUri = block.appearance.button.background.imageUri,
                borderColor = block.appearance.button.border.color,
                borderWidth = block.appearance.button.border.width,
                cornerRadius = block.appearance.button.cornerRadius,
                iconImageUri = if (buttonIconHidden) Uri.EMPTY else block.buttonIcon,
                iconPosition = TextViewBlueprint.IconPosition.End,
                iconMargin = if (buttonTextHidden || buttonIconHidden) 0.dp else block.appearance.button.gap,
                getMaxWidth = { totalWidth ->
                    totalWidth - buttonWidth - (block.appearance.padding.left + block.appearance.padding.right) - (block.appearance.button.margin.left + block.appearance.button.margin.right) - block.appearance.gap
                },
                doAction = block.buttonAction.run { this.takeIf { hasAction } }?.let { action ->
                    { activity: Activity ->
                        router.redirect(activity, action.uri, action.mimeType)
                        // The event is sent after the redirect, with the button's own tracking
                        // category and label and the fixed action name "link".
                        analytics.sendEventForAtom(
                            activity,
                            block.eventTrackingForButtonAction.category,
                            "link",
                            block.eventTrackingForButtonAction.label,
                        )
                    }
                }
            )
        }

        // Compose the whole view into single blueprint
        return LinearLayoutBlueprint(
            listOfNotNull(
                TextViewBlueprint(
                    text = block.titleText,
                    textAppearance = block.appearance.title,
                    margin = RectDp(0.dp, 0.dp, if (buttonBlueprint == null) 0.dp else block.appearance.gap, 0.dp),
                    padding = RectDp.EMPTY,
                    elevation = 0.dp,
                    backgroundColor = 0,
                    backgroundImageUri = Uri.EMPTY,
                    borderColor = 0,
                    borderWidth = RectDp.EMPTY,
                    cornerRadius = 0.dp,
                ),
                buttonBlueprint
            ),
            LinearLayoutBlueprint.Orientation.Horizontal,
            0,
            margin = block.appearance.margin,
            padding = block.appearance.padding,
            elevation = block.appearance.elevation,
            backgroundColor = block.appearance.background.color,
            backgroundImageUri = block.appearance.background.imageUri,
            borderColor = block.appearance.border.color,
            borderWidth = block.appearance.border.width,
            cornerRadius = block.appearance.cornerRadius,
            doAction = block.action.run { this.takeIf { it.hasAction } }?.let { action ->
                { activity: Activity ->
                    router.redirect(activity, action.uri, action.mimeType)
                    // Mirrors the button handler but uses block.action and eventTrackingForAction;
                    // the row's doAction stays null when that action has none.
                    analytics.sendEventForAtom(
                        activity,
                        block.eventTrackingForAction.category,
                        "link",
                        block.eventTrackingForAction.label,
                    )
                }
            }
        )
    }
}
