/*
 * Shows a given adapter inside a vertical RecyclerView row of a bottom sheet and reports through
 * needExpandable whether that content overflows the sheet's collapsed height. Bind installs the
 * layout manager, the adapter and the animator, then measures the laid-out children just before
 * the next draw and publishes the result. The adapter and animator are held by the item and reused
 * on every bind.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * BottomSheet의 Sub UI를 쌓기 위한 아이템
 */
internal class BottomSheetGroupItem(
    val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    appearance: BottomSheetAppearance,
    val itemAnimator: RecyclerView.ItemAnimator?
) : BindableItem<ItemForm2BottomSheetGroupBinding>() {

    /**
     * Written only from the pre-draw callback in bind, so it holds no value until the first bound
     * row has been laid out; outside code reads it through needExpandable.
     */
    private val mutableNeedExpandable = MutableLiveData<Boolean>()
    val needExpandable: LiveData<Boolean>
        get() = mutableNeedExpandable

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun bind(viewBinding: ItemForm2BottomSheetGroupBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@BottomSheetGroupItem.adapter
            itemAnimator = this@BottomSheetGroupItem.itemAnimator

            // Runs once before the next draw, after layout, so childCount and the children's
            // bottom edges are real measured values.
            doOnPreDraw {
                // The collapsed height is taken relative to the ViewPager2 that is this
                // RecyclerView's grandparent; e.g. a 600px dimen and a pager top of 100px leave
                // 500px. The cast throws if the grandparent is not a ViewPager2.
                val bottomSheetCollapsedHeight =
                    context.resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_collapsed_height) -
                            (parent.parent as ViewPager2).top

                // Expandable when some adapter items were not laid out, or when the last child
                // ends below the collapsed height; e.g. with a 500px limit a last bottom of 520
                // gives true. No items and no children give false.
                mutableNeedExpandable.value = (this@BottomSheetGroupItem.adapter.itemCount > childCount) ||
                        (childCount > 0 && getChildAt(childCount - 1).bottom > bottomSheetCollapsedHeight)
            }
        }
    }
}
