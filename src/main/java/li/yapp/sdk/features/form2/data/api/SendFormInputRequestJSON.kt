/*
 * Form input is sent as a list of key/value string pairs, in list order.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep

/**
 * フォーム入力送信のリクエストに際して使用するDTO
 */
@Keep
data class SendFormInputRequestJSON(
    val params: List<Param>
) {
    @Keep
    data class Param(
        val key: String,
        val value: String
    )
}
