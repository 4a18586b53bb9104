/*
 * Gson-mapped author record that holds only a name, empty by default.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLAuthor(
    var name: String = ""
)
