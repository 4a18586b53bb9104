/*
 * Holds, as one immutable value, the content and styling of an item made of one image view and
 * three text views. It also carries the item's outer margin and padding, a margin for each inner
 * view, its elevation, background, border and corner radius, and the tap action with its tracking
 * event.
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
 * Each text view takes its own string, appearance and margin, so a third text adds three values.
 * No property has a default. As a data class, equals and copy span every property, including both
 * action fields.
 */
data class VerticalItemCViewBlueprint(
    // imageView
    val imageUri: Uri,
    val imageAppearance: Image,

    // textView1
    val text1: String,
    val text1Appearance: Text,

    // textView2
    val text2: String,
    val text2Appearance: Text,

    // textView3
    val text3: String,
    val text3Appearance: Text,

    // main
    val margin: RectDp,
    val padding: RectDp,

    // imageView
    val imageViewMargin: RectDp,

    // textView1
    val textView1Margin: RectDp,

    // textView2
    val textView2Margin: RectDp,

    // textView3
    val textView3Margin: RectDp,

    // main
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,

    // action
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ViewBlueprint
