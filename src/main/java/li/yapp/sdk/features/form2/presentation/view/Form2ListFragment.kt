/*
 * Lists the form inputs in a RecyclerView as a header, an optional description, one row per input
 * and a footer. Mode and appearance come from the arguments set by newInstance, and the view model
 * is taken from the parent Form2Fragment. The previous button's visibility follows
 * prevButtonEnabled. Its vertical offset is recomputed on every scroll so that it stays clear of
 * the footer once the list reaches its end.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import kotlin.math.min

import listeners.ListPreDrawListener

import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListHeaderItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * 入力項目を一覧表示するFragment
 */
class Form2ListFragment : Fragment(R.layout.fragment_form2_list) {

    enum class Mode {
        List,
        Confirm
    }

    companion object {

        /**
         * Stores mode as a Serializable and appearance as a Parcelable under the keys that the
         * lazy mode and appearance properties read back.
         */
        fun newInstance(mode: Mode, appearance: ListScreenAppearance): Form2ListFragment {
            return Form2ListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    putParcelable("appearance", appearance)
                }
            }
        }
    }

    /**
     * Non-null only from onViewCreated until onDestroyView, which is why updatePrevButtonPosition
     * goes through binding?.run.
     */
    private var binding: FragmentForm2ListBinding? = null

    /**
     * Fails with an exception if there is no parent fragment or it is not a Form2Fragment.
     */
    val viewModel: Form2ViewModel by lazy { (parentFragment as Form2Fragment).viewModel }

    /**
     * Uses the typed lookup on API 33 and newer and the deprecated untyped one below that; a
     * missing or wrongly typed value throws IllegalStateException on first access.
     */
    private val mode by lazy {
        arguments?.run {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= 33) getSerializable(
                "mode", Mode::class.java
            )
            else get("mode") as? Mode
        }
            ?: throw IllegalStateException()
    }

    /**
     * Same API-level split as mode, applied to the Parcelable appearance.
     */
    val appearance: ListScreenAppearance by lazy {
        arguments?.run {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= 33) getParcelable("appearance", ListScreenAppearance::class.java)
            else getParcelable<Parcelable>("appearance") as? ListScreenAppearance
        }
            ?: throw IllegalStateException()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets LiveData used by the layout's binding expressions
        // update the views.
        binding = FragmentForm2ListBinding.bind(requireView()).apply {
            lifecycleOwner = viewLifecycleOwner
            appearance = this@Form2ListFragment.appearance
            viewModel = this@Form2ListFragment.viewModel
        }.also { binding ->
            binding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().also { adapter ->
                // 入力項目
                val inputItems = viewModel.inputItems.map { component ->
                    ListItem(component, viewModel, appearance, viewLifecycleOwner)
                }

                // list構築
                val items = buildList<Item<*>?> {
                    // The list allows nulls so that an absent description can be added and then
                    // dropped by filterNotNull. For example, no description and three inputs give
                    // the adapter five items in header, inputs, footer order.
                    add(ListHeaderItem(requireContext(), viewModel, appearance))
                    add(appearance.description?.let { TextComponentItem(it) })
                    addAll(inputItems)
                    add(ListFooterItem(viewLifecycleOwner, viewModel, appearance))
                }.toTypedArray().filterNotNull()

                adapter.update(items)
            }

            // distinctUntilChanged keeps repeated equal values from reaching PrevButtonObserver.
            viewModel.prevButtonEnabled.distinctUntilChanged().observe(viewLifecycleOwner, PrevButtonObserver(binding))

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updatePrevButtonPosition()
                }
            })

            binding.recyclerView.viewTreeObserver.addOnPreDrawListener(ListPreDrawListener(binding, this))
        }
    }

    /**
     * Sets the button's translationY from the footer's position only when the last adapter item is
     * visible; otherwise it resets the offset to 0.
     */
    fun updatePrevButtonPosition() {
        binding?.run {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val itemCount = layoutManager.itemCount

            if (lastVisibleItemPosition == itemCount - 1) {
                // The last child view is taken as the footer row.
                val listFooterView = recyclerView.getChildAt(recyclerView.childCount - 1)
                // Example: footer top 900 with padding 0, button top 850 and height 100 gives
                // min(900 - 950, 0) = -50, lifting the button 50 px. A positive result is clamped
                // to 0, so the button never moves down.
                min(
                    listFooterView.top + listFooterView.paddingTop - btnPrev.top - btnPrev.height,
                    0,
                )
            } else {
                0
            }.let { btnPrev.translationY = it.toFloat() }
        }
    }
}
