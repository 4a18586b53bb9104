/*
 * Describes a filled shape's colour, corner rounding, border and underline, and writes itself to a
 * Parcel by hand. writeToParcel and createFromParcel must keep the same order: colour, radius
 * kind, radius value, border, underline, corner count, corner names. The border and underline use
 * LineAppearance's own parcel methods in the middle of this stream, so its layout is part of this
 * one.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import java.util.EnumSet

/**
 * A filled shape with an optional border and underline; the radius applies only to the corners
 * listed in corners.
 */
data class BackgroundShapeAppearance(
    val color: Int,
    val cornerRadius: CornerRadius,
    val border: LineAppearance,
    val underline: LineAppearance,
    val corners: EnumSet<Corner> = EnumSet.allOf(Corner::class.java),
) : Parcelable {

    enum class Corner {
        /**
         * Parcelled by name, so createFromParcel's valueOf needs the same constant names on both
         * sides.
         */
        TopLeft, TopRight, BottomRight, BottomLeft,
    }

    /**
     * Pixel is an absolute radius; Percent is a share of half the shorter side of the view.
     */
    sealed class CornerRadius {
        abstract val value: Float

        /**
         * A zero or negative value means no rounding, whichever kind it is.
         */
        val isSet: Boolean
            get() = value > 0f

        data class Pixel(override val value: Float) : CornerRadius() {
            /**
             * Lets integer pixel sizes be passed without a conversion at the call site.
             */
            constructor(value: Int) : this(value.toFloat())
        }

        data class Percent(override val value: Float) : CornerRadius()
    }

    /**
     * The radius kind is written as 0 (Pixel) or 1 (Percent) before its value; the corners go as
     * their names, count first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(color)
        // Any radius that is not Percent is written as 0 and read back as Pixel.
        out.writeInt(if (cornerRadius is CornerRadius.Percent) 1 else 0)
        out.writeFloat(cornerRadius.value)
        border.writeToParcel(out, flags)
        underline.writeToParcel(out, flags)
        out.writeInt(corners.size)
        corners.forEach { out.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BackgroundShapeAppearance> {
        override fun createFromParcel(parcel: Parcel): BackgroundShapeAppearance {
            val color = parcel.readInt()
            // Any non-zero kind reads back as Percent.
            val percent = parcel.readInt() != 0
            val radius = parcel.readFloat()
            return BackgroundShapeAppearance(
                color = color,
                cornerRadius = if (percent) CornerRadius.Percent(radius) else CornerRadius.Pixel(radius),
                border = LineAppearance.CREATOR.createFromParcel(parcel),
                underline = LineAppearance.CREATOR.createFromParcel(parcel),
                corners = EnumSet.noneOf(Corner::class.java).apply {
                    // Reads the count, then that many names. EnumSet iterates in declaration
                    // order, so {TopLeft, BottomLeft} travels as 2, TopLeft, BottomLeft. valueOf
                    // throws on an unknown name, and !! throws on a missing string.
                    repeat(parcel.readInt()) { add(Corner.valueOf(parcel.readString()!!)) }
                },
            )
        }

        override fun newArray(size: Int): Array<BackgroundShapeAppearance?> = arrayOfNulls(size)
    }
}
