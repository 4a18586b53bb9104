/*
 * Base for JSON models that carry their HTTP response and a signature.
 */
package li.yapp.sdk.model.gson

import okhttp3.Response

abstract class YLCommonJSON {
    @Transient
    var response: Response? = null

    /**
     * 署名を取得する。
     * @return 署名
     */
    abstract fun signature(): String
}
