/*
 * Holds a barcode's corner radius; the default of 0 gives unrounded corners.
 */
package li.yapp.sdk.features.point2.domain.entity

import androidx.annotation.Dimension

data class BarcodeAppearance(
    @Dimension val cornerRadius: Float = 0F,
)
