/*
 * Carries a search setup (API base URL, tab bar id, query parameter info, current parameters and
 * appearance) so it can be passed through an Android Parcel. writeToParcel flattens the fields,
 * and Creator rebuilds them by reading back in the same order.
 */
package li.yapp.sdk.features.valvilia.domain.entity

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

data class SearchInfo(
    val apiBaseUrl : String,
    val tabBarId: String,
    val queryParams: QueryParamInfo,
    val currentParams : SearchParam,
    val appearance : SearchViewAppearance
): Parcelable {

    /**
     * The write order (two strings, then query params, current params, appearance) must match the
     * read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiBaseUrl)
        parcel.writeString(tabBarId)
        queryParams.writeToParcel(parcel, flags)
        currentParams.writeToParcel(parcel, flags)
        appearance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchInfo> {
        override fun createFromParcel(parcel: Parcel): SearchInfo {
            // The !! throws if either string was read back as null.
            return SearchInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                QueryParamInfo.CREATOR.createFromParcel(parcel),
                SearchParam.CREATOR.createFromParcel(parcel),
                SearchViewAppearance.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchInfo> = Creator()
    }
}
