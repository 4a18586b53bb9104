/*
 * Describes a tree of detail-view appearances, where each node holds a resource and its child
 * nodes, and makes the whole tree Parcelable. Writing goes depth-first: a node's resource, then
 * its child count, then each child by the same rule. The creator reads in exactly that order, so
 * any change to one side must be made to the other.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

data class DetailViewAppearance(
    val resource: AppearanceInfo.Resource,
    val children: List<DetailViewAppearance>,
) : Parcelable {

    override fun describeContents(): Int {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resource.writeToParcel(parcel, flags)
        // Child count precedes the children so the creator knows how many to read
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        const val SIZE_DESCRIPTION_APPEARANCE_NAME = "SizeDescription"
        const val SIZE_APPEARANCE_NAME = "ProductSize"
        const val BRAND_APPEARANCE_NAME = "BrandName"
        const val NAME_APPEARANCE_NAME = "ProductName"
        const val PRICE_APPEARANCE_NAME = "ProductPrice"
        const val CAUTION_APPEARANCE_NAME = "Caution"
        const val DESCRIPTION_APPEARANCE_NAME = "Description"
        const val CAROUSEL_APPEARANCE_NAME = "Carousel"
        const val STRUCTURE_APPEARANCE_NAME = "Structure"
        const val HORIZONTAL_APPEARANCE_NAME = "HorizontalStructure"
        const val SHARE_APPEARANCE_NAME = "Share"
        const val COLOR_APPEARANCE_NAME = "ProductColor"
        const val HEADER_APPEARANCE_NAME = "DetailViewHeader"
        const val STOCK_APPEARANCE_NAME = "ProductStock"

        @JvmField
        val CREATOR: Parcelable.Creator<DetailViewAppearance> = object : Parcelable.Creator<DetailViewAppearance> {
            override fun createFromParcel(source: Parcel): DetailViewAppearance {
                return DetailViewAppearance(
                    resource = AppearanceInfo.Resource.CREATOR.createFromParcel(source),
                    children = mutableListOf<DetailViewAppearance>().apply {
                        // For a node with two leaf children, the parcel holds the resource, 2, the
                        // first child's resource, 0, then the second child's resource, 0; the
                        // count read here sets how many recursive reads follow.
                        repeat(source.readInt()) {
                            add(CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<DetailViewAppearance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
