/*
 * A list that starts with exactly one autocomplete item, built in the constructor from the given
 * name and field list. More items can be added later.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting

class WebFormItemList(name: String, items: ArrayList<WebFormAutoCompleteSetting.Item.Field>) :
            ArrayList<WebFormAutoCompleteSetting.Item>() {
            init {
                add(
                    WebFormAutoCompleteSetting.Item(
                        name,
                        items
                    )
                )
            }
        }
