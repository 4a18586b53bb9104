/*
 * Supplies an empty-state row for the select field's bottom sheet, used by updateSections for any
 * item group with no items. The row takes its look from the bottom sheet's empty appearance, and
 * its button finishes the activity passed in, closing the screen.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputShopSelectComponentItem(
    componentInfo: SelectComponentInfo,
    viewModel: Form2ViewModel,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity,
): InputSelectComponentItem(componentInfo, viewModel, lifecycleOwner) {

    override fun createEmptyItem(): Item<*>? {
        return EmptyItem(appearance = componentInfo.appearance.bottomSheet.empty)
    }

    /**
     * An inner class, so the click handler can reach the activity held by the enclosing item.
     */
    inner class EmptyItem(
        val appearance: BottomSheetAppearance.Empty,
    ) : BindableItem<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>() {
        override fun bind(viewBinding: ItemForm2ShopSelectorComponentBottomSheetEmptyBinding, position: Int) {
            viewBinding.appearance = appearance
            viewBinding.button.setOnClickListener {
                activity.finish()
            }
        }

        override fun getLayout(): Int = R.layout.item_form2_shop_selector_component_bottom_sheet_empty
    }
}
