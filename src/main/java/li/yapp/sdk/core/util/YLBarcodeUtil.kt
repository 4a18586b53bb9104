/*
 * Turns a comma-separated list of barcode type names into a bit mask with one bit per type, and
 * falls back to QR.
 */
package li.yapp.sdk.core.util

import java.util.Locale

/**
 * バーコード関連の紐付け用ユーティリティ
 */
object YLBarcodeUtil {

    @JvmStatic
    fun parseBarcodeType(typeString: String?): Int {
        var targetCode = 0x0
        typeString?.let { targetCode = parseString(it) }
        // Null input, or input with no recognized name, yields 0x100, the QR bit.
        return if (targetCode == 0) { 0x100 } else targetCode
    }

    private fun parseString(typeString: String): Int {
        var targetCode = 0x0
        // Empty tokens, for example from "qr,,ean8", are skipped.
        val strArray: List<String> = typeString.split(",")
        for (str in strArray) {
            if (str.isEmpty()) { continue }
            // Matching ignores case, but tokens are not trimmed, so " qr" after a space is
            // ignored. For example, "QR,ean13" gives 0x100 or 0x20 = 0x120, and a repeated name
            // just sets the same bit again.
            when (str.lowercase(Locale.US)) {
                "code128" -> { targetCode = targetCode or 0x1 }         // コード128
                "code39" -> {   targetCode = targetCode or 0x2 }        // コード39
                "code93" -> {   targetCode = targetCode or 0x4 }        // コード93
                "nw-7" -> {     targetCode = targetCode or 0x8 }        // NW-7
                "datamatrix" -> {   targetCode = targetCode or 0x10 }   // DATA MATRIX
                "ean13" -> {    targetCode = targetCode or 0x20 }       // JAN13
                "ean8" -> {     targetCode = targetCode or 0x40 }       // JAN8
                "itf14" -> {    targetCode = targetCode or 0x80 }       // ITF
                "qr" -> {       targetCode = targetCode or 0x100}       // QR
                "upc-a" -> {    targetCode = targetCode or 0x200 }      // UPC-A
                "upce" -> {     targetCode = targetCode or 0x400 }      // UPC-E
                "pdf417" -> {   targetCode = targetCode or 0x800 }      // PDF417
                "aztec" -> {    targetCode = targetCode or 0x1000 }     // AZTEC
            }
        }
        return targetCode
    }

}
