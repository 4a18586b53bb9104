/*
 * Gson fills properties with a map from key to Property, and each Property holds a flat map of
 * appearance strings.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 *
 * Atom API のAtomPropertyJSONへのマッピング用クラス
 *
 */
data class AtomPropertyJSON(
        @SerializedName("properties")
        val properties:Map<String, Property>
){
    data class Property(
            @SerializedName("appearance")
            val appearance: Map<String, String>
    )
}
