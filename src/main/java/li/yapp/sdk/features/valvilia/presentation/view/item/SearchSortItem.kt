/*
 * Shows the sort options of a SearchSortInfo as a row of radio buttons inside a Groupie
 * data-binding item. bind adds one button per sort in list order and checks the sort flagged as
 * default. It then attaches a checked-change listener that runs SortButtonUpdater over every
 * child: the checked child gets the selected style and is reported to onCheckedChange, and all
 * other children get the unselected style. unbind removes the buttons, so a recycled view starts
 * each bind with an empty group.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo

/**
 * onCheckedChange receives a copy of the newly checked sort with defaultFlg set to true. onClick
 * fires on taps on the root view, not on the radio buttons.
 */
class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (QueryParamInfo.Sort) -> Unit,
    @JvmField val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchSortBinding>() {
    companion object {
        private val TAG = SearchSortItem::class.simpleName
    }

    /**
     * The layout supplies the binding that holds the sortGroup container the buttons are added to.
     */
    override fun getLayout(): Int = R.layout.item_ec_connect_search_sort

    // Restyles a child button for the checked id and returns its sort with the matching default flag
    private class SortButtonUpdater(
        private val index: Int,
        private val item: SearchSortItem,
    ) : (Int, View) -> QueryParamInfo.Sort? {
        /**
         * mapIndexed passes the child's position as i, and i is used to look up info.sorts. Child
         * order must therefore match sort order, which bind keeps by adding buttons in
         * forEachIndexed order. index holds the checkedId from the listener and is compared
         * against each child's view id.
         */
        override fun invoke(i: Int, child: View): QueryParamInfo.Sort? {
            val radioButton = (child as RadioButton)
            return when (radioButton.id == index) {
                true -> {
                    radioButton.setTextColor(item.info.getSortTextColor(true))
                    radioButton.setTypeface(null, item.info.getSortTextWeight(true))
                    radioButton.textSize = item.info.getSortTextSize(true)
                    // getOrNull yields null when there are more children than sorts, and in that
                    // case onCheckedChange is not called.
                    item.info.sorts.getOrNull(i)?.copy(defaultFlg = true)?.also {
                        item.onCheckedChange.invoke(it)
                    }
                }
                false -> {
                    radioButton.setTextColor(item.info.getSortTextColor(false))
                    radioButton.setTypeface(null, item.info.getSortTextWeight(false))
                    radioButton.textSize = item.info.getSortTextSize(false)
                    // Unchecked children only return a copy with defaultFlg false. The listener
                    // collects these copies into a list and does not use them.
                    item.info.sorts.getOrNull(i)?.copy(defaultFlg = false)
                }
            }
        }
    }

    /**
     * Builds one button whose icon and tint follow its checked state. In both the drawable and the
     * tint list the checked state is added first, because the empty state set matches every state
     * and the first match wins.
     */
    private fun Context.buildRadioButton(
        text: String,
        selectedColor: Int,
        unselectedColor: Int,
        isLastItem: Boolean,
        textColor: Int,
        textWeight: Int
    ): RadioButton {
        val radioButton = RadioButton(this)
        this.toString()
        radioButton.setButtonDrawable(StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                ContextCompat.getDrawable(this@buildRadioButton, R.drawable.ico_radio_on)
            )
            addState(
                intArrayOf(),
                ContextCompat.getDrawable(this@buildRadioButton, R.drawable.ico_radio_off)
            )
        })
        radioButton.buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(selectedColor, unselectedColor)
        )
        // Converts 8dp to pixels for the left, top and bottom padding. For example, at density 2.0
        // this gives 16 px.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()
        // setPadding takes (left, top, right, bottom), so only the right padding differs: 8dp on
        // the last button and 10dp on all others.
        radioButton.setPadding(
            padding,
            padding,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLastItem) 8f else 10f,
                resources.displayMetrics
            ).toInt(),
            padding
        )
        radioButton.text = text
        radioButton.setTextColor(textColor)
        // Every button starts at 13sp. The checked button is later resized with
        // getSortTextSize(true).
        radioButton.textSize = 13f
        radioButton.setTypeface(null, textWeight)
        return radioButton
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bind(viewBinding: ItemValviLiaSearchSortBinding, position: Int) {
        viewBinding.toString()
        // Stays 0 when no sort is flagged, so the first button is checked. If several sorts are
        // flagged, the last one wins. For flags [false, true, true], the index is 2.
        var defaultIndex = 0
        viewBinding.info = info
        info.sorts.forEachIndexed { index, sort ->
            viewBinding.sortGroup.addView(
                viewBinding.root.context.buildRadioButton(
                    text = sort.label,
                    selectedColor = info.appearance.selectedButtonColor,
                    unselectedColor = info.appearance.unselectedButtonColor,
                    isLastItem = index == info.sorts.lastIndex,
                    textColor = info.getSortTextColor(sort.defaultFlg),
                    textWeight = info.getSortTextWeight(sort.defaultFlg)
                )
            )
            if (sort.defaultFlg) {
                defaultIndex = index
            }
        }
        viewBinding.sortGroup.apply {
            // With no sorts there are no children, and indexing this[defaultIndex] would throw, so
            // styling is skipped.
            if (childCount == 0) return@apply
            (this[defaultIndex] as RadioButton).apply {
                // The initial selection is checked and styled here, before this bind attaches its
                // own listener below.
                isChecked = true
                setTextColor(info.getSortTextColor(true))
                setTypeface(null, info.getSortTextWeight(true))
                textSize = info.getSortTextSize(true)
            }
        }

        // children is a lazy Sequence, so toList() is what forces SortButtonUpdater to run on each
        // child. Without it no button would be restyled and onCheckedChange would never be called.
        viewBinding.sortGroup.setOnCheckedChangeListener { _, checkedId ->
            viewBinding.sortGroup.children.mapIndexed(SortButtonUpdater(checkedId, this)).toList()
        }

        // Taps on the row itself, outside the buttons, go to onClick.
        viewBinding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSortBinding>) {
        super.unbind(viewHolder)
        viewHolder.toString()

        // Clears the buttons so the next bind's addView calls do not append to the ones from a
        // previous bind.
        viewHolder.binding.sortGroup.run {
            removeAllViews()
        }
    }
}
