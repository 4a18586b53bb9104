/*
 * A Groupie row that fills a FlexboxLayout with one SearchSaleCheckButton per toggle in
 * SearchSaleInfo. Each button is styled for its checked state through applyButtonColor, using the
 * drawables and text appearance from the info. When a button changes state, it builds a copy of
 * its toggle with the new value and sends it to info.clickedChange. The list that comes back goes
 * to onClickedChange. bind adds a fresh set of buttons on every call, and unbind removes them all,
 * so the two must run in pairs.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.widget.CompoundButton
import android.util.TypedValue
import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexboxLayout
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo

class SearchSaleItem(
    private val info: SearchSaleInfo,
    private val onClickedChange: (List<QueryParamInfo.Toggle>) -> Unit,
    @JvmField val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchSaleBinding>() {

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_ec_connect_search_sale

    override fun bind(viewBinding: ItemValviLiaSearchSaleBinding, position: Int) {
        val displayMetrics = viewBinding.root.context.resources.displayMetrics
        // All sizes here are converted from dp to pixels and truncated by toInt. For example, at
        // density 2.0, 8dp becomes 16px and 12dp becomes 24px.
        info.toggles.forEach { toggle ->
            val checkbox = SearchSaleCheckButton(viewBinding.root.context).apply {
                text = toggle.label
                // The initial checked state is set before the change listener is attached, so
                // building the button does not report a change.
                isChecked = toggle.value
                applyButtonColor(toggle.value)
                val vertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
                ).toInt()
                val horizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
                ).toInt()
                setPadding(horizontal, vertical, horizontal, vertical)
                // Setting any click listener also marks the view clickable, which lets a tap
                // toggle the CompoundButton even though the listener is empty.
                setOnClickListener { }
                setOnCheckedChangeListener { buttonView, isChecked ->
                    // 選択状態を変更する
                    buttonView.applyButtonColor(isChecked)
                    val clickedToggle = toggle.copy(value = isChecked)
                    val newToggles = info.clickedChange(clickedToggle)
                    // A null result from clickedChange is sent as an empty list, so the caller
                    // always receives a list.
                    onClickedChange(newToggles ?: emptyList())
                }
            }
            viewBinding.saleContainer.addView(checkbox)
            // The view must be added to saleContainer before this point, because the layout params
            // only exist once it is added. The cast requires saleContainer to be a FlexboxLayout.
            val lp = checkbox.layoutParams as FlexboxLayout.LayoutParams
            val dpValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics
            ).toInt()
            lp.rightMargin = dpValue
            lp.bottomMargin = dpValue
            checkbox.layoutParams = lp
        }
        viewBinding.root.setOnClickListener {
            onClick()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSaleBinding>) {
        super.unbind(viewHolder)

        // Every bind call adds new buttons to the container. Clearing them here stops rebinding
        // from showing duplicates.
        viewHolder.binding.saleContainer.removeAllViews()
    }

    // Checkboxの色を指定する
    private fun CompoundButton.applyButtonColor(selected: Boolean) {
        // The background, text size, color and weight are all chosen from info.appearance by the
        // selected flag. The same function styles both the initial state and every later change.
        background = info.getBackgroundDrawable(context.resources, selected)
        if (selected) {
            textSize = info.appearance.selectedTextSize
            setTextColor(info.appearance.selectedTextColor)
            setTypeface(null, info.appearance.selectedTextWeight)
        } else {
            textSize = info.appearance.unselectedTextSize
            setTextColor(info.appearance.unselectedTextColor)
            setTypeface(null, info.appearance.unselectedTextWeight)
        }
    }

    companion object {
        private val TAG = SearchSaleItem::class.simpleName
    }
}
