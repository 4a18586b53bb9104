/*
 * Ties each barcode type to its ZXing BarcodeFormat. UNKNOWN carries null in place of a format.
 */
package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

// 바코드 타입
enum class CodeType(val format: BarcodeFormat?) {
    EAN8(BarcodeFormat.EAN_8),
    EAN13(BarcodeFormat.EAN_13),
    NW7(BarcodeFormat.CODABAR),
    CODE39(BarcodeFormat.CODE_39),
    CODE128(BarcodeFormat.CODE_128),
    QR(BarcodeFormat.QR_CODE),
    INT25(BarcodeFormat.ITF),
    UNKNOWN(null)
}
