package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance

/**
 * Data User Interface Layer for drawing the ButtonBlock view.
 *
 * @property appearance Data for drawing the button.
 * @property text Text drawn on button.
 * @property icon URI of the icon image drawn on the button.
 * @property action [Action] performed when clicked.
 */
data class ButtonViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val text: String,
    val icon: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : ViewBlueprint
