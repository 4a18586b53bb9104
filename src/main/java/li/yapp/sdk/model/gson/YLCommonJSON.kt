package li.yapp.sdk.model.gson

import vo.e0_2

abstract class YLCommonJSON {
    @Transient
    var response: e0_2? = null

    /**
     * 署名を取得する。
     * @return 署名
     */
    abstract fun signature(): String
}
