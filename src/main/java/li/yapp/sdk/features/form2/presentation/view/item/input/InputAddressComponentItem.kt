/*
 * Builds a composite address input inside one form row from separate sub-items: zip code,
 * prefecture and city go into standardField, and up to three optional address lines follow. Each
 * bind creates new sub-items with their own inflated bindings and binds them directly, keeps them
 * in public fields, and chains their next-input flags so keyboard navigation runs through
 * whichever fields exist. The prefecture selector sits in a FloatingLabelLayout that draws its
 * background, label and a separate placeholder. Those are driven by a global focus listener and
 * the selector's selection callback. Zip code edits set valueChanged and its focus changes go to
 * an AddressFocusLostListener. Detaching the row cancels the job and removes the view-tree
 * listeners.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import form2.view.listeners.AddressFocusLostListener
import form2.view.listeners.AddressPlaceholderFocusListener
import form2.view.listeners.SelectedItemsHeightSyncListener
import kotlin.coroutines.CoroutineContext

internal class InputAddressComponentItem(
    componentInfo: InputAddressComponentInfo,
    internal val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputAddressComponentBinding>(componentInfo), CoroutineScope {
    /**
     * Exposed as a plain field without a getter, like the sub-item fields below, so outside code
     * can read it directly.
     */
    @JvmField
    val addressInfo: InputAddressComponentInfo = componentInfo
    /**
     * Cancelled on unbind and on detach; coroutineContext pairs it with the main dispatcher, so
     * coroutines launched in this scope run on the main thread and stop when it is cancelled.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun getLayout(): Int = R.layout.item_form2_input_address_component

    /**
     * Kept so createTextItem can append the address-line views to this row's root; set at the
     * start of bind.
     */
    private var binding: ItemForm2InputAddressComponentBinding? = null
    private var zipCodeItem: InputTextComponentItem? = null
    // Added to the window's view tree in bind and removed from it when the row leaves the window.
    private var placeholderFocusListener: AddressPlaceholderFocusListener? = null
    /**
     * Held so onViewDetachedFromWindow can remove the same instance that bind registered.
     */
    private var selectedItemsHeightSyncListener: SelectedItemsHeightSyncListener? = null
    @JvmField
    var prefectureItem: InputSelectComponentItem? = null
    @JvmField
    var cityItem: InputTextComponentItem? = null
    @JvmField
    var address1Item: InputTextComponentItem? = null
    @JvmField
    var address2Item: InputTextComponentItem? = null
    @JvmField
    var address3Item: InputTextComponentItem? = null

    /**
     * Set to true by the zip code's value-change callback; this item itself only ever sets it to
     * true.
     */
    @JvmField
    var valueChanged = false

    /**
     * Sub-items are created in display order. Each text item's next-input flag depends on which
     * later field infos exist and on this item's own hasNextInputComponent, so the caller must set
     * that flag before binding.
     */
    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding) {
        binding = viewBinding
        viewBinding.appearance = addressInfo.appearance
        val root = viewBinding.root
        val context = root.context
        val inflater = LayoutInflater.from(context)

        // Used only as the prefecture's left margin; the city field inherits it because it reuses
        // the same LayoutParams.
        val addressFieldHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.form2_input_address_field_horizontal_margin)


        // ZipCode Field
        val zipCodeFieldLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        val zipCodeFieldInfo = addressInfo.zipCodeFieldInfo
        val zipCodeFieldItem = InputTextComponentItem(
            zipCodeFieldInfo,
            viewModel,
            lifecycleOwner,
            contentRootView
        )
        // Inflated without a parent; the LayoutParams passed to addView decide its size inside
        // standardField.
        val zipCodeFieldBinding = ItemForm2InputTextComponentBinding.inflate(inflater)
        viewBinding.standardField.addView(zipCodeFieldBinding.root, zipCodeFieldLayoutParams)
        // The prefecture selector always follows the zip code, so the flag is set unconditionally,
        // and before bind so it is in place when the sub-item binds.
        zipCodeFieldItem.hasNextInputComponent = true
        zipCodeFieldItem.bind(zipCodeFieldBinding)
        val zipCodeEditText = zipCodeFieldBinding.textInputLayout.editText
        zipCodeItem = zipCodeFieldItem
        // ZipCode Field end



        //Prefecture Field
        val prefectureFieldLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        // Separates the prefecture from the zip code field in standardField; both fields use
        // weight 1.
        prefectureFieldLayoutParams.leftMargin = addressFieldHorizontalMargin
        // Reused as the top padding of both the selected-items box and the placeholder, so both
        // sit the same distance below the floating label.
        val selectPadding = context.resources
            .getDimensionPixelSize(R.dimen.form2_input_text_name_bottom_margin)
        // 특례사항, 선택정보에 배경 없앰
        val prefectureFieldInfo = addressInfo.prefectureFieldInfo.copy(
            placeholder = "",
            appearance = addressInfo.prefectureFieldInfo.appearance.copy(
                margin = MarginAppearance(0, 0),
                elementPadding = PaddingAppearance(0, 0, 0, 0),
                background = BackgroundShapeAppearance(
                    0,
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                    border = LineAppearance(0, 0),
                    underline = LineAppearance(0, 0)
                )
            )
        )
        // Built from the stripped copy, with an empty placeholder, zero margin and padding, and a
        // blank background. The wrapping FloatingLabelLayout supplies the padding and background,
        // and the placeholder is drawn by a separate TextView.
        val prefectureFieldItem = InputSelectComponentItem(
            prefectureFieldInfo,
            viewModel,
            lifecycleOwner
        )
        val prefectureFieldBinding = ItemForm2SelectorComponentBinding.inflate(inflater)
        viewBinding.standardField.addView(
            FloatingLabelLayout(context).apply {
                // The default shape comes from the prefecture's own background. The active shape
                // uses the zip code's tint shape with the prefecture's corners and corner radius,
                // so both states keep the same outline.
                setBackgroundShape(
                    defaultAppearance = addressInfo.prefectureFieldInfo.appearance.background,
                    activeAppearance = addressInfo.zipCodeFieldInfo.appearance.backgroundTintShape.copy(
                        corners = addressInfo.prefectureFieldInfo.appearance.background.corners,
                        cornerRadius = addressInfo.prefectureFieldInfo.appearance.background.cornerRadius
                    )
                )
                setPadding(
                    addressInfo.prefectureFieldInfo.appearance.elementPadding.left,
                    addressInfo.prefectureFieldInfo.appearance.elementPadding.top,
                    addressInfo.prefectureFieldInfo.appearance.elementPadding.right,
                    addressInfo.prefectureFieldInfo.appearance.elementPadding.bottom
                )
                label = addressInfo.prefectureFieldInfo.name
                // The label text is the prefecture's name, but its color and both sizes come from
                // the zip code's appearance, so this label looks like the zip code field's label.
                this.labelTextColor = addressInfo.zipCodeFieldInfo.appearance.itemTitle.color
                this.collapsedLabelTextSize = addressInfo.zipCodeFieldInfo.appearance.itemTitle.size
                this.expandLabelTextSize = addressInfo.zipCodeFieldInfo.appearance.text.size
                // 선택 항목 상자에 상단 패딩 적용
                prefectureFieldBinding.selectedItems.setPadding(
                    0,
                    selectPadding,
                    0,
                    0
                )
                // The selector is added first so the placeholder TextView added next comes after
                // it among the layout's children.
                addView(prefectureFieldBinding.root)
                // The placeholder copies the prefecture's original placeholder text, alignment,
                // color, weight and size, which the stripped copy no longer carries.
                val placeHolderView = TextView(context).also { text ->
                    text.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    text.setPadding(0, selectPadding, 0, 0)
                    text.maxLines = 1
                    text.text = addressInfo.prefectureFieldInfo.placeholder
                    text.textAlignment = addressInfo.prefectureFieldInfo.appearance.text.align.viewTextAlign
                    text.setTextColor(
                        addressInfo.prefectureFieldInfo.appearance.placeholderTextColor
                    )
                    text.setTypeface(
                        null,
                        addressInfo.prefectureFieldInfo.appearance.text.weight.viewStyle
                    )
                    text.textSize = addressInfo.prefectureFieldInfo.appearance.text.size
                    addView(text)
                }
                // Global focus changes anywhere in the window reach this listener. It is kept in a
                // field so detach can remove the same instance.
                prefectureFieldBinding.root.viewTreeObserver
                    .addOnGlobalFocusChangeListener(AddressPlaceholderFocusListener(this@InputAddressComponentItem, this, placeHolderView).also { placeholderFocusListener = it })
                // Inside apply, lockCollapsed and hasFocus() belong to the FloatingLabelLayout,
                // not to this item; an empty selection while the layout lacks focus also hides the
                // placeholder.
                prefectureFieldItem.onSelectedItemsChangeListener = { selectedItems ->
                    val isSelectedNow = selectedItems.isNotEmpty()
                    // 선택이 있다면 항상 lockCollapsed 상태 유지
                    this.lockCollapsed = isSelectedNow
                    // 포커스이면서 선택이 없다면 보여줌.
                    placeHolderView.visibility = if(!hasFocus() || isSelectedNow)
                        View.GONE else View.VISIBLE
                }
            },
            prefectureFieldLayoutParams
        )
        // More fields always follow the prefecture (city at least), so this is true
        // unconditionally.
        prefectureFieldItem.hasNextInputComponent = true
        prefectureFieldItem.bind(prefectureFieldBinding)
        // The selected-items view's id becomes the zip code's next-focus target, so moving on from
        // the zip code lands in the prefecture selector.
        zipCodeFieldItem.setNextFocus(prefectureFieldBinding.selectedItems.id)
        // If the zip code view has no EditText, no sync listener is registered and the field stays
        // null. Otherwise the listener runs on every global layout pass with the prefecture
        // binding and the zip code EditText.
        zipCodeEditText?.viewTreeObserver
            ?.addOnGlobalLayoutListener(SelectedItemsHeightSyncListener(prefectureFieldBinding, zipCodeEditText).also { selectedItemsHeightSyncListener = it })
        prefectureItem = prefectureFieldItem
        // Prefecture Field end



        // City Field
        val cityFieldInfo = addressInfo.cityFieldInfo
        val cityFieldItem = InputTextComponentItem(
            cityFieldInfo,
            viewModel,
            lifecycleOwner,
            contentRootView
        )
        val cityFieldBinding = ItemForm2InputTextComponentBinding.inflate(inflater)
        // Sharing the prefecture's LayoutParams gives the city the same weight and left margin.
        viewBinding.standardField.addView(cityFieldBinding.root, prefectureFieldLayoutParams)
        // A freshly created item's flag is false, so the city counts as having a next field only
        // when address1 is configured.
        cityFieldItem.hasNextInputComponent = addressInfo.address1FieldInfo != null || cityFieldItem.hasNextInputComponent
        cityFieldItem.bind(cityFieldBinding)
        cityItem = cityFieldItem
        // City Field end



        // address1 Field
        val address1FieldInfo = addressInfo.address1FieldInfo
        // The address-line flags chain forward: each is true if the next line exists or this row
        // has a following input. E.g. address1 and address2 present, no address3, outer flag
        // false: address1 true, address2 false.
        address1Item = if (address1FieldInfo == null) {
            null
        } else {
            val nextFieldExists = addressInfo.address2FieldInfo != null || hasNextInputComponent
            createTextItem(address1FieldInfo, inflater, nextFieldExists)
        }
        // address1 Field end



        // address2 Field
        val address2FieldInfo = addressInfo.address2FieldInfo
        address2Item = if (address2FieldInfo == null) {
            null
        } else {
            val nextFieldExists = addressInfo.address3FieldInfo != null || hasNextInputComponent
            createTextItem(address2FieldInfo, inflater, nextFieldExists)
        }
        // address2 Field end




        // address3 Field
        val address3FieldInfo = addressInfo.address3FieldInfo
        address3Item = if (address3FieldInfo == null) {
            null
        } else {
            // As the last possible line, it relies only on whether this whole row has a following
            // input.
            val nextFieldExists = hasNextInputComponent
            createTextItem(address3FieldInfo, inflater, nextFieldExists)
        }
        // address3 Field end

        // 실제로 zipcode값이 바뀌었는가 체크
        zipCodeItem?.onValueChangeListener = { _, _ ->
            valueChanged = true
        }

        // The listener receives this whole item rather than the zip code item alone.
        zipCodeItem?.onFocusChangeListener = AddressFocusLostListener(this)
    }

    /**
     * Each bind adds new child views, so views are never recycled between items.
     */
    override fun isRecyclable(): Boolean = false

    /**
     * Only the job is cancelled here; the view-tree listeners are removed on detach.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.unbind(viewHolder)
        job.cancel()
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        job.cancel()
        // Removes the two listeners bind registered on the prefecture root's and zip code
        // EditText's view-tree observers, reached here through the row root's observer.
        viewHolder.binding.root.viewTreeObserver.run {
            removeOnGlobalFocusChangeListener(placeholderFocusListener)
            removeOnGlobalLayoutListener(selectedItemsHeightSyncListener)
        }
    }

    /**
     * Appends the new view to this row's root, outside standardField, and only when the root is a
     * LinearLayout. The item is still flagged, bound and returned in either case. It needs binding
     * to be set, so bind assigns it first.
     */
    private fun createTextItem(
        info: InputTextComponentInfo,
        inflater: LayoutInflater,
        hasNextInputComponent: Boolean
    ): InputTextComponentItem {
        val item = InputTextComponentItem(info, viewModel, lifecycleOwner, contentRootView)
        val itemBinding = ItemForm2InputTextComponentBinding.inflate(inflater)
        (binding?.root as? LinearLayout)?.addView(itemBinding.root)
        // Set before bind, matching the order used for the zip code, prefecture and city items.
        item.hasNextInputComponent = hasNextInputComponent
        item.bind(itemBinding)
        return item
    }
}
