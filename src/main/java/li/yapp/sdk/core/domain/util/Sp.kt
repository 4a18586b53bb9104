/*
 * Keeps an sp text size as its own type, converting it to Compose text units or to pixels, with
 * Int and Float builders.
 */
package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import android.util.TypedValue

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as textUnitSp

@JvmInline
value class Sp(val value: Float) : Comparable<Sp> {
    val composeSp: TextUnit
        get() = value.textUnitSp

    val spValue
        get() = value

    /**
     * Uses the sp unit of the display metrics, so the result follows the font scale, and it stays
     * Float rather than being truncated like Dp.toPixel.
     */
    fun toPixel(resources: Resources): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
    }

    override fun compareTo(other: Sp): Int {
        return value.compareTo(other.value)
    }
}

/* Define new Sp */
val Float.sp: Sp
    get() = Sp(this)

val Int.sp: Sp
    get() = Sp(this.toFloat())

/**
 * Function form of [sp], for callers that also import Compose's `sp`.
 */
@JvmName("intToSp")
fun Int.getSp(): Sp = sp
