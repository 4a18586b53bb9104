/*
 * Carries everything needed to render one horizontal item with an image and three text lines: each
 * piece's content and appearance, per-view margins, padding, elevation, background, border and
 * corner radius, plus the action and its event tracking.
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
 * Being a data class, two blueprints are equal only when every field matches, so changing any one
 * text or margin yields a distinct value.
 */
data class HorizontalItemCViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,

    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,

    val action: Action,
    val actionEventTracking: EventAnalytics,
): ViewBlueprint
