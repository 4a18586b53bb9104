/*
 * Holds font color, style, size, strikethrough and visibility settings for a text label and
 * applies them to a TextView through attachAppearance. There, isActive only chooses between
 * attachFontSize and fontSize, while the active color, style and size fields are just carried
 * through the parcel with the rest. Booleans go into the parcel as 1 or 0 Ints, in an order that
 * writeToParcel and CREATOR share.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

data class TextAppearance(
  val fontColor: Int = Color.BLACK,
  val fontStyle: Int = Typeface.NORMAL,
  val isStrikethrough: Boolean = false,
  val fontSize: Int = 14,
  val activeFontColor: Int = Color.BLACK,
  val activeFontStyle: Int = Typeface.NORMAL,
  val activeFontSize: Int = 14,
  val isVisible: Boolean = true,
  val attachFontSize: Int = 0,
) : Parcelable {

  fun attachAppearance(textView: TextView, isActive: Boolean = false) {
    textView.setTextColor(fontColor)
    textView.setTypeface(null, fontStyle)

    if (isStrikethrough) {
      textView.paint.apply {
        // ORs the strike-through bit into the TextView's current paint flags, so flags already set
        // on it stay set.
        flags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        isAntiAlias = true
      }
    }
    // The TextView.textSize property takes sp. attachFontSize is used only when isActive is true
    // and the value is above 0, so the default 0 falls back to fontSize: active with 18 gives 18,
    // and active with 0 gives 14.
    textView.textSize = if (isActive && attachFontSize > 0) {
      attachFontSize.toFloat()
    } else {
      fontSize.toFloat()
    }
    // GONE rather than INVISIBLE, so a hidden label takes no layout space.
    textView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(fontColor)
    out.writeInt(fontStyle)
    out.writeInt(if (isStrikethrough) 1 else 0)
    out.writeInt(fontSize)
    out.writeInt(activeFontColor)
    out.writeInt(activeFontStyle)
    out.writeInt(activeFontSize)
    out.writeInt(if (isVisible) 1 else 0)
    out.writeInt(attachFontSize)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TextAppearance> {
      override fun createFromParcel(parcel: Parcel): TextAppearance =
        TextAppearance(
          fontColor = parcel.readInt(),
          fontStyle = parcel.readInt(),
          isStrikethrough = parcel.readInt() != 0,
          fontSize = parcel.readInt(),
          activeFontColor = parcel.readInt(),
          activeFontStyle = parcel.readInt(),
          activeFontSize = parcel.readInt(),
          isVisible = parcel.readInt() != 0,
          attachFontSize = parcel.readInt(),
        )

      override fun newArray(size: Int): Array<TextAppearance?> = arrayOfNulls(size)
    }
  }
}
