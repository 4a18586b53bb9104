/*
 * Holds the conditions of a product search and moves them between a URI, a query string and a
 * Parcel. getSearchParamFromUri builds an instance from URI query parameters. initFilter or
 * clearFilter then aligns its sort and toggles with a QueryParamInfo. getQueryMap and
 * getStringParam turn the fields back into request parameters. writeToParcel and CREATOR must read
 * and write the fields in exactly the same order.
 */
package li.yapp.sdk.features.valvilia.domain.entity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.net.URLEncoder
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

// 検索条件を管理するDataClass
@SuppressLint("ParcelCreator")
data class SearchParam(
    var name: String? = null,
    var categoryId: String? = null,
    var brandId: String? = null,
    var colorIds: List<String>? = null,
    var sizeIds: List<String>? = null,
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var sort: QueryParamInfo.Sort.Value? = null,
    var toggles: List<QueryParamInfo.Toggle>? = null,
    var freeWord: String? = null
) : Parcelable {

    /**
     * フィルタの初期化
     */
    fun initFilter(queryParam: QueryParamInfo) {
        // The current sort is kept only when both its item and its order parse to valid enum
        // values. Otherwise it is replaced by the value of the first sort whose defaultFlg is set,
        // or by null if no sort has that flag.
        if (sort?.takeIf { sort ->
                QueryParamInfo.Sort.Item.fromString(sort?.item ?: "") != QueryParamInfo.Sort.Item.QUERY_PARAM_SORT_ITEM_INVALID &&
                        QueryParamInfo.Sort.Order.fromString(sort?.order ?: "") != QueryParamInfo.Sort.Order.QUERY_PARAM_SORT_ORDER_INVALID
            } == null) {
            sort = queryParam.sorts.find { it.defaultFlg }?.value
        }

        // An empty list is treated the same as null, so the full toggle list from queryParam is
        // taken as it stands.
        toggles = if (toggles.isNullOrEmpty()) {
            queryParam.toggles
        } else {
            // The result follows the set and order of queryParam.toggles. A stored toggle with the
            // same field keeps its state and gets the current label, and stored toggles whose
            // field is not in queryParam are dropped. For example, stored [is_sale] against
            // queryParam [in_stock, is_sale] gives [in_stock (initial), is_sale (stored state, new
            // label)].
            queryParam.toggles.map { initToggle ->
                toggles?.find { it.field == initToggle.field }?.copy(label = initToggle.label) ?: initToggle
            }
        }
    }

    /**
     * フィルタの初期化
     */
    fun clearFilter(queryParam: QueryParamInfo) {
        // Every condition except freeWord is reset, so a free-word search survives a clear.
        name = null
        categoryId = null
        brandId = null
        colorIds = null
        sizeIds = null
        minPrice = null
        maxPrice = null
        sort = null
        toggles = null

        // Sort and toggles are null at this point, so this call always restores the default sort
        // and the full toggle list from queryParam.
        initFilter(queryParam)
    }

    /**
     * Insertion order fixes the order of parameters in getStringParam. Null fields and empty lists
     * are skipped, and list values stay as List objects here.
     */
    fun getQueryMap(): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()

        freeWord?.let {
            map["freeword"] = it
        }
        name?.let {
            map["name"] = it
        }
        categoryId?.let {
            map["category_id"] = it
        }
        brandId?.let {
            map["brand_id"] = it
        }
        if (!colorIds.isNullOrEmpty()) {
            map["color_ids"] = colorIds!!
        }
        if (!sizeIds.isNullOrEmpty()) {
            map["size_ids"] = sizeIds!!
        }
        minPrice?.let {
            map["min_price"] = it
        }
        maxPrice?.let {
            map["max_price"] = it
        }
        // Each toggle uses its field as the key, so a field equal to one of the fixed keys above
        // replaces that entry.
        toggles?.forEach {
            map[it.field] = it.value
        }
        // The sort is added last and split into two dotted keys, the same keys that
        // getSearchParamFromUri reads.
        sort?.let {
            map["sort.item"] = it.item
            map["sort.order"] = it.order
        }
        return map
    }

    fun getStringParam(separator: String = "&", urlEncode: Boolean = true): String {
        val baseMap = getQueryMap()
        val mapList = mutableListOf<Pair<String, Any>>()

        // リスト値は要素ごとに同じキーで展開する
        baseMap.forEach {
            // A list is expanded into one pair per non-null element under the same key. For
            // example, colorIds ["1","2"] becomes color_ids=1&color_ids=2.
            if (it.value is List<*>) {
                (it.value as List<*>).filterNotNull().forEach { value ->
                    mapList.add(it.key to value)
                }
            } else {
                mapList.add(it.key to it.value)
            }
        }

        // Only values are encoded, not keys. URLEncoder applies form encoding, so "a b" becomes
        // "a+b".
        return mapList.joinToString(separator) { (key, value) ->
            if (urlEncode) {
                "$key=${URLEncoder.encode(value.toString(), "UTF-8")}"
            } else {
                "$key=${value}"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Longs, the sort and the toggles are each preceded by an int flag, 0 for null and 1
     * for present. The toggles also carry a size, and createFromParcel relies on this exact
     * sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(categoryId)
        out.writeString(brandId)
        out.writeStringList(colorIds)
        out.writeStringList(sizeIds)
        out.writeInt(if (minPrice == null) 0 else 1)
        minPrice?.let { out.writeLong(it) }
        out.writeInt(if (maxPrice == null) 0 else 1)
        maxPrice?.let { out.writeLong(it) }
        out.writeInt(if (sort == null) 0 else 1)
        sort?.writeToParcel(out, flags)

        out.writeInt(if (toggles == null) 0 else 1)
        if (toggles != null) {
            out.writeInt(toggles!!.size)
            for (toggle: QueryParamInfo.Toggle in toggles!!) {
                toggle.writeToParcel(out, flags)
            }
        }
        out.writeString(freeWord)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParam> = object : Parcelable.Creator<SearchParam> {
            override fun createFromParcel(parcel: Parcel): SearchParam? {
                val tempName: String? = parcel.readString()
                val tempCategoryId: String? = parcel.readString()
                val tempBrandId: String? = parcel.readString()
                val tempColorIds: MutableList<String>? = parcel.createStringArrayList()
                val tempSizeIds: MutableList<String>? = parcel.createStringArrayList()
                var tempMinPrice: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                val tempMaxPrice: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                // The flag int is read inside takeIf, so it is consumed before createFromParcel.
                // When the flag is 0, no sort bytes are read.
                val tempSort = QueryParamInfo.Sort.Value.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
                var tempToggles: MutableList<QueryParamInfo.Toggle>? = null

                // The flag and then the size are read to rebuild the list. A 0 flag gives null
                // rather than an empty list, which mirrors the write side.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<QueryParamInfo.Toggle>(size)
                    repeat(size) {
                        list.add(QueryParamInfo.Toggle.CREATOR.createFromParcel(parcel))
                    }
                    tempToggles = list
                }

                val tempFreeWord = parcel.readString()
                return SearchParam(
                    tempName,
                    tempCategoryId,
                    tempBrandId,
                    tempColorIds,
                    tempSizeIds,
                    tempMinPrice,
                    tempMaxPrice,
                    tempSort,
                    tempToggles,
                    tempFreeWord,
                )
            }

            override fun newArray(size: Int): Array<SearchParam?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * UrlからSearchParamクラスに変換するもの
         */
        fun getSearchParamFromUri(uri: Uri): SearchParam {
            val searchParams = SearchParam()

            // A non-empty freeword returns at once with only freeWord set, so all other parameters
            // are ignored and toggles stay null.
            uri.getQueryParameter("freeword")?.takeIf { it.isNotEmpty() }?.let {
                return searchParams.apply { freeWord = it }
            }
            uri.getQueryParameter("name")?.takeIf { it.isNotEmpty() }?.let { searchParams.name = it }
            uri.getQueryParameter("category_id")?.takeIf { it.isNotEmpty() }?.let { searchParams.categoryId = it }
            uri.getQueryParameter("brand_id")?.takeIf { it.isNotEmpty() }?.let { searchParams.brandId = it }
            // Repeated color_ids keys are collected, and empty entries are dropped. If no entries
            // remain, colorIds stays null.
            uri.getQueryParameters("color_ids")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let { searchParams.colorIds = it }
            uri.getQueryParameters("size_ids")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let { searchParams.sizeIds = it }
            // isDigitsOnly rejects values such as "-5" or "1.5", so those leave the price unset.
            uri.getQueryParameter("min_price")?.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }?.let { searchParams.minPrice = it.toLong() }
            uri.getQueryParameter("max_price")?.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }?.let { searchParams.maxPrice = it.toLong() }
            // The sort is set only when both parts are present and non-empty. Whether they are
            // valid is checked later, in initFilter.
            uri.getQueryParameter("sort.item")?.takeIf { it.isNotEmpty() }?.let { item ->
                uri.getQueryParameter("sort.order")?.takeIf { it.isNotEmpty() }?.let { order ->
                    searchParams.sort = QueryParamInfo.Sort.Value(item, order)
                }
            }
            // The toggles get empty labels, which initFilter fills in by matching field. toBoolean
            // gives true only for "true" in any case. If no toggle parameter is present, the
            // result is an empty list, which initFilter then replaces with the full default list.
            searchParams.toggles = listOfNotNull(
                uri.getQueryParameter("is_sale")?.let {
                    QueryParamInfo.Toggle("", "is_sale").apply { value = it.toBoolean() }
                },
                uri.getQueryParameter("in_stock")?.let {
                    QueryParamInfo.Toggle("", "in_stock").apply { value = it.toBoolean() }
                },
                uri.getQueryParameter("is_new")?.let {
                    QueryParamInfo.Toggle("", "is_new").apply { value = it.toBoolean() }
                }
            )

            return searchParams
        }
    }
}
