/*
 * Groupie list footer item that hands the form view model and list-screen appearance to the footer
 * layout's data binding. It also keeps the register button in step with the view model's
 * registerButtonEnabled LiveData. Each bind attaches a new ButtonEnabledObserver tied to the given
 * lifecycle owner.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

import com.xwray.groupie.databinding.BindableItem

class ListFooterItem(
    private val lifecycleOwner: LifecycleOwner,

    private val viewModel: Form2ViewModel,

    private val appearance: ListScreenAppearance
) : BindableItem<ItemForm2ListFooterBinding>() {
    override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
        viewBinding.viewModel = viewModel
        viewBinding.appearance = appearance
        // Updates follow lifecycleOwner, so LiveData stops delivering them once that owner is
        // destroyed.
        viewModel.registerButtonEnabled.observe(lifecycleOwner, ButtonEnabledObserver(viewBinding))
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_list_footer
    }

    private class ButtonEnabledObserver(

        private val binding: ItemForm2ListFooterBinding
    ) : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            val enabled = t
            binding.btnRegister.isEnabled = enabled
            // A disabled button stays visible but is drawn at 20% opacity, and enabling it
            // restores full opacity.
            binding.btnRegister.alpha = if (enabled) 1.0f else 0.2f
        }
    }
}
