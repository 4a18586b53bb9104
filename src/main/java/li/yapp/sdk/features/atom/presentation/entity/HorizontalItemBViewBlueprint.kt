/*
 * Holds what is needed to show one horizontal item with an image and two texts. Each text has its
 * own appearance and margin. Outer margin, padding, elevation, background, border, corner radius,
 * the action and its analytics event are shared by the whole item.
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
 * Equality and hashCode cover all seventeen fields, so two blueprints that differ only in text1 or
 * text2 are unequal.
 */
data class HorizontalItemBViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val action: Action,
    val actionEventTracking: EventAnalytics,
): ViewBlueprint
