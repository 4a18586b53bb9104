/*
 * Defines what every form input provides: identity, required, read-only and multi-select flags, a
 * context-based display text, and whether it holds a value.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context

interface InputComponentInfo : ComponentInfo {
    val name: String
    val required: Boolean
    val key: String
    val multipleSelection: Boolean
    val readonly: Boolean

    fun getDisplayText(context: Context): String
    fun hasValue(): Boolean
}
