/*
 * Describes a linear container whose children are themselves blueprints, so layouts nest, plus its
 * spacing, colours, background image, border and optional Activity action.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.app.Activity
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class LinearLayoutBlueprint(

    val children: List<ViewBlueprint>,
    val orientation: Orientation,
    val indexOfViewUsingExtraSpace: Int,

    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,

    val backgroundColor: Int,
    val backgroundImageUri: Uri,

    val borderColor: Int,
    val borderWidth: RectDp,
    val cornerRadius: Dp,

    val doAction: ((Activity) -> Unit)? = null

) : ViewBlueprint {

    /**
     * Chooses the axis children are laid along.
     */
    enum class Orientation {
        Vertical,
        Horizontal
    }
}
