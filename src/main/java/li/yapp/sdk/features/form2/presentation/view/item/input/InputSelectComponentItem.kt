/*
 * Shows a form select field whose chosen items appear as removable rows, and whose options sit in
 * one adapter per item group for a bottom sheet. Selection is held in two places that every
 * mutator updates together: the ids in componentInfo.selectionIds and the local selectedItemIds
 * set. selectItem, removeSelection and updateSelections each mutate both and then call
 * updateSelectedItemViews and updateSections to rebuild the field rows and the bottom sheet lists,
 * then report the prior ids to the view model. Collapse actions for the bottom sheet, with an
 * optional message, go through a channel that exists only between bind and unbind.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import form2.view.listeners.SelectFocusChangeListener

open class InputSelectComponentItem(
    @JvmField internal val componentInfo: SelectComponentInfo,
    @JvmField internal val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
): BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {

    /**
     * Set in bind and cleared in unbind, so view updates return early while the item is not bound.
     */
    @JvmField
    internal var binding : ItemForm2SelectorComponentBinding? = null

    /**
     * One adapter per entry of componentInfo.itemGroups, in the same order, so updateSections can
     * pair them by index.
     */
    @JvmField
    internal val sections = ArrayList<GroupAdapter<GroupieViewHolder>>()

    /**
     * Insertion-ordered ids of the selected items, kept in step with componentInfo.selectionIds.
     */
    private val selectedItemIds = linkedSetOf<String>()

    var onSelectedItemsChangeListener: ((Set<SelectComponentInfo.Item>) -> Unit)? = null

    /**
     * Receives collapse requests for the bottom sheet, some with a message; created in bind,
     * cancelled and nulled in unbind, and sends are skipped while it is null.
     */
    @JvmField
    internal var bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        val context = viewBinding.root.context

        binding = viewBinding
        componentInfo.run {
            viewBinding.readonly = componentInfo.readonly
            viewBinding.appearance = componentInfo.appearance
            if (readonly) {
                viewBinding.infoMessage.text = appearance.error.decorateErrorMessages(
                    context,
                    listOf(context.getString(R.string.form2_info_message_readonly))
                )
            }

            // Only stored ids that match an item in some group enter selectedItemIds. Each group
            // gets an adapter whose single top-level Section is what updateSections later fetches
            // at index 0.
            for (itemGroup in itemGroups) {
                selectedItemIds.addAll(itemGroup.items.filter { selectionIds.contains(it.id) }.map { it.id })
                sections.add(GroupAdapter<GroupieViewHolder>().apply {
                    add(Section())
                })
            }
        }
        // アイテムをbottom sheetに設定
        updateSelectedItemViews()
        updateSections()


        // The channel is created only after the first view and section refresh, so sends from
        // those refreshes are skipped.
        bottomSheetActionChannel = Channel()
        viewBinding.selectedItems.onFocusChangeListener = SelectFocusChangeListener(this)
        // Returning false leaves the touch to the view's normal handling; focus is only requested
        // when the finger lifts.
        viewBinding.selectedItems.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewBinding.selectedItems.requestFocus()
            }
            false
        }

        val errorMessagesLiveData = viewModel.errorMessageForComponent(componentInfo)
        val observer = Observer<List<String>> {  messages ->
            val text = componentInfo.appearance.error.decorateErrorMessages(context, messages)
            viewBinding.errorMessage.text = text
            // A non-empty error collapses the bottom sheet and passes the decorated error text
            // along with the request.
            if (text.isNotEmpty()) {
                lifecycleOwner.lifecycleScope.launch {
                    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(text.toString()))
                }
            }
        }
        errorMessagesLiveData.observe(lifecycleOwner, observer)
        // The LiveData is kept on the root view so unbind can find it and remove this owner's
        // observers.
        viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, errorMessagesLiveData)
    }

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemForm2SelectorComponentBinding>) {
        super.unbind(viewHolder)
        bottomSheetActionChannel?.cancel()
        bottomSheetActionChannel = null
        // Both are emptied so the next bind rebuilds the adapters and the selected ids from
        // componentInfo without duplicates.
        sections.clear()
        selectedItemIds.clear()
        binding?.root?.apply {
            val liveData = getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<List<String>>
            liveData?.removeObservers(lifecycleOwner)
            setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        binding = null
    }

    /**
     * アイテムを選択
     */
    fun selectItem(itemId: String) {
        // The prior ids are copied before any change so the view model gets the state from before
        // this selection.
        val previousIds = componentInfo.selectionIds.toList()
        // In single selection an existing choice is dropped first, so the size check below
        // normally passes and the tap replaces the old item.
        if (!componentInfo.multipleSelection && selectedItemIds.isNotEmpty()) {
            componentInfo.selectionIds.clear()
            selectedItemIds.clear()
        }
        // Example: with maxCount 3 and three ids already chosen, a fourth tap adds nothing and
        // collapses the sheet with the max-count message.
        if (componentInfo.selectionIds.size >= componentInfo.regulation.maxCount) {
            val message = binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max).orEmpty()
            lifecycleOwner.lifecycleScope.launch {
                bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(message))
            }
        } else {
            componentInfo.selectionIds.add(itemId)
            selectedItemIds.add(itemId)
            updateSelectedItemViews()
            updateSections()

            viewModel.onComponentValueChanged(componentInfo, previousIds)
            // In single selection, choosing an item also collapses the bottom sheet.
            if (!componentInfo.multipleSelection) {
                lifecycleOwner.lifecycleScope.launch {
                    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
                }
            }
        }
    }

    /**
     * 選択を解除
     */
    fun removeSelection(selectionId: String) {
        val previousIds = componentInfo.selectionIds.toList()
        componentInfo.selectionIds.remove(selectionId)
        selectedItemIds.remove(selectionId)
        updateSelectedItemViews()
        updateSections()

        viewModel.onComponentValueChanged(componentInfo, previousIds)
    }

    /**
     * BottomSheetのセクションの内容を更新します
     */
    fun updateSections() {
        // Each adapter is rebuilt from the group at the same index, reading the selection from
        // selectedItemIds.
        sections.forEachIndexed { i, section ->
            val itemGroup = componentInfo.itemGroups[i]
            val items = componentInfo.itemGroups[i].items
            val topSection = section.getTopLevelGroup(0) as Section
            if (items.isNotEmpty()) {
                // セクションのヘッダーを更新
                if (componentInfo.groupStyle == SelectComponentInfo.GroupStyle.Section) {
                    // Only the headers of groups after the first show a divider.
                    topSection.setHeader(SectionHeaderItem(itemGroup.name, componentInfo.appearance.bottomSheet, showDivider = i > 0))
                } else {
                    topSection.removeHeader()
                }

                val sectionItems = componentInfo.itemGroups[i].items.mapIndexed { index, item ->
                    BottomSheetItem(
                        item,
                        selectedItemIds.contains(item.id),
                        componentInfo.appearance.bottomSheet,
                        when (componentInfo.groupStyle) {
                            // Without section headers the groups read as one list, so every item
                            // but the very first gets a divider. Example: groups [a, b] and [c]
                            // give false, true, true with style None, but false, true, false with
                            // any other style.
                            SelectComponentInfo.GroupStyle.None -> i > 0 || index > 0
                            else -> index > 0
                        }
                    )
                }
                topSection.replaceAll(sectionItems)
            } else {
                // 空の場合
                topSection.update(listOfNotNull(createEmptyItem()))
            }
        }
    }

    /**
     * Null by default, so empty groups show nothing; subclasses can supply a row.
     */
    open fun createEmptyItem(): Item<*>? {
        // 各空の場合のアイテムを生成します
        return null
    }

    override val hasKeyboardInput: Boolean
        get() = false

    override fun getLayout(): Int  = R.layout.item_form2_selector_component

    override fun onVisibleWhenListScrollDown() {
        requestFocus()
    }

    /**
     * 選択アイテム部分の表示を更新します。
     */
    fun updateSelectedItemViews() {
        // Rows are removed and rebuilt in full on every call.
        val binding = binding ?: return
        binding.selectedItems.removeAllViews()

        // 仮想グループを除いたグループの選択済みアイテムを取得します。
        val selectedItemWithItemGroups = componentInfo.itemGroups.filterNot {
            // Selected items in virtual groups get no row and are left out of the set passed to
            // the listener.
            it.virtual
        }.flatMap { itemGroup ->
            itemGroup.items.filter {
                selectedItemIds.contains(it.id)
            }.mapIndexed { index, item ->
                (itemGroup.takeIf { index == 0 }) to item
            }
        }

        // Rows follow group and item order, not the order of selection. Only the first selected
        // item of each group carries its group, so the group name shows once per group.
        selectedItemWithItemGroups.forEachIndexed { i, (group, item) ->
            val itemBinding = ItemForm2SelectorComponentSelectedBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.selectedItems,
                false
            )

            itemBinding.groupName = group?.name ?: ""
            itemBinding.text = item.name
            itemBinding.readonly = componentInfo.readonly
            itemBinding.appearance = componentInfo.appearance

            itemBinding.btnRemove.setOnClickListener {
                removeSelection(item.id)
            }

            itemBinding.root.apply {
                if (i != 0) {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Rows after the first get a group margin when they start a new group and
                        // an item margin otherwise.
                        topMargin = if (group != null) {
                            context.resources
                                .getDimensionPixelSize(R.dimen.form2_input_select_selected_group_margin)
                        } else {
                            context.resources
                                .getDimensionPixelSize(R.dimen.form2_input_select_selected_item_margin)
                        }
                    }
                }
                tag = item.id

                binding.selectedItems.addView(this)
            }
        }

        // The placeholder is added only when there are no selected rows and the placeholder has
        // text or an icon.
        if (binding.selectedItems.childCount <= 0) {
            if (componentInfo.placeholder.isNotEmpty() || componentInfo.appearance.placeHolderIconUrl != null) {
                val placeholderBinding = ItemForm2SelectorComponentPlaceholderBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.selectedItems,
                    false
                )
                placeholderBinding.componentInfo = componentInfo
                binding.selectedItems.addView(placeholderBinding.root)
            }
        }

        onSelectedItemsChangeListener?.invoke(selectedItemWithItemGroups.map {
            it.second
        }.toSet())
    }

    /**
     * 選択状態を更新します。
     */
    fun updateSelections(itemIds: List<String>) {
        val previousIds = componentInfo.selectionIds.toList()
        componentInfo.run {
            selectionIds.clear()
            selectedItemIds.clear()

            // The given ids are stored as they are, with no check against itemGroups; ids with no
            // matching item get no row.
            selectionIds.addAll(itemIds)
            selectedItemIds.addAll(itemIds)
        }

        updateSelectedItemViews()
        updateSections()

        viewModel.onComponentValueChanged(componentInfo, previousIds)
    }

    /**
     * The selected flag is fixed when the row is built, so updateSections makes new rows to show a
     * change. A click routes back to selectItem on the enclosing item.
     */
    inner class BottomSheetItem(
        val item: SelectComponentInfo.Item,
        val selected: Boolean,
        val appearance: BottomSheetAppearance,
        val showDivider: Boolean
    ) : BindableItem<ItemForm2SelectorComponentBottomSheetBinding>() {
        override fun bind(viewBinding: ItemForm2SelectorComponentBottomSheetBinding, position: Int) {
            viewBinding.item = item
            viewBinding.appearance = appearance
            viewBinding.isSelected = selected
            viewBinding.showDivider = showDivider

            viewBinding.root.setOnClickListener {
                selectItem(item.id)
            }
        }

        override fun getLayout(): Int = R.layout.item_form2_selector_component_bottom_sheet
    }

    inner class SectionHeaderItem(
        val sectionName: String,
        val appearance: BottomSheetAppearance,
        val showDivider: Boolean
    ) : BindableItem<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>() {
        override fun bind(viewBinding: ItemForm2SelectorComponentBottomSheetSectionHeaderBinding, position: Int) {
            viewBinding.text = sectionName
            viewBinding.showDivider = showDivider
            viewBinding.appearance = appearance
        }

        override fun getLayout(): Int = R.layout.item_form2_selector_component_bottom_sheet_section_header
    }
}
