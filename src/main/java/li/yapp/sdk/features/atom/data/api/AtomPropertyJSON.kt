package li.yapp.sdk.features.atom.data.api

import ye.b_2

/**
 *
 * Atom API のAtomPropertyJSONへのマッピング用クラス
 *
 */
data class AtomPropertyJSON(
        @b_2("properties")
        val properties:Map<String, Property>
){
    /**
     * Each property holds a flat map of appearance values whose keys are dot-joined paths, which
     * the mappers read by prefix.
     */
    data class Property(
            @b_2("appearance")
            val appearance: Map<String, String>
    )
}
