/*
 * Holds, as one immutable value, the content and styling of an item made of one image view and two
 * text views. It also carries the item's outer spacing, surface look and the action to run on tap,
 * with its tracking event.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * No property has a default, so a caller must supply every value. Because this is a data class,
 * equality and copy cover all properties, so two blueprints are equal only when content, per-view
 * margins, styling and action all match.
 */
data class VerticalItemBViewBlueprint(
    // imageView
    val imageUri: Uri,
    val imageAppearance: Image,

    // textView1
    val text1: String,
    val text1Appearance: Text,

    // textView2
    val text2: String,
    val text2Appearance: Text,

    // main
    val margin: RectDp,
    val padding: RectDp,

    // imageView
    val imageViewMargin: RectDp,

    // textView1
    val textView1Margin: RectDp,

    // textView2
    val textView2Margin: RectDp,

    // main
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,

    // action
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ViewBlueprint
