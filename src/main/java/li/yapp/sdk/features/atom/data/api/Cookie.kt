/*
 * Pairs a URI string with a cookie value string.
 */
package li.yapp.sdk.features.atom.data.api

data class Cookie(
        val uri:String,
        val value:String
)
