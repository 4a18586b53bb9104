/*
 * Shows a text component by handing its info to the layout's data binding, which renders it; the
 * item keeps no other state and sets no listeners.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2TextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextComponentItem(
    private val componentInfo: TextComponentInfo
) : BaseComponentItem<ItemForm2TextComponentBinding>(componentInfo) {

    override fun bind(viewBinding: ItemForm2TextComponentBinding, position: Int) {
        viewBinding.componentInfo = this.componentInfo
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_text_component
    }
}
