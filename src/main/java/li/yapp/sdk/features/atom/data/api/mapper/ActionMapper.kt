/*
 * Builds an Action from a flat string map whose keys may carry a dotted prefix, using an empty
 * string when a key is absent.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action

class ActionMapper{

    fun mapToAction(
            actionMap: Map<String, String>,
            paramName: String = ""
    ) = with(actionMap) {
        // With paramName "button", keyOf("action.url") gives "button.action.url"; with the default
        // empty name the prefix and dot are dropped, giving "action.url".
        fun keyOf(key: String) = listOf(paramName, key).filter { it.isNotEmpty() }.joinToString(".")
        Action(
                uri = Uri.parse(this[keyOf("action.url")] ?: ""),
                mimeType = this[keyOf("action.mimeType")] ?: "",
                rel = this[keyOf("action.rel")] ?: ""
        )
    }

}
