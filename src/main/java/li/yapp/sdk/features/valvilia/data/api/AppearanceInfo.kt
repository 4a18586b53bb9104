/*
 * Gson fills these classes from JSON by their SerializedName keys, and @Keep stops code shrinking
 * from renaming or removing them. Optional lists are stored as nullable and exposed through
 * getters that turn null into an empty list. Only Resource and Property are Parcelable; each
 * writes its fields in a fixed order that its CREATOR reads back in the same order.
 */
package li.yapp.sdk.features.valvilia.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One screen's appearance as the server sends it: a layout tree of nodes, each naming by id the
 * resource (component name and properties) that styles it, plus the global header look.
 */
@Keep
data class AppearanceInfo(
    @SerializedName("global")
    val global: Global,
    @SerializedName("layout")
    val layout: Layout,
    @SerializedName("resource_map")
    val resourceMap: Map<Int, Resource>,
) {

    @Keep
    data class Global(
        @SerializedName("header")
        val header: Header,
    ) {
        /**
         * Colours are kept as the strings the server sends; nothing here parses them.
         */
        @Keep
        data class Header(
            @SerializedName("image")
            val image: String,
            @SerializedName("foreground_color")
            val foregroundColor: String,
            @SerializedName("background_color")
            val backgroundColor: String,
        )
    }

    @Keep
    data class Layout(
        @SerializedName("node")
        val node: Node,
    )

    /**
     * A node's id is the key of its resource in resourceMap; a missing children list reads as
     * empty.
     */
    @Keep
    data class Node(
        @SerializedName("id")
        val id: Int,
        @SerializedName("children")
        private val childNodes: List<Node>?,
    ) {
        /**
         * Computed on each read, so it is never null even when the JSON had no children key.
         */
        val children: List<Node>
            get() = childNodes.orEmpty()
    }

    @Keep
    data class Resource(
        @SerializedName("component_name")
        val componentName: String,
        @SerializedName("properties")
        private val propertyList: List<Property>?,
    ) : Parcelable {
        /**
         * writeToParcel goes through this getter, so a null list is written as size 0 and comes
         * back as an empty list.
         */
        val properties: List<Property>
            get() = propertyList.orEmpty()

        override fun describeContents(): Int = 0

        /**
         * The component name, then the property count, then each property; CREATOR reads in this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(componentName)
            parcel.writeInt(properties.size)
            properties.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Resource> = object : Parcelable.Creator<Resource> {
                override fun createFromParcel(source: Parcel): Resource {
                    // A null string comes back as an empty name.
                    val componentName = source.readString().orEmpty()
                    // List(n) runs the lambda in index order, so properties are read back in the
                    // order they were written.
                    val properties = List(source.readInt()) {
                        Property.CREATOR.createFromParcel(source)
                    }
                    return Resource(componentName, properties)
                }

                override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Property(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Name, then value; createFromParcel evaluates its two arguments left to right in this
            // same order.
            parcel.writeString(name)
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Property> = object : Parcelable.Creator<Property> {
                override fun createFromParcel(source: Parcel): Property =
                    Property(source.readString().orEmpty(), source.readString().orEmpty())

                override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
            }
        }
    }
}
