/*
 * Shows a form's completion screen. newInstance stores the page layout and the screen appearance
 * as Parcelable arguments, and the lazy properties read them back. onViewCreated binds the page
 * title and appearance into a data-binding layout. It then gathers every component of every row,
 * turns text and image components into Groupie items, and lays them out in a grid whose column
 * count comes from the greatest common divisor of the component widths. When the page has no
 * components, the RecyclerView gets no adapter or layout manager.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem

/**
 * フォームの入力完了画面
 * フォームの内容はRecyclerViewで描画される。
 */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {
    companion object {
        /**
         * The keys page and appearance must match the lazy properties below; a fragment built
         * without these arguments throws on first access to either property.
         */
        fun newInstance(page: FormLayoutInfo.Page, appearance: CompleteScreenAppearance): Form2CompleteFragment {
            return Form2CompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page", page)
                    putParcelable("appearance", appearance)
                }
            }
        }
    }

    /**
     * Resolved on first use in onViewCreated. API 33 and later use the typed getParcelable, while
     * older releases use the deprecated form with a safe cast. A missing bundle, a missing key or
     * a wrong type all end in IllegalStateException.
     */
    private val page by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("page", FormLayoutInfo.Page::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("page") as? FormLayoutInfo.Page
            }
        } ?: throw IllegalStateException()
    }

    /**
     * Same lookup as page, under the appearance key.
     */
    private val appearance by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("appearance", CompleteScreenAppearance::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("appearance") as? CompleteScreenAppearance
            }
        } ?: throw IllegalStateException()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2CompleteBinding.bind(requireView()).apply {
            // Ties data-bound observable values to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            title = page.title
            // Qualified with the fragment because, inside apply, a bare appearance would name the
            // binding's own variable.
            appearance = this@Form2CompleteFragment.appearance
        }

        // Flattens the rows into one list, rows in order and each row's components in their own
        // order.
        val components = page.rows.fold(mutableListOf<ComponentInfo>()) { components, row ->
            components += row.components
            components
        }

        // reduce throws on an empty list, so the grid setup runs only when there is at least one
        // component.
        if (components.isNotEmpty()) {
            // Grid span count is derived from the GCD of all component widths (in 1/1000 units)
            val gcd = components.map { (it.widthPercent * 1000).toInt().toBigInteger() }.reduce { acc, i ->
                acc.gcd(i)
            }

            // Components other than text and image get no item and are not shown, yet their widths
            // still count toward the GCD above.
            val componentItems = components.mapNotNull {
                when (it) {
                    is TextComponentInfo -> TextComponentItem(it)
                    is ImageComponentInfo -> ImageComponentItem(it)
                    else -> null
                }
            }

            val groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
                // Example: widthPercent values 0.5, 0.25 and 0.25 become 500, 250 and 250, with
                // GCD 250, so spanCount is 1000 / 250 = 4.
                spanCount = 1000 / gcd.toInt()
                update(componentItems)
            }
            // The grid uses the adapter's span count and its span-size lookup, so each Groupie
            // item decides how many columns it fills instead of the default of one.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
                spanSizeLookup = groupAdapter.spanSizeLookup
            }
            binding.recyclerView.adapter = groupAdapter
        }
    }
}
