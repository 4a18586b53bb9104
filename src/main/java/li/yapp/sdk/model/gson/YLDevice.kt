package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * device element data class.
 */
@Keep
data class YLDevice(var brightness: Int = 0)
