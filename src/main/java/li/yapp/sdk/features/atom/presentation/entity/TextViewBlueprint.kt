/*
 * Describes a text view as an immutable ViewBlueprint: its text and styling, an optional icon, and
 * two optional callbacks. The defaults give an empty icon URI at the Start position with zero icon
 * margin, and leave both callbacks null.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.app.Activity
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

data class TextViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val backgroundColor: Int,
    val backgroundImageUri: Uri,
    val borderColor: Int,
    val borderWidth: RectDp,
    val cornerRadius: Dp,
    val iconImageUri: Uri = Uri.EMPTY,
    val iconPosition: IconPosition = IconPosition.Start,
    val iconMargin: Dp = 0.dp,
    val getMaxWidth: ((displayWidth: Dp) -> Dp)? = null,
    val doAction: ((activity: Activity) -> Unit)? = null
) : ViewBlueprint {
    /**
     * Tells which side of the text the icon is placed on; the blueprint uses Start unless the
     * caller sets End.
     */
    enum class IconPosition {
        Start,
        End
    }
}
