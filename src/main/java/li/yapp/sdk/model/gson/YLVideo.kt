/*
 * Video model; the loop-enabled key maps to loopEnabled, which defaults to true.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

class YLVideo {
    var _type: String? = null
    var _src: String? = null
    @SerializedName("loop-enabled")
    var loopEnabled: Boolean = true
}
