/*
 * Groupie list row that shows one form input component on the list screen, with a styled
 * background and its error messages. bind either fills a single row or, for a composite component
 * with empty display text, fills a main row plus an inflated sub-row for each further component
 * that has a value. bindComponent fills one binding, wires the tap to Form2ViewModel.moveToInput,
 * and observes the component's error-message LiveData, keeping that LiveData as a view tag. unbind
 * reads those tags back from the row and its sub-rows and removes the observers, so bind and
 * unbind must stay paired.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.allViews
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class ListItem(

    private val componentInfo: InputComponentInfo,

    private val viewModel: Form2ViewModel,

    private val appearance: ListScreenAppearance,

    private val lifecycleOwner: LifecycleOwner
) : BindableItem<ItemForm2ListBinding>() {
    /**
     * Kept from bind so unbind can reach the sub-row views; it is null while unbound.
     */
    private var binding: ItemForm2ListBinding? = null

    override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
        val context = viewBinding.root.context

        binding = viewBinding
        // Cleared first because a recycled view may still hold sub-rows from an earlier bind.
        viewBinding.subComponents.removeAllViews()

        val componentInfo = componentInfo
        // A composite with no display text is split into its valued parts. With three
        // sub-components of which two have values, the first valued one fills the main row and the
        // second becomes one sub-row. With none valued, the composite itself fills the main row.
        if (componentInfo is CompositeInputComponentInfo && componentInfo.getDisplayText(context).isEmpty()) {
            val valuedComponents = componentInfo.inputComponents.filter { it.hasValue() }
            bindComponent(
                viewBinding,
                componentInfo = valuedComponents.firstOrNull() ?: componentInfo,
                appearance = appearance,
                isSubComponent = false
            )
            // Zero or one valued component needs no sub-rows.
            if (valuedComponents.size < 2) {
                return
            }

            // The first valued component fills the main row; the others are listed below it.
            for (component in valuedComponents.drop(1)) {
                val binding = ItemForm2ListBinding.inflate(LayoutInflater.from(context))
                bindComponent(
                    binding,
                    component,
                    appearance = appearance.copy(
                        itemMargin = MarginAppearance(
                            context.resources.getDimensionPixelSize(
                                R.dimen.form2_list_sub_component_top_margin
                            ),
                            0
                        ),
                        itemPadding = PaddingAppearance(0, 0, 0, 0)
                    ),
                    true
                )
                viewBinding.subComponents.addView(binding.root)
            }
            return
        }

        bindComponent(
            viewBinding,
            componentInfo,
            appearance = appearance,
            isSubComponent = false
        )
    }

    private fun bindComponent(
        binding: ItemForm2ListBinding,
        componentInfo: InputComponentInfo,
        appearance: ListScreenAppearance,
        isSubComponent: Boolean
    ) {
        val context = binding.root.context

        binding.lifecycleOwner = lifecycleOwner
        binding.componentInfo = componentInfo
        binding.appearance = appearance
        binding.isSubComponent = isSubComponent
        // Readonly and the tap target come from the item's own componentInfo, not the parameter,
        // so a tap on any sub-row also opens input for the item's component.
        binding.onClickListener = if (this.componentInfo.readonly)
            null
        else
            View.OnClickListener { viewModel.moveToInput(this.componentInfo) }

        val errorMessagesLiveData = viewModel.errorMessageForComponent(componentInfo)
        errorMessagesLiveData.observe(
            lifecycleOwner,
            ErrorMessageObserver(isSubComponent, binding, appearance, componentInfo, context)
        )
        // The LiveData is stored on the row root so unbind can find it and drop this row's
        // observers.
        binding.root.setTag(R.id.form2ErrorMessagesLiveData, errorMessagesLiveData)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2ListBinding>) {
        super.unbind(viewHolder)

        binding?.let {
            // The subComponents views cover that container and every inflated sub-row root. Views
            // without the tag give null and are skipped.
            for (rootView in (listOf(it.root) + it.subComponents.allViews)) {
                val errorMessagesLiveData =
                    rootView.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>
                errorMessagesLiveData?.removeObservers(lifecycleOwner)
                rootView.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_list
    }

    /**
     * Restyles one row whenever its component's error list changes.
     */
    private class ErrorMessageObserver(
        private val isSubComponent: Boolean,

        private val binding: ItemForm2ListBinding,

        private val appearance: ListScreenAppearance,

        private val componentInfo: InputComponentInfo,

        private val context: Context
    ) : Observer<List<String>> {
        override fun onChanged(t: List<String>) {
            val errorMessages = t

            // Only the main row switches background shape; sub-rows keep theirs.
            if (!isSubComponent) {
                binding.root.setBackgroundShape(
                    when {
                        errorMessages.isNotEmpty() -> appearance.error.background
                        componentInfo.hasValue() -> appearance.itemCompleteBackground
                        else -> appearance.itemIncompleteBackground
                    }
                )
            }

            binding.errorMessage.text =
                appearance.error.decorateErrorMessages(
                    context,
                    errorMessages
                )
        }
    }
}
