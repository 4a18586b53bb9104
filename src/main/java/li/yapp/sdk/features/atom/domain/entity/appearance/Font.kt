/*
 * Bundles text colour, Sp size and an integer typeface into one immutable value.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

data class Font(
    val color: Int,
    val size: Sp,
    val typeface: Int
)
