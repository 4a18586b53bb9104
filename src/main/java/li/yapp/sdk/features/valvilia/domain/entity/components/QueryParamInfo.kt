/*
 * Gson fills the private nullable lists, and the public getters hand out non-null views of them.
 * The category and brand trees get their breadcrumbs only as they are read: the categories or
 * brands getter stamps each root with its own id, and each node's children getter stamps every
 * child with the parent's breadcrumb plus the child's id, so the server never sends breadcrumbs.
 * Every class is Parcelable: each writes its fields in a fixed order, its CREATOR reads them back
 * in that order, and lists are written as a count followed by the items.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The filters a shop offers: category and brand trees, the sort choices and the on/off toggles.
 * Lists the server leaves out read as empty.
 */
@Keep
data class QueryParamInfo(
    @SerializedName("categories")
    private val categoryList: List<Param>?,
    @SerializedName("brands")
    private val brandList: List<Param>?,
    @SerializedName("sorts")
    private val sortList: List<Sort>?,
    @SerializedName("toggles")
    private val toggleList: List<Toggle>?,
) : Parcelable {

    // Each root starts its own breadcrumb, so a root's breadcrumb holds only its own id.
    val categories: List<SingleSelectionParam>
        get() = categoryList.orEmpty().map { it.withParentBreadCrumb(emptyList()) }

    /**
     * Built anew on each read, so two reads give equal but not identical nodes.
     */
    val brands: List<SingleSelectionParam>
        get() = brandList.orEmpty().map { it.withParentBreadCrumb(emptyList()) }

    val sorts: List<Sort>
        get() = sortList.orEmpty()

    val toggles: List<Toggle>
        get() = toggleList.orEmpty()

    /**
     * Common type of tree nodes, Sort and Toggle; each carries a label.
     */
    interface BaseParam : Parcelable {
        val label: String
    }

    /**
     * One node of a category or brand tree; idBreadCrumb lists the value ids from the root down to
     * this node, this node's id last.
     */
    interface SingleSelectionParam : BaseParam {
        val value: ParamValue
        val children: List<SingleSelectionParam>
        val idBreadCrumb: List<String>
    }

    /**
     * A category node carries a category id, a brand node a brand id; id is whichever is set.
     */
    @Keep
    data class ParamValue(
        @SerializedName("category_id")
        val categoryId: String? = null,
        @SerializedName("brand_id")
        val brandId: String? = null,
    ) : Parcelable {
        /**
         * categoryId wins when both are set: categoryId "c1" with brandId "b1" gives "c1". With
         * neither set the id is empty, and that empty id still goes into breadcrumbs.
         */
        val id: String
            get() = categoryId ?: brandId ?: ""

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both strings may be null; Parcel keeps a null string as null, so the value reads
            // back unchanged.
            parcel.writeString(categoryId)
            parcel.writeString(brandId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParamValue> = object : Parcelable.Creator<ParamValue> {
                override fun createFromParcel(source: Parcel): ParamValue =
                    ParamValue(source.readString(), source.readString())

                override fun newArray(size: Int): Array<ParamValue?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Param(
        @SerializedName("label")
        override val label: String,
        @SerializedName("value")
        override val value: ParamValue,
        @SerializedName("children")
        private val childList: List<Param>?,
        private val breadCrumb: List<String>?,
    ) : SingleSelectionParam {

        /**
         * Empty for a Param straight from JSON until withParentBreadCrumb has given it one.
         */
        override val idBreadCrumb: List<String>
            get() = breadCrumb.orEmpty()

        /**
         * A tree c1 > c2 > c3 traces as follows: categories gives c1 with [c1], its children give
         * c2 with [c1, c2], and that node's children give c3 with [c1, c2, c3].
         */
        override val children: List<SingleSelectionParam>
            get() = childList.orEmpty().map { it.withParentBreadCrumb(idBreadCrumb) }

        /**
         * copy leaves childList as it is; the children get breadcrumbs only when read through
         * children.
         */
        internal fun withParentBreadCrumb(parentBreadCrumb: List<String>): Param =
            copy(breadCrumb = parentBreadCrumb + value.id)

        override fun describeContents(): Int = 0

        /**
         * Label, value, breadcrumb, then the child count and each child; CREATOR reads in this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            value.writeToParcel(parcel, flags)
            // Written through idBreadCrumb, so a missing breadcrumb goes out as an empty list.
            parcel.writeStringList(idBreadCrumb)
            // The raw childList is written, not the children getter, so children keep whatever
            // breadcrumbs they stored; reading children after unparcelling recomputes them from
            // this node anyway.
            val childParams = childList.orEmpty()
            parcel.writeInt(childParams.size)
            childParams.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Param> = object : Parcelable.Creator<Param> {
                override fun createFromParcel(source: Parcel): Param {
                    val label = source.readString().orEmpty()
                    val value = ParamValue.CREATOR.createFromParcel(source)
                    // createStringArrayList gives null for a null list, so this reads as empty
                    // either way.
                    val breadCrumb = source.createStringArrayList().orEmpty()
                    // Calls this same method for each child, walking the tree depth-first in the
                    // order writeToParcel wrote it.
                    val children = List(source.readInt()) { createFromParcel(source) }
                    // children goes in as childList and the breadcrumb as read, so a node read
                    // back keeps the breadcrumb it was written with.
                    return Param(label, value, children, breadCrumb)
                }

                override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Sort(
        @SerializedName("label")
        override val label: String,
        @SerializedName("value")
        val value: Value,
        @SerializedName("default_flg")
        val defaultFlg: Boolean = false,
    ) : BaseParam {

        @Keep
        data class Value(
            @SerializedName("item")
            val item: String,
            @SerializedName("order")
            val order: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(item)
                parcel.writeString(order)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
                    override fun createFromParcel(source: Parcel): Value =
                        Value(source.readString().orEmpty(), source.readString().orEmpty())

                    override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
                }
            }
        }

        enum class Item(val value: String) {
            QUERY_PARAM_SORT_ITEM_RECOMMEND("recommend"),
            QUERY_PARAM_SORT_ITEM_NEW_ARRIVAL("new_arrival"),
            QUERY_PARAM_SORT_ITEM_POPULARITY("popularity"),
            QUERY_PARAM_SORT_ITEM_PRICE("price"),
            QUERY_PARAM_SORT_ITEM_INVALID("");

            companion object {
                /**
                 * INVALID is left out of the match and returned as the fallback, so an empty or
                 * unknown string gives INVALID. Matching is case-sensitive: "price" gives PRICE
                 * but "Price" gives INVALID.
                 */
                fun fromString(value: String): Item =
                    values().firstOrNull { it != QUERY_PARAM_SORT_ITEM_INVALID && it.value == value }
                        ?: QUERY_PARAM_SORT_ITEM_INVALID
            }
        }

        enum class Order(val value: String) {
            QUERY_PARAM_SORT_ORDER_ASC("asc"),
            QUERY_PARAM_SORT_ORDER_DESC("desc"),
            QUERY_PARAM_SORT_ORDER_INVALID("");

            companion object {
                /**
                 * Same scheme as Item: only "asc" or "desc" exactly, and everything else gives
                 * INVALID.
                 */
                fun fromString(value: String): Order =
                    values().firstOrNull { it != QUERY_PARAM_SORT_ORDER_INVALID && it.value == value }
                        ?: QUERY_PARAM_SORT_ORDER_INVALID
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            value.writeToParcel(parcel, flags)
            // Booleans go out as 1 or 0; CREATOR takes any nonzero value as true.
            parcel.writeInt(if (defaultFlg) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sort> = object : Parcelable.Creator<Sort> {
                override fun createFromParcel(source: Parcel): Sort =
                    Sort(
                        source.readString().orEmpty(),
                        Value.CREATOR.createFromParcel(source),
                        source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<Sort?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * An on/off filter sent as "field=true|false"; value is the current state.
     */
    @Keep
    data class Toggle(
        @SerializedName("label")
        override val label: String,
        @SerializedName("field")
        val field: String,
        @SerializedName("value")
        var value: Boolean = false,
    ) : BaseParam {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(field)
            // value is a var, and the toggles getter hands out the same Toggle objects on every
            // read, so flipping one is seen by later reads and written here.
            parcel.writeInt(if (value) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Toggle> = object : Parcelable.Creator<Toggle> {
                override fun createFromParcel(source: Parcel): Toggle =
                    Toggle(source.readString().orEmpty(), source.readString().orEmpty(), source.readInt() != 0)

                override fun newArray(size: Int): Array<Toggle?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each list is written as its size followed by its items; CREATOR reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Categories, brands, sorts, then toggles; for example, two categories, no brands, one
        // sort and no toggles go out as 2, two Param trees, 0, 1, one Sort, 0.
        listOf(categoryList.orEmpty(), brandList.orEmpty()).forEach { params ->
            parcel.writeInt(params.size)
            params.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(sorts.size)
        sorts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(toggles.size)
        toggles.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryParamInfo> = object : Parcelable.Creator<QueryParamInfo> {
            // Named arguments are evaluated in the order written, so the four lists are read in
            // write order and each comes back non-null, possibly empty.
            override fun createFromParcel(source: Parcel): QueryParamInfo =
                QueryParamInfo(
                    categoryList = List(source.readInt()) { Param.CREATOR.createFromParcel(source) },
                    brandList = List(source.readInt()) { Param.CREATOR.createFromParcel(source) },
                    sortList = List(source.readInt()) { Sort.CREATOR.createFromParcel(source) },
                    toggleList = List(source.readInt()) { Toggle.CREATOR.createFromParcel(source) },
                )

            override fun newArray(size: Int): Array<QueryParamInfo?> = arrayOfNulls(size)
        }
    }
}
