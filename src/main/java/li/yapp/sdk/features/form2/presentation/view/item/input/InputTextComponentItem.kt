/*
 * Builds the form's text input row: bind creates a TextInputEditText in code, styles it from the
 * component's appearance and type, adds it to the TextInputLayout, and sets the end icon and
 * optional blur background. Each edit that changes the text is written into componentInfo.value
 * and then reported to the view model and to onValueChangeListener. Error messages come from
 * view-model LiveData, which an observer turns into message text and a background swap. That
 * LiveData is stored as a root-view tag so unbind can detach its observers. The focus and text
 * helpers act on the field from the last bind and do nothing before bind.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import app.ui.listeners.ActionClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.databinding.GroupieViewHolder
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setDisplayKeyboardWhenGettingFocus
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.view.util.binding.setCollapsedLabelTextSize
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import form2.view.listeners.TextFieldFocusListener
import form2.view.listeners.TextInputTouchInterceptListener

class InputTextComponentItem(
    @JvmField val componentInfo: InputTextComponentInfo,
    @JvmField internal val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {

    /**
     * Called with (oldValue, newValue), only after componentInfo.value has been updated and the
     * view model notified.
     */
    var onValueChangeListener: ((String, String) -> Unit)? = null
    @JvmField
    var onFocusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Built fresh on each bind; stays null until the first bind.
     */
    private var editText: TextInputEditText? = null
    /**
     * Kept so unbind can reach the root view's tag; cleared in unbind.
     */
    private var binding: ItemForm2InputTextComponentBinding? = null

    /**
     * Writes the decorated messages, then picks the error background when any message is present
     * and the normal background otherwise.
     */
    class ErrorMessageObserver(private val binding: ItemForm2InputTextComponentBinding,
                               private val item: InputTextComponentItem,
                               private val context: Context): Observer<List<String>> {
        override fun onChanged(errorMessages: List<String>) {
            binding.errorMessage.text = item.componentInfo.appearance.error.decorateErrorMessages(context, errorMessages)
            if (errorMessages.isNotEmpty()) {
                binding.textInputLayout.setBackgroundShape(item.componentInfo.appearance.error.background)
            } else {
                // An empty list restores both the base shape and its tint, undoing an earlier
                // error state.
                binding.textInputLayout.setBackgroundShape(
                    item.componentInfo.appearance.backgroundShape,
                    item.componentInfo.appearance.backgroundTintShape
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        viewBinding.apply {
            val context = this.root.context
            val componentInfo = this@InputTextComponentItem.componentInfo
            this@InputTextComponentItem.binding = this
            this.componentInfo = this@InputTextComponentItem.componentInfo

            // A read-only field shows its notice through the same decoration used for errors.
            if (componentInfo.readonly) {
                infoMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                    context, listOf(context.getString(R.string.form2_info_message_readonly)))
            }

            // For example, placeholder "abc" with a transparent placeholder color gives false, so
            // no hint color is applied and the focus listener receives false.
            val isPlaceholderEnabled = this@InputTextComponentItem.componentInfo.placeholder.isNotEmpty() &&
                    this@InputTextComponentItem.componentInfo.appearance.placeholderTextColor != Color.TRANSPARENT
            this@InputTextComponentItem.editText = TextInputEditText(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isEnabled = !componentInfo.readonly
                // Drops the edit text's default background, so the shapes set on the layout and
                // blur view are what shows.
                background = null
                setSingleLine()
                // Only top padding is set, equal to the name's bottom-margin dimension, leaving
                // room under the floating label.
                setPadding(0, context.resources.getDimensionPixelSize(
                    R.dimen.form2_input_text_name_bottom_margin), 0, 0)
                inputType = componentInfo.type.inputType
                // Next moves on when another input component follows; the last field offers Done.
                imeOptions = if (hasNextInputComponent) {
                    EditorInfo.IME_ACTION_NEXT
                } else {
                    EditorInfo.IME_ACTION_DONE
                }
                // Runs after inputType is set, so a listener from the type replaces the one
                // inputType installs; with none, that one stays.
                componentInfo.type.keyListener?.let {
                    keyListener = it
                }

                // Appends the type's filters to any already present, not replacing them.
                filters = filters.plus(componentInfo.type.additionalInputFilters)

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(text: Editable?) {
                        val oldValue = this@InputTextComponentItem.componentInfo.value
                        val newValue = text?.toString().orEmpty()
                        // Skips calls where the text is unchanged, so setText with the current
                        // value triggers no callbacks.
                        if (oldValue != newValue) {
                            this@InputTextComponentItem.componentInfo.value = newValue
                            // The view model gets the component, already holding the new value,
                            // plus the previous value.
                            this@InputTextComponentItem.viewModel.onComponentValueChanged(this@InputTextComponentItem.componentInfo, oldValue)
                            this@InputTextComponentItem.onValueChangeListener?.let { it(oldValue, newValue) }
                        }
                    }
                })

                // Runs after the watcher is attached, but the text equals componentInfo.value, so
                // nothing is reported.
                setText(componentInfo.value)
                textAlignment = componentInfo.appearance.text.align.viewTextAlign
                setTextColor(
                    componentInfo.appearance.text.color,
                    null,
                    componentInfo.appearance.textTintColor
                )
                setTextSize(componentInfo.appearance.text.size)
                setTypeface(null, componentInfo.appearance.text.weight.viewStyle)
            }
            textInputLayout.setCollapsedLabelTextSize(componentInfo.appearance.itemTitle.size)
            // The non-null assertions hold because editText was assigned just above in this same
            // bind.
            this@InputTextComponentItem.editText!!.setOnTouchListener(TextInputTouchInterceptListener(this@InputTextComponentItem.editText!!))
            this@InputTextComponentItem.editText!!.setOnFocusChangeListener(TextFieldFocusListener(isPlaceholderEnabled, this@InputTextComponentItem.editText!!, this@InputTextComponentItem))
            this@InputTextComponentItem.editText!!.setDisplayKeyboardWhenGettingFocus(true)
            textInputLayout.addView(this@InputTextComponentItem.editText)
            if (isPlaceholderEnabled) {
                this@InputTextComponentItem.editText!!.setHintTextColor(this@InputTextComponentItem.componentInfo.appearance.placeholderTextColor)
            }

            when (componentInfo.appearance.backgroundEffect) {
                InputTextComponentInfo.BackgroundEffect.None -> Unit
                InputTextComponentInfo.BackgroundEffect.Blur -> {
                    blurView.apply {
                        // Without a content root the blur view still becomes visible, but no blur
                        // is set up.
                        contentRootView?.let {
                            val blurController = blurView.setupWith(it)
                            blurController.setBlurAlgorithm(RenderScriptBlur(context))
                            blurController.setBlurRadius(4f)
                        }
                        visibility = View.VISIBLE
                        // Uses the same shape with transparent color and border only for its
                        // outline, so clipping keeps the blur inside the field's shape.
                        setBackgroundShape(componentInfo.appearance.backgroundShape.copy(
                            Color.TRANSPARENT,
                            border = componentInfo.appearance.backgroundShape.border
                                .copy(color = Color.TRANSPARENT)
                        ))
                        // clip blur effect
                        clipToOutline = true
                    }
                }
            }

            // Each branch assigns all three values, so they are definitely set after the when.
            val endIconMode: Int
            val endIconDrawable: Drawable?
            val endIconOnClickListener: View.OnClickListener?
            when (componentInfo.type.iconAction) {
                is InputTextComponentInfo.Type.IconAction.BarcodeReader -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_camera)
                    endIconOnClickListener = ActionClickListener(2, this@InputTextComponentItem)
                }
                is InputTextComponentInfo.Type.IconAction.VisibilityToggle -> {
                    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_eye)
                    endIconOnClickListener = null
                }
                is InputTextComponentInfo.Type.IconAction.ClearText -> {
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    endIconDrawable = null
                    endIconOnClickListener = null
                }
                is InputTextComponentInfo.Type.IconAction.None -> {
                    endIconMode = TextInputLayout.END_ICON_NONE
                    endIconDrawable = null
                    endIconOnClickListener = null
                }
            }
            textInputLayout.endIconMode = endIconMode
            // A null drawable or listener leaves what the chosen end icon mode provides.
            endIconDrawable?.let {
                textInputLayout.endIconDrawable = it
            }
            endIconOnClickListener?.let {
                textInputLayout.setEndIconOnClickListener(it)
            }
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(componentInfo.appearance.iconTintColor))
            // Finds the end icon view by its Material id, removes its minimum size and applies
            // only the appearance's right padding.
            textInputLayout.findViewById<View>(R.id.text_input_end_icon).apply {
                minimumWidth = 0
                minimumHeight = 0
                setPadding(0, 0, componentInfo.appearance.padding.right, 0)
            }

            // error messages
            val liveData = this@InputTextComponentItem.viewModel.errorMessageForComponent(componentInfo)
            val observer = ErrorMessageObserver(this, this@InputTextComponentItem, context)
            liveData.observe(this@InputTextComponentItem.lifecycleOwner, observer)
            // The tag lets unbind find this LiveData again.
            root.setTag(R.id.form2ErrorMessagesLiveData, liveData)
        }
    }

    /**
     * removeObservers detaches every observer this lifecycle owner has on that LiveData, not only
     * the one added in bind.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputTextComponentBinding>) {
        super.unbind(viewHolder)

        binding?.root?.let {
            val liveData = it.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<List<String>>
            liveData?.removeObservers(lifecycleOwner)
            it.setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        binding = null
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_input_text_component
    }

    /**
     * Not recyclable, so each bind works on a new view and builds a new edit text.
     */
    override fun isRecyclable(): Boolean {
        return false
    }

    /**
     * Focuses the field and moves the cursor to the end of the current text.
     */
    override fun requestFocus() {
        editText?.apply {
            requestFocus()
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * True only when another input component follows and a view found below accepts focus.
     */
    fun requestNextFocus() = hasNextInputComponent
            && editText?.focusSearch(View.FOCUS_DOWN)?.requestFocus() == true

    fun setNextFocus(@IdRes nextId: Int) {
        editText?.nextFocusDownId = nextId
    }

    /**
     * componentInfo.value is set first, so the watcher sees no change and neither the view model
     * nor onValueChangeListener is called.
     */
    fun updateText(value: String) {
        componentInfo.value = value
        editText?.setText(value)
    }
}
