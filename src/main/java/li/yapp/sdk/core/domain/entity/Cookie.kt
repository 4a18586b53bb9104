/*
 * Pairs a URL with the cookie value associated with it.
 */
package li.yapp.sdk.core.domain.entity

data class Cookie(
    val url: String,
    val value: String
)
