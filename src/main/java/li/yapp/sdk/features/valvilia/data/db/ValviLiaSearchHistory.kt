/*
 * One search keyword with its id and an update time in milliseconds, taken when the object is
 * built.
 */
package li.yapp.sdk.features.valvilia.data.db

data class ValviLiaSearchHistory(
    var id: Long = 0,
    var keyword: String,
    var updatedAt: Long = System.currentTimeMillis(),
)
