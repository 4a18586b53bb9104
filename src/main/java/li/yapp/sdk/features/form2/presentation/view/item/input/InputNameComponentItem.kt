/*
 * Renders a name input as a standard row of last-name and first-name text fields, plus an optional
 * kana row, by building a child InputTextComponentItem for each field inside this item's own
 * binding. bind clears both rows, then adds fields in a fixed order with a Space between them.
 * addInputField inflates each child, gives it equal weight, sets its hasNextInputComponent flag
 * and binds it. The view model, lifecycle owner and content root are handed to every child item as
 * they are.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputNameComponentItem(
    componentInfo: InputNameComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?,
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {
    /**
     * Keeps the constructor argument under its concrete type so the four name-specific field infos
     * can be read.
     */
    private val nameComponentInfo: InputNameComponentInfo = componentInfo

    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        viewBinding.appearance = nameComponentInfo.appearance

        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        val nameFieldMargin =
            context.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)

        /** Standard field setting */
        viewBinding.standardField.removeAllViews()

        // The row was emptied just above, so binding again rebuilds the fields rather than adding
        // duplicates next to old ones.
        nameComponentInfo.lastNameFieldInfo.apply {
            addInputField(
                inputTextComponentInfo = this,
                layoutInflater = layoutInflater,
                parentLayout = viewBinding.standardField,
                hasNext = true,
            )
        }

        viewBinding.standardField.addView(
            Space(context).apply { minimumWidth = nameFieldMargin },
        )

        // hasNext is true when a kana last-name field follows or another component comes after
        // this one; with no kana fields and no later component it is false.
        nameComponentInfo.firstNameFieldInfo.apply {
            addInputField(
                inputTextComponentInfo = this,
                layoutInflater = layoutInflater,
                parentLayout = viewBinding.standardField,
                hasNext = nameComponentInfo.lastNameKanaFieldInfo != null || hasNextInputComponent,
            )
        }

        /** Kana field setting */
        viewBinding.kanaField.removeAllViews()

        // The if-expression reduces to firstNameKanaFieldInfo != null || hasNextInputComponent.
        nameComponentInfo.lastNameKanaFieldInfo?.apply {
            addInputField(
                inputTextComponentInfo = this,
                layoutInflater = layoutInflater,
                parentLayout = viewBinding.kanaField,
                hasNext = if ((nameComponentInfo.firstNameKanaFieldInfo != null || hasNextInputComponent).not()) false else true,
            )
        }

        // This spacer is added even when both kana field infos are null.
        viewBinding.kanaField.addView(
            Space(context).apply { minimumWidth = nameFieldMargin },
        )

        // This is the final field of the component, so it only passes on this item's own
        // hasNextInputComponent.
        nameComponentInfo.firstNameKanaFieldInfo?.apply {
            addInputField(
                inputTextComponentInfo = this,
                layoutInflater = layoutInflater,
                parentLayout = viewBinding.kanaField,
                hasNext = hasNextInputComponent,
            )
        }
    }

    fun addInputField(
        inputTextComponentInfo: InputTextComponentInfo,
        layoutInflater: LayoutInflater,
        parentLayout: LinearLayout,
        hasNext: Boolean,
    ) {
        val item = InputTextComponentItem(
            componentInfo = inputTextComponentInfo,
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            contentRootView = contentRootView,
        )
        val binding = ItemForm2InputTextComponentBinding.inflate(layoutInflater)
        // Each field gets layout weight 0.5, so the two fields in a row get equal shares of any
        // space the row hands out by weight.
        parentLayout.addView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.5F,
            ),
        )

        // The flag is assigned before the child is bound.
        item.hasNextInputComponent = hasNext
        item.bind(binding)
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_input_name_component
    }
}
