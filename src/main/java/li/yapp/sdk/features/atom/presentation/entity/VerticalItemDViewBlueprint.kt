/*
 * Bundles the content and styling of a vertical item with two texts into one value, each text
 * paired with its own Text appearance and margin.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * As a data class it compares by value and offers copy, so two blueprints with equal fields count
 * as equal.
 */
data class VerticalItemDViewBlueprint(
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ViewBlueprint
