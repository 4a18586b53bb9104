/*
 * Binds a form date component made of one or more fields into a recycled list item; each field
 * shows any of a year, month and day edit text. bind places the first field on the item's own
 * layout and each further field on another copy of the same layout held in subComponents, then
 * bindField wires every copy. For each copy, setupDateEditText attaches text watchers that
 * auto-advance input and revert month values above 12, a global focus listener tracks which copy
 * is selected, and a LiveData observer shows error messages. The selected copy is kept in
 * focusedBinding, which the keyboard accessory buttons use to move focus between its parts.
 * Watchers, focus listeners and LiveData are kept in view tags so that a later bind or unbind can
 * find and detach them.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import com.xwray.groupie.databinding.GroupieViewHolder

/**
 * The item is rebound onto recycled views, so every listener it installs is keyed by a view tag
 * and replaced on the next bind rather than added again.
 */
internal class InputDateComponentItem(
    componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseInputComponentItem<ItemForm2InputDateComponentBinding>(componentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_input_date_component
    /**
     * Typed copy of the constructor argument, read on every bind and focus request.
     */
    private val componentInfo2: InputDateComponentInfo = componentInfo
    /**
     * Set by bind and cleared by unbind; requestFocus and unbind do nothing while it is null.
     */
    private var currentBinding: ItemForm2InputDateComponentBinding? = null
    /**
     * A new accessory view is inflated on each bind; the focus listener shows or hides it through
     * the view model.
     */
    private var keyboardAccessoryBinding: ItemForm2InputDateComponentKeyboardAccessoryBinding? = null
    /**
     * Binding of the field copy whose edit container currently holds focus, or null when none
     * does; the accessory buttons act on it.
     */
    @JvmField internal var focusedBinding: ItemForm2InputDateComponentBinding? = null

    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        currentBinding = viewBinding

        // With an empty field list nothing is bound on the root layout, and the else branch below
        // clears subComponents.
        componentInfo2.fields.firstOrNull()?.let { field ->
            bindField(viewBinding, field, componentInfo2.appearance, componentInfo2.fields.size == 1)
        }
        if (componentInfo2.fields.size >= 2) {
            // Sub fields differ from the first only in their margins: a fixed top margin from
            // resources and no bottom margin.
            val fieldAppearance = componentInfo2.appearance.copy(
                margin = MarginAppearance(
                    top = context.resources.getDimensionPixelSize(R.dimen.form2_input_date_field_vertical_margin),
                    bottom = 0
                )
            )
            // The remaining fields are shown in sub components below the first one
            componentInfo2.fields.drop(1).forEachIndexed { i, field ->
                val binding = if (i < viewBinding.subComponents.childCount) {
                    // Existing children are reused by index; if a child carries no data binding,
                    // getBinding yields null and that field is skipped below.
                    DataBindingUtil.getBinding<ItemForm2InputDateComponentBinding>(viewBinding.subComponents.getChildAt(i))
                } else {
                    // Inflates another copy of this item's own layout and attaches it to
                    // subComponents, so it gets its own edit texts and its own nested
                    // subComponents.
                    DataBindingUtil.inflate<ItemForm2InputDateComponentBinding>(
                        layoutInflater,
                        layout,
                        viewBinding.subComponents,
                        true
                    )
                }
                if (binding != null) {
                    // i is an index into fields.drop(1), so fields.size - 2 marks the last sub
                    // field; only that one can be given the done IME action.
                    bindField(binding, field, fieldAppearance, i == componentInfo2.fields.size - 2)
                }
            }
            // subComponents holds fields.size - 1 children, so the loop removes the view at index
            // fields.size - 1 until childCount equals that number. With 2 fields and 4 children it
            // runs three times and leaves one child; with one child or fewer it does nothing.
            repeat(viewBinding.subComponents.childCount - (componentInfo2.fields.size - 1)) { viewBinding.subComponents.removeViewAt(componentInfo2.fields.size - 1) }
        } else {
            // With zero or one field no sub components are needed, so any left over from an
            // earlier bind are dropped.
            viewBinding.subComponents.removeAllViews()
        }

        keyboardAccessoryBinding = ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(LayoutInflater.from(context)).apply {
            btnSelectYear.setOnClickListener { focusedBinding?.editYear?.requestFocus() }
            btnSelectMonth.setOnClickListener { focusedBinding?.editMonth?.requestFocus() }
            btnSelectDay.setOnClickListener { focusedBinding?.editDay?.requestFocus() }
        }
    }

    /**
     * Detaches the error LiveData observers attached in bindField, visiting the root and every sub
     * component because each copy tags its own root.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputDateComponentBinding>) {
        currentBinding?.let { binding ->
            listOf(binding.root, *binding.subComponents.children.toList().toTypedArray()).forEach { view ->
                (view.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
                view.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        currentBinding = null

        super.unbind(viewHolder)
    }

    /**
     * Only the first field, which is bound to the root layout, is focused; the first part it
     * shows, in the order year, month, day, gets the focus.
     */
    override fun requestFocus() {
        componentInfo2.fields.firstOrNull()?.apply {
            when {
                inputType.contains(InputDateComponentInfo.InputType.Year) -> currentBinding?.editYear?.requestFocus()
                inputType.contains(InputDateComponentInfo.InputType.Month) -> currentBinding?.editMonth?.requestFocus()
                inputType.contains(InputDateComponentInfo.InputType.Day) -> currentBinding?.editDay?.requestFocus()
            }
        }
    }

    /**
     * Installs one watcher per edit text and centres the text. Values for year, month and day:
     * digitCount 4, 2, 2; nextView month, day, none; maxValue none, 12, none.
     */
    private fun setupDateEditText(
        editText: EditText,
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        digitCount: Int,
        nextView: EditText?,
        maxValue: Int?
    ) {
        // Local per watcher: previousText holds the text from before the current change, and
        // overflowState says whether that change went above maxValue.
        var previousText: String = ""
        var overflowState: Boolean = false

        (editText.getTag(R.id.form2DateEditTextWatcher) as? TextWatcher)?.let {
            // Removing the watcher from an earlier bind keeps watchers from stacking on a recycled
            // edit text.
            editText.removeTextChangedListener(it)
        }
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    // Input above maxValue is reverted to the previous text
                    if (overflowState) {
                        // Restoring previousText triggers this watcher again, and that nested pass
                        // reports the restored value to the view model.
                        editText.setText(previousText)
                    } else {
                        viewModel.onComponentValueChanged(field, Unit)
                    }
                    // The hasFocus check keeps text set while the field is not focused from moving
                    // focus.
                    if (nextView != null && editText.hasFocus()) {
                        val shouldNext = when {
                            // Advance once the field is full; for example a month of "05" has
                            // length 2 and moves focus to the day.
                            overflowState || digitCount <= text.length -> true
                            // A single digit advances when no two-digit value starting with 1 can
                            // follow it within maxValue: month "3" gives 13 > 12 and moves on,
                            // while "2" gives 12 and waits for a second digit.
                            maxValue != null && text.isNotEmpty() && ("1$text".toInt() > maxValue) -> true
                            else -> false
                        }
                        if (shouldNext) nextView.requestFocus()
                    }
                }

                // The floating label stays collapsed while the field holds any value in any of its
                // parts.
                binding.floatingLabelLayout.lockCollapsed = field.hasAnyValue()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
                overflowState = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                maxValue?.let { max ->
                    try {
                        // Empty or non-numeric text throws NumberFormatException, which is
                        // ignored, so overflowState stays false.
                        if (s.toString().toInt() > max) {
                            overflowState = true
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        }.also {
            editText.addTextChangedListener(it)
            editText.setTag(R.id.form2DateEditTextWatcher, it)
        }

        // Left padding that centres a text of digitCount digits in the field
        if (editText.isLaidOut && !editText.isLayoutRequested) {
            // The left padding is half the space left after measuring digitCount eights; with a
            // width of 200 px and a text width of 60 px the padding is 70 px.
            Rect().let { rect ->
                editText.paint.getTextBounds("8".repeat(digitCount), 0, digitCount, rect)
                editText.setPadding(
                    (editText.width - rect.width()) / 2,
                    editText.paddingTop,
                    editText.paddingRight,
                    editText.paddingBottom
                )
            }
        } else {
            // Before layout the width is not known, so the padding is computed on the first layout
            // change instead.
            editText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot: the listener removes itself so that later layouts do not change
                    // the padding again.
                    v.removeOnLayoutChangeListener(this)
                    Rect().let { rect ->
                        editText.paint.getTextBounds("8".repeat(digitCount), 0, digitCount, rect)
                        editText.setPadding(
                            (editText.width - rect.width()) / 2,
                            editText.paddingTop,
                            editText.paddingRight,
                            editText.paddingBottom
                        )
                    }
                }
            })
        }
    }

    /**
     * isLastField marks the final field of this component, which is a candidate for the done IME
     * action.
     */
    private fun bindField(
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        appearance: InputDateComponentInfo.Appearance,
        isLastField: Boolean
    ) {
        val context = binding.root.context
        binding.showYear = field.inputType.contains(InputDateComponentInfo.InputType.Year)
        binding.showMonth = field.inputType.contains(InputDateComponentInfo.InputType.Month)
        binding.showDay = field.inputType.contains(InputDateComponentInfo.InputType.Day)
        binding.fieldInfo = field
        binding.appearance = appearance
        // Applies the show flags at once, so visibility is current when focus code below picks the
        // first visible edit text.
        binding.executePendingBindings()
        if (field.readonly) {
            // A readonly field gets a fixed info message styled like the error text.
            binding.infoMessage.text = appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
        }

        if (field.hasAnyValue()) {
            binding.floatingLabelLayout.lockCollapsed = true
        } else {
            binding.floatingLabelLayout.lockCollapsed = false
            // An empty field also releases the label lock and expands the label.
            binding.floatingLabelLayout.expand(false)
        }

        setupDateEditText(
            binding.editYear,
            binding,
            field,
            digitCount = 4,
            nextView = binding.editMonth,
            maxValue = null
        )

        setupDateEditText(
            binding.editMonth,
            binding,
            field,
            digitCount = 2,
            nextView = binding.editDay,
            maxValue = 12
        )

        setupDateEditText(
            binding.editDay,
            binding,
            field,
            digitCount = 2,
            nextView = null,
            maxValue = null
        )

        // The last shown edit text of the last input component closes the keyboard
        if (isLastField && !hasNextInputComponent) {
            (if (binding.showDay) binding.editDay else if (binding.showMonth) binding.editMonth else binding.editYear)
                .imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // This uses the item-level readonly, not field.readonly.
        if (!readonly) {
            binding.floatingLabelLayout.setOnClickListener {
                // Tapping the label focuses the first visible part, for example the month when the
                // field has no year.
                binding.editContainer.children
                    .filterIsInstance<EditText>()
                    .firstOrNull { it.isVisible }
                    ?.requestFocus()
            }
        }
        binding.editContainer.apply {
            // While the field is empty its edit texts are fully transparent, and they become
            // visible only on focus.
            alpha = if (field.hasAnyValue()) 1.0f else 0.0f
            object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    // Each bind tags the container with its newest listener; an older listener
                    // sees it is no longer the tagged one and unregisters itself on its next
                    // callback.
                    if (getTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener) != this) {
                        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
                        return
                    }
                    // Only focus on a direct child of this container counts as selecting this
                    // field copy.
                    if (newFocus?.parent == this@apply) {
                        // Selected
                        if (oldFocus?.parent != this@apply) {
                            binding.floatingLabelLayout.isSelected = true
                            binding.editContainer.alpha = 1.0f

                            keyboardAccessoryBinding?.apply {
                                val inputType = field.inputType
                                if (inputType.size >= 2) {
                                    // The accessory buttons switch between parts, so they are
                                    // shown only when the field has at least two input types.
                                    viewModel.showKeyboardAccessoryView(root)
                                } else {
                                    viewModel.hideKeyboardAccessoryView(root)
                                }
                            }

                            if (!field.hasAnyValue()) {
                                val nextFocusView = children
                                    .filter { it.isVisible }
                                    .filterIsInstance<EditText>()
                                    .firstOrNull()
                                // If an empty field is entered at a later part, focus is
                                // redirected to the first visible part; the request is posted
                                // instead of being made inside this callback.
                                if (newFocus !== nextFocusView) {
                                    nextFocusView?.run { post { requestFocus() } }
                                }
                            }
                        }
                        // Runs on every focus move within the container, so the accessory always
                        // highlights the part that currently has focus.
                        focusedBinding = binding
                        keyboardAccessoryBinding?.apply {
                            btnSelectYear.visibility = if (field.inputType.contains(InputDateComponentInfo.InputType.Year)) View.VISIBLE else View.GONE
                            btnSelectYear.isSelected = newFocus === binding.editYear
                            btnSelectMonth.visibility = if (field.inputType.contains(InputDateComponentInfo.InputType.Month)) View.VISIBLE else View.GONE
                            btnSelectMonth.isSelected = newFocus === binding.editMonth
                            btnSelectDay.visibility = if (field.inputType.contains(InputDateComponentInfo.InputType.Day)) View.VISIBLE else View.GONE
                            btnSelectDay.isSelected = newFocus === binding.editDay
                        }
                    } else if (binding.floatingLabelLayout.isSelected) {
                        // Deselected
                        if (focusedBinding === binding) {
                            focusedBinding = null
                            keyboardAccessoryBinding?.run { viewModel.hideKeyboardAccessoryView(root) }
                        }
                        binding.floatingLabelLayout.isSelected = false
                        binding.editContainer.alpha = if (field.hasAnyValue()) 1.0f else 0.0f

                        // Reported once per selection, because the field is marked deselected just
                        // above.
                        viewModel.onComponentLostFocus(field)
                    }
                }
            }.also {
                viewTreeObserver.addOnGlobalFocusChangeListener(it)
                setTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener, it)
            }
        }
        viewModel.errorMessageForComponent(field).also { errorMessages ->
            Observer<List<String>> { messages ->
                binding.errorMessage.text = appearance.error.decorateErrorMessages(context, messages)
                if (messages.isNotEmpty()) {
                    binding.floatingLabelLayout.setBackgroundShape(appearance.error.background)
                } else {
                    binding.floatingLabelLayout.setBackgroundShape(appearance.backgroundShape, appearance.backgroundTintShape)
                }
            }.also { observer ->
                errorMessages.observe(lifecycleOwner, observer)
                // The LiveData is tagged on this copy's root so that unbind can remove its
                // observers.
                binding.root.setTag(R.id.form2ErrorMessagesLiveData, errorMessages)
            }
        }
    }
}
