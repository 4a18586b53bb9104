/*
 * Holds the colors, text styles, sizes and placeholder text for a search box, each with a default,
 * and turns them into pixel values and a rounded background drawable for a given Resources. Sizes
 * are kept as plain numbers and converted only when getSearchTextSize or getBoxBackground is
 * called, so one instance serves any screen density. writeToParcel and CREATOR must handle the
 * eleven fields in the same order.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

data class SearchTextBoxAppearance(
  val boxBackgroundColor: Int = Color.parseColor("#19001961"),
  val searchIconColor: Int = Color.parseColor("#06195c"),
  val searchTextColor: Int = Color.parseColor("#4f5158"),
  val searchTextStyle: Int = Typeface.NORMAL,
  val searchTextSize: Int = 14,
  val placeholderText: String = "",
  val placeholderTextColor: Int = Color.parseColor("#4f5158"),
  val placeholderTextStyle: Int = Typeface.NORMAL,
  val placeholderTextSize: Int = 14,
  val deleteIconColor: Int = Color.parseColor("#7d8bb4"),
  val cancelTextColor: Int = Color.parseColor("#4f5158"),
) : Parcelable {

  /**
   * Treats searchTextSize as sp and returns pixels scaled by the display metrics, so 14 at a
   * scaled density of 2.0 gives 28f.
   */
  fun getSearchTextSize(resources: Resources): Float =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP,
      searchTextSize.toFloat(),
      resources.displayMetrics
    )

  fun getBoxBackground(resources: Resources): Drawable {
    // Corner radius in dp; at a density of 3.0 it becomes 21 px.
    val radius = 7f
    return GradientDrawable().apply {
      mutate()
      setColor(boxBackgroundColor)
      cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        radius,
        resources.displayMetrics
      )
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(boxBackgroundColor)
    out.writeInt(searchIconColor)
    out.writeInt(searchTextColor)
    out.writeInt(searchTextStyle)
    out.writeInt(searchTextSize)
    // The one String field. It is non-null here, so the readString()!! in CREATOR does not throw
    // on parcels written by this method.
    out.writeString(placeholderText)
    out.writeInt(placeholderTextColor)
    out.writeInt(placeholderTextStyle)
    out.writeInt(placeholderTextSize)
    out.writeInt(deleteIconColor)
    out.writeInt(cancelTextColor)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchTextBoxAppearance> {
      override fun createFromParcel(parcel: Parcel): SearchTextBoxAppearance =
        SearchTextBoxAppearance(
          boxBackgroundColor = parcel.readInt(),
          searchIconColor = parcel.readInt(),
          searchTextColor = parcel.readInt(),
          searchTextStyle = parcel.readInt(),
          searchTextSize = parcel.readInt(),
          placeholderText = parcel.readString()!!,
          placeholderTextColor = parcel.readInt(),
          placeholderTextStyle = parcel.readInt(),
          placeholderTextSize = parcel.readInt(),
          deleteIconColor = parcel.readInt(),
          cancelTextColor = parcel.readInt()
        )

      override fun newArray(size: Int): Array<SearchTextBoxAppearance?> = arrayOfNulls(size)
    }
  }
}
