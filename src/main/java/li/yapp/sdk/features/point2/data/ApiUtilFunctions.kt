/*
 * Converts the API's code-type name into a CodeType; any unrecognized name gives UNKNOWN.
 */
package li.yapp.sdk.features.point2.data

import li.yapp.sdk.features.point2.domain.value.CodeType

fun apiStringToCodeType(type: String, code: String): CodeType =
    when(type) {
        "qrcode" -> CodeType.QR
        "code39" -> CodeType.CODE39
        "jan" -> {
            // A "jan" type is resolved by code length: 8 characters gives EAN8, 13 gives EAN13,
            // and any other length gives UNKNOWN.
            when (code.length) {
                8 -> CodeType.EAN8
                13 -> CodeType.EAN13
                else -> CodeType.UNKNOWN
            }
        }
        "ean8" -> CodeType.EAN8
        "ean13" -> CodeType.EAN13
        "code128" -> CodeType.CODE128
        "nw-7" -> CodeType.NW7
        "int25" -> CodeType.INT25
        else -> CodeType.UNKNOWN
    }
