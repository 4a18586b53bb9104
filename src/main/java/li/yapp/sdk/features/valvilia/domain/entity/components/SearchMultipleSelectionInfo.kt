/*
 * Carries one multiple-selection filter section through an Android Parcel. writeToParcel writes
 * the section name, the title, the string list and then the appearance. Creator reads them back in
 * that same order, so the two sides must change together.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcel
import android.os.Parcelable

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

data class SearchMultipleSelectionInfo (
  val section: SearchDrillDownParameterType,
  val title: String,
  val param: List<String>,
  val appearance: SearchSelectionAppearance
): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Stored as the enum constant's name. On read, valueOf throws if that name no longer exists in
    // SearchDrillDownParameterType.
    parcel.writeString(section.name)
    parcel.writeString(title)
    parcel.writeStringList(param)
    // The appearance writes its fields inline after the list. createFromParcel reads them through
    // SearchSelectionAppearance.CREATOR at the same position.
    appearance.writeToParcel(parcel, flags)
  }

  class Creator : Parcelable.Creator<SearchMultipleSelectionInfo> {
    override fun createFromParcel(parcel: Parcel): SearchMultipleSelectionInfo {
      return SearchMultipleSelectionInfo(
        section = SearchDrillDownParameterType.valueOf(parcel.readString()!!),
        title = parcel.readString()!!,
        param = parcel.createStringArrayList()!!,
        appearance = SearchSelectionAppearance.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<SearchMultipleSelectionInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchMultipleSelectionInfo> = Creator()
  }

}
