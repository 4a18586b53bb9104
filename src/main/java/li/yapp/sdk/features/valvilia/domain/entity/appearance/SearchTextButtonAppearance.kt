/*
 * Describes a search text button's colors, text size and style, border and corner radius, all
 * required at construction. It builds a pixel text size and a bordered, rounded drawable from them
 * for a given Resources. writeToParcel and CREATOR must handle the seven fields in one fixed
 * order.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

data class SearchTextButtonAppearance(
  val backgroundColor: Int,
  val textColor: Int,
  val textSize: Int,
  val textStyle: Int,
  val borderColor: Int,
  val borderWidth: Float,
  val cornerRadius: Float,
) : Parcelable {

  fun getTextSize(resources: Resources): Float =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP,
      textSize.toFloat(),
      resources.displayMetrics
    )

  fun getBackground(resources: Resources): Drawable =
    GradientDrawable().apply {
      mutate()
      setColor(backgroundColor)
      // Inside apply, a bare cornerRadius means the drawable's own property, so the qualified name
      // is needed to read the stored dp value that is converted to px here.
      cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this@SearchTextButtonAppearance.cornerRadius,
        resources.displayMetrics
      )
      // The border width is converted from dp and truncated to whole pixels, so 1.5 at density 1.5
      // gives 2.25, drawn as 2.
      setStroke(
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          borderWidth,
          resources.displayMetrics
        ).toInt(),
        borderColor
      )
    }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(backgroundColor)
    out.writeInt(textColor)
    out.writeInt(textSize)
    out.writeInt(textStyle)
    out.writeInt(borderColor)
    // The two dimensions are written as floats, so CREATOR must read them with readFloat at the
    // same positions.
    out.writeFloat(borderWidth)
    out.writeFloat(cornerRadius)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchTextButtonAppearance> {
      override fun createFromParcel(parcel: Parcel): SearchTextButtonAppearance =
        SearchTextButtonAppearance(
          backgroundColor = parcel.readInt(),
          textColor = parcel.readInt(),
          textSize = parcel.readInt(),
          textStyle = parcel.readInt(),
          borderColor = parcel.readInt(),
          borderWidth = parcel.readFloat(),
          cornerRadius = parcel.readFloat(),
        )

      override fun newArray(size: Int): Array<SearchTextButtonAppearance?> = arrayOfNulls(size)
    }
  }
}
