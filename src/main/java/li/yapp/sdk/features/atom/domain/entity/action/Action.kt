/*
 * Immutable action target made of a URI, MIME type and rel; an empty URI means there is no action.
 */
package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

data class Action(
    val uri: Uri,
    val mimeType: String,
    val rel: String
) {
    /** Action を持つか否か */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY

    companion object {
        /**
         * Shared placeholder whose empty URI makes hasAction false.
         */
        val EMPTY: Action = Action(
            uri = Uri.EMPTY,
            mimeType = "",
            rel = ""
        )
    }
}
