package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

/**
 * What a product detail page ([YLProductDetailVerticalFragment]) reports to the screen that holds
 * it.
 */
interface YLProductDetailItemDelegate {
    /** The page's detail feed at [urString] was loaded; [entries] are its detail items. */
    fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>)

    /** [entry], at [index] in the page's items, became the one shown. */
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, index: Int)

    /** The shown item was tapped. */
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
}
