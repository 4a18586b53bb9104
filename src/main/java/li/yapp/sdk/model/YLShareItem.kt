/*
 * Pairs an icon value with a title for one share option.
 */
package li.yapp.sdk.model

data class YLShareItem(var icon: Int, var title: String)
