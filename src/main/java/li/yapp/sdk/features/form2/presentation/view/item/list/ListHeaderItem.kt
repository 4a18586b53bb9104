/*
 * Groupie list header item that hands the form view model and list-screen appearance to the header
 * layout's data binding, and gives its exit button a background built by IconUtil.createZabuton
 * from the item's context.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.content.Context

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

import com.xwray.groupie.databinding.BindableItem

class ListHeaderItem(

    private val context: Context,

    private val viewModel: Form2ViewModel,

    private val appearance: ListScreenAppearance
) : BindableItem<ItemForm2ListHeaderBinding>() {
    override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
        viewBinding.viewModel = viewModel
        viewBinding.appearance = appearance
        // This is called on every bind, so the exit button's background is reassigned whenever the
        // view is rebound.
        viewBinding.btnExit.background = IconUtil.createZabuton(context, 0.0f)
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_list_header
    }
}
