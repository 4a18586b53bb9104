/*
 * Carries the list cells with the cart URL, count text and a separately supplied total count.
 */
package li.yapp.sdk.features.valvilia.presentation.model

data class YLValviLiaListData(
    val cartUrl: String = "",
    val countText: String = "",
    val totalCount: Long,
    val itemList: List<YLValviLiaCell> = listOf(),
    val screenNameId: String
)
