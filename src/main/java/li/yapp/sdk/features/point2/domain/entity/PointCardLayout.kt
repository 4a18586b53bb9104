/*
 * Immutable data model for a point card screen, built as a tree from the layout down to individual
 * components. The card entry holds three component groups and a barcode area, beside the mode,
 * authentication info, cookies, close button, tracking and error values. Most values default to
 * empty strings, empty lists, UNKNOWN enums or nested default instances. Points and plain text
 * both implement Component, so rendering code can read hasText and textVisibility without knowing
 * which kind it holds.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.view.View
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.features.point2.domain.value.Mode

/**
 * Calling PointCardLayout() with no arguments gives Mode.UNKNOWN and default instances for every
 * nested value.
 */
data class PointCardLayout(
    val mode: Mode = Mode.UNKNOWN,
    val authenticationInfo: AuthenticationInfo = AuthenticationInfo(),
    val cookies: List<Cookie> = emptyList(),
    val appearance: BackgroundAppearance = BackgroundAppearance(),
    val entry: Entry = Entry(),
    val closeButton: CloseButton = CloseButton(),
    val screenTracking: ScreenTracking = ScreenTracking(),
    val error: Error = Error(),
) {
    data class AuthenticationInfo(
        val isAuthorized: Boolean = false,
        val loginUrl: String = "",
        val mimeType: String = "",
    )

    data class Entry(
        val cardDesign: CardDesign = CardDesign.UNKNOWN,
        val appearance: EntryAppearance = EntryAppearance(),
        val firstGroup: Group = Group(),
        val secondGroup: Group = Group(),
        val thirdGroup: Group = Group(),
        val barcodeContent: BarcodeContent = BarcodeContent(),
    )

    /**
     * Components keep their list order, and an empty list is the default.
     */
    data class Group(
        val components: List<Component> = emptyList(),
    )

    /**
     * The barcode and the QR code are kept as separate Barcode values that share one appearance.
     */
    data class BarcodeContent(
        val appearance: BarcodeAppearance = BarcodeAppearance(),
        val barcode: Barcode = Barcode(),
        val qrCode: Barcode = Barcode(),
    )

    data class Barcode(
        val type: CodeType = CodeType.UNKNOWN,
        val pinCode: String = "",
        val pinCodeVisibility: Boolean = false,
    )

    data class CloseButton(
        val appearance: ButtonAppearance = ButtonAppearance(),
    )

    data class ScreenTracking(
        val name: String = "",
        val id : String = "",
    )

    data class Error(
        val messageFromFederatedServer: String = ""
    )

    /**
     * textVisibility holds an Android View visibility constant, derived in each implementation
     * from hasText.
     */
    interface Component {
        val componentAppearance: ComponentAppearance
        val textAppearance: TextAppearance
        val text: String
        val hasText: Boolean
        val textVisibility: Int
        val link: Link
        val eventTracking: EventTracking
    }

    /**
     * unitFontSize has no default, so every PointComponent must be built with an explicit size.
     */
    data class PointComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
        val unit: String = "",
        val unitFontSize: Float,
        val hasAnimation: Boolean = false,
    ) : Component {
        /**
         * Text "" with unit "pt" still counts as having text, so the view stays visible.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty() || unit.isNotEmpty()
        /**
         * GONE, not INVISIBLE, so an empty component takes no layout space.
         */
        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    data class TextComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
    ) : Component {
        /**
         * Unlike PointComponent, only text is checked here.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty()
        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.UNKNOWN,
    )

    data class EventTracking(
        val category: String = "",
        val label: String = "",
    )
}
