/*
 * Lists passed to newInstance sit in plain fields until onViewCreated, which hands them and the
 * design config to the ViewModel only when there is no saved state. From then on, the ViewModel's
 * cells LiveData drives the adapter, which replaces its whole list on each change and picks a
 * section or shop row for each item. The callback can be set before or after the ViewModel exists,
 * because both setCallBack and onViewCreated pass it on. Each time the screen comes back, onResume
 * reports screen tracking through the callback.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.CellShopSectionBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel

/**
 * The shop search list shown over the map: favourite, nearby and per-prefecture sections, with a
 * search bar that filters them. A chosen shop and the cancel button are reported through
 * [CallBack].
 */
class YLShopListFragment : Fragment() {

    /**
     * What the screen holding the list is told: the list is shown, a shop was chosen, or the list
     * was cancelled.
     */
    interface CallBack : YLShopListViewModel.CallBack {
        /**
         * Called from onResume, so it fires on every return to this screen, not only the first.
         */
        fun sendScreenTrackingForShopSearch()
    }

    lateinit var binding: FragmentShopListBinding
    /**
     * Null until onViewCreated runs.
     */
    var viewModel: YLShopListViewModel? = null

    private var callBack: CallBack? = null
    /**
     * These fields are not saved, so they hold data only on an instance built by newInstance; a
     * fragment the system recreates starts with them empty.
     */
    private var favoriteCells: List<YLShopCell> = emptyList()
    private var nearestCells: List<YLShopCell> = emptyList()
    private var prefCells: List<YLShopCell> = emptyList()
    private var designConfig = YLShopData.DesignConfig()
    private val adapter = CellAdapter()

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
        viewModel?.callback = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(
            this,
            YLShopListViewModel.Factory(YLShopListUseCase(requireActivity().application))
        ).get(YLShopListViewModel::class.java)
        this.viewModel = viewModel
        viewModel.callback = callBack
        // Only on a first start: after recreation these fields are empty, so the ViewModel's cells
        // are left as they are.
        if (savedInstanceState == null) {
            viewModel.setDesignConfig(designConfig)
            viewModel.setCells(favoriteCells, nearestCells, prefCells)
        }

        binding.viewModel = viewModel
        // Lets LiveData used in the layout update the views only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            YLShopListFragmentSetScrollListenerClosure(AtomicReference<Int?>(), this)
        )
        binding.searchBarText.addTextChangedListener(YLShopListFragmentSetTextChangedListenerClosure(this))
        // A null value shows an empty list.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter.cells = cells.orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        callBack?.sendScreenTrackingForShopSearch()
    }

    /**
     * Does nothing if the system service is not an InputMethodManager.
     */
    fun hideSoftwareKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Section headers and shop rows; each row binds its cell and follows this screen's lifecycle
     * for the cell's colours.
     */
    private inner class CellAdapter : RecyclerView.Adapter<CellViewHolder>() {
        var cells: List<Any> = emptyList()
            set(value) {
                field = value
                // Every change redraws all rows; nothing is diffed.
                notifyDataSetChanged()
            }

        /**
         * Anything other than a YLShopSectionCell is treated as a shop row and cast to
         * YLShopListCell in onBindViewHolder, so the list may hold only those two kinds.
         */
        override fun getItemViewType(position: Int): Int =
            if (cells[position] is YLShopSectionCell) VIEW_TYPE_SECTION else VIEW_TYPE_SHOP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding = if (viewType == VIEW_TYPE_SECTION) {
                CellShopSectionBinding.inflate(inflater, parent, false)
            } else {
                CellShopBinding.inflate(inflater, parent, false)
            }
            // Rows use the fragment's view lifecycle rather than one of their own, so their
            // bindings stop updating once that view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            return CellViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
            when (val binding = holder.binding) {
                is CellShopSectionBinding -> binding.cell = cells[position] as YLShopSectionCell
                is CellShopBinding -> binding.cell = cells[position] as YLShopListCell
            }
            // Applies the new cell at once, so a recycled row does not briefly show the cell it
            // held before.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = cells.size
    }

    private class CellViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_SHOP = 1

        /**
         * Sets fields rather than arguments, so the lists are not kept across recreation.
         */
        fun newInstance(
            favoriteCells: List<YLShopCell>,
            nearestCells: List<YLShopCell>,
            prefCells: List<YLShopCell>,
            designConfig: YLShopData.DesignConfig
        ): YLShopListFragment = YLShopListFragment().apply {
            this.favoriteCells = favoriteCells
            this.nearestCells = nearestCells
            this.prefCells = prefCells
            this.designConfig = designConfig
        }
    }
}
