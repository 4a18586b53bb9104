package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil
import androidx.compose.ui.unit.Dp as ComposeDp

/**
 * A dp value kept as its own type, so that it is not mixed up with SP, PX or Compose's Dp
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun times(other: Float): Dp = Dp(value * other)
    /**
     * Float division, so dividing by zero yields infinity or NaN rather than throwing.
     */
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)

    /**
     * [Dp] converted into Compose dp
     */
    val composeDp: ComposeDp
        get() = ComposeDp(value)

    /**
     * [Dp] that itself represents the dp value,
     * only to tell it apart from pixel values
     */
    val dpValue
        get() = value

    /**
     * The result is truncated toward zero, not rounded, so 1.5dp at density 3.0 gives 4px (4.5
     * truncated).
     */
    fun toPixel(resources: Resources): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }

    override fun compareTo(other: Dp): Int {
        return value.compareTo(other.value)
    }

    companion object {
        /**
         * Rounds up, so a pixel count never maps to a smaller dp; 5px at density 2.0 gives 3dp
         * (2.5 rounded up).
         */
        fun fromPixel(resources: Resources, pixel: Int): Dp {
            return Dp(ceil(pixel / resources.displayMetrics.density))
        }
    }
}

/* Define new Dp */
val Float.dp: Dp
    get() = Dp(this)

val Int.dp: Dp
    get() = Dp(this.toFloat())

/**
 * Function form of [dp], for callers that also import Compose's `dp`.
 */
@JvmName("intToDp")
fun Int.getDp(): Dp = dp
