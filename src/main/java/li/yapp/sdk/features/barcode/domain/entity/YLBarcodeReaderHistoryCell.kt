/*
 * Holds a history entry's URL and, when clicked, passes it back through the callback's
 * finishActivity.
 */
package li.yapp.sdk.features.barcode.domain.entity

data class YLBarcodeReaderHistoryCell(
    private val callBack: CallBack,
    val url: String
) {
    interface CallBack {
        fun finishActivity(displayValue: String?)
    }

    fun onClick() {
        callBack.finishActivity(url)
    }
}
