/*
 * Shop detail layout whose signature joins the feed id and update value.
 */
package li.yapp.sdk.features.shop.data.api

class YLShopDetailJSON : YLShopJSON() {
    override fun signature(): String = feed.id + feed.updated
}
