package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * Each subtype fixes its own type tag, so callers can branch on type without a type check, and the
 * tag always matches the subtype.
 */
sealed class ReviewTrigger(val type: Type) {

    /**
     * usedTime stays null until a time is supplied.
     */
    data class Coupon(
        val hours: Int,
        val usedTime: Date? = null,
    ) : ReviewTrigger(type = Type.COUPON) {
        // Two coupon triggers are equal when their hour thresholds match.
        override fun equals(other: Any?): Boolean =
            other is Coupon && other.hours == hours

        override fun hashCode(): Int {
            val result = hours
            return result
        }
    }

    /**
     * dayCounter defaults to zero and both times to null when no activity has been recorded.
     */
    data class Active(
        val days: Int,
        val beginTime: Date? = null,
        val lastActiveTime: Date? = null,
        val dayCounter: Int = 0,
    ) : ReviewTrigger(type = Type.ACTIVE) {
        // Two active triggers are equal when their day thresholds match.
        override fun equals(other: Any?): Boolean =
            other is Active && other.days == days

        override fun hashCode(): Int {
            val result = days
            return result
        }
    }

    /**
     * Object used when no review trigger applies. Its name shadows Kotlin's Nothing type inside
     * this class.
     */
    object Nothing : ReviewTrigger(type = Type.NOTHING)

    enum class Type {
        COUPON,
        ACTIVE,
        NOTHING;

        companion object {
            /**
             * The type stored under its name; null or an unknown name gives NOTHING.
             */
            fun from(name: String?): Type = values().firstOrNull { it.name == name } ?: NOTHING
        }
    }
}
