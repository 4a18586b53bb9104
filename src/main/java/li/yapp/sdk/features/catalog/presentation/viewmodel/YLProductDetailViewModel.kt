/*
 * Connects the product detail screen's views to an owning Callback. It builds the list of product
 * entries from fragment arguments, passes view events outward and remembers the focused product.
 * Item and toolbar events come in through the delegate overrides and go out unchanged through
 * Callback. Focus is the exception: it also stores the entry and its cart link. Because of that,
 * productDetailItemDidFocus must run before onClickShare does anything.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@Instrumented
class YLProductDetailViewModel(
    private val toolbarColor: String?,
    private val callback: Callback
) : ViewModel(), YLProductDetailItemDelegate, YLProductDetailToolbarCell.Callback {

    /**
     * Set only by productDetailItemDidFocus, so it stays null until the first focus event.
     */
    var entry: CatalogDetailJSON.Entry? = null
        private set
    var shareUrl: String = ""
        private set

    /**
     * args の list_items から商品リストを作成する
     * 空の場合は tabbarEntry を単一の商品として扱う
     */
    fun reloadData(args: Bundle, tabbarEntry: YLTabbarJSON.Entry) {
        val isFragmented: Boolean
        val entry: MutableList<CatalogDetailJSON.Entry>
        val param: String = args.getString("list_items", "")
        if (param.isEmpty()) {
            entry = mutableListOf()
            // Serialising tabbarEntry and parsing the JSON back as CatalogDetailJSON.Entry
            // converts between the two types, keeping only fields whose JSON names match.
            entry.add(
                YLGsonUtil.gson()
                    .let { it.fromJson(it.toJson(tabbarEntry), CatalogDetailJSON.Entry::class.java) }
            )
            isFragmented = false
        } else {
            // A non-empty list_items string is parsed as a JSON array of entries; the TypeToken
            // keeps the generic element type that a plain class literal would lose.
            entry = YLGsonUtil.gson()
                .let { it.fromJson(param, object : TypeToken<MutableList<CatalogDetailJSON.Entry>>() {}.type) }
            isFragmented = true
        }
        callback.settingViewPager(isFragmented, entry)
    }
    /**
     * 情報ボタンをタップした際のdelegate
     * Modal表示へ切り替え
     */
    fun onClickInfo() {
        callback.changeInfoView()
    }
    /**
     * 情報モーダルをタップした際のdelegate
     * Product表示へ切り替え
     */
    fun onModalViewClick() {
        callback.moveItemView()
    }
    /**
     * 情報モーダル内の情報をタップした際のdelegate
     * 　Product表示へ切り替え
     */
    fun onInnerInfoClick() {
        callback.moveItemView()
    }
    override fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>) {
        callback.productDetailItemDidLoad(urString, entries)
    }
    /**
     * 選択された商品が変更された時のdelegate
     * → 選択された商品のカートリンクを取得
     */
    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, index: Int) {
        this.entry = entry
        val links = entry.link ?: emptyList()
        // Takes the href of the first link titled with either cart label. For links [share, 購入する
        // with href "/buy"], shareUrl becomes "/buy". With no match it is reset to empty rather
        // than keeping the previous product's URL.
        this.shareUrl = links.firstOrNull { it.title == CART_ICON_LABEL || it.title == CART_TEXT_LABEL }?.href.orEmpty()
        callback.productDetailItemDidFocus(entry, index)
    }
    /**
     * 商品の Clickが起った時のdelegate
     */
    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        callback.productDetailItemDidClick(entry)
    }
    /**
     * Share ボタンが押された時の delegate
     */
    fun onClickShare() {
        val shareUrl = shareUrl
        val entry = entry
        // Nothing happens before any item has gained focus; a focused item without a cart link
        // still shares, with an empty URL.
        if (entry != null) {
            callback.openShareDialog(shareUrl, entry)
        }
    }

    /**
     * Falls back to a fixed colour when none is given, and Color.parseColor throws on a string it
     * cannot read. A fully transparent value is made opaque: "#00FF0000" has alpha 0, so the
     * result is argb(255, 255, 0, 0).
     */
    val toolbarBackground: Int
        get() {
            val toolbarColorString = toolbarColor
            if (toolbarColorString.isNullOrEmpty()) {
                return Color.parseColor("#111111")
            }
            val toolbarColor: Int = Color.parseColor(toolbarColorString)
            return if (Color.alpha(toolbarColor) == 0) {
                Color.argb(255, Color.red(toolbarColor), Color.green(toolbarColor), Color.blue(toolbarColor))
            } else {
                toolbarColor
            }
        }

    override fun openTel(context: Context, link: YLLink, label: String) {
        callback.openTel(context, link, label)
    }
    override fun openMail(link: YLLink, label: String) {
        callback.openMail(link, label)
    }
    override fun openWeb(link: YLLink, label: String) {
        callback.openWeb(link, label)
    }

    class Factory(
        private val toolbarColor: String?,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model with the factory's colour and
            // callback.
            return YLProductDetailViewModel(toolbarColor, callback) as T
        }

        companion object
    }

    /**
     * Implemented by the owner of the screen; each event this view model receives ends in one of
     * these methods.
     */
    interface Callback {
        fun changeInfoView()
        fun moveItemView()
        fun settingViewPager(isFragmented: Boolean, entries: List<CatalogDetailJSON.Entry>)
        fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>)
        fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, index: Int)
        fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
        fun openShareDialog(urString: String, entry: CatalogDetailJSON.Entry)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
        fun openWeb(link: YLLink, label: String)
    }

    companion object {
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }
}
