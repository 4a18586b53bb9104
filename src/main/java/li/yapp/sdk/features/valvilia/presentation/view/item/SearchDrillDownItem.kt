/*
 * A Groupie data-binding row for one SearchDrillDownInfo. bind hands the item itself to the
 * layout, which can read drillDownInfo and call onDrillDownItemClick; that call forwards to the
 * onClick lambda supplied by the caller.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import androidx.annotation.LayoutRes
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

internal class SearchDrillDownItem(
    val drillDownInfo: SearchDrillDownInfo,
    private val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchDrillDownBinding>() {
    @LayoutRes
    override fun getLayout(): Int = R.layout.item_ec_connect_search_drill_down

    override fun bind(viewBinding: ItemValviLiaSearchDrillDownBinding, position: Int) {
        // The whole item is exposed to the layout, so the layout reads data and click handling
        // from this object.
        viewBinding.item = this
    }

    fun onDrillDownItemClick() {
        onClick()
    }

    companion object {
        private val TAG = SearchDrillDownItem::class.simpleName
    }
}
