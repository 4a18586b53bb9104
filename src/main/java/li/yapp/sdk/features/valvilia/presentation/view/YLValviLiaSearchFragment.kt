/*
 * Builds the filter screen from a SearchInfo argument and a YLValviLiaSearchViewModel that turns
 * it into section data and actions. The view model is set up once per fragment instance. Each
 * searchItemData emission rebuilds the Groupie rows, and each action is passed to
 * SearchActionHandler together with this fragment. Drill-down rows open selection screens in the
 * child fragment manager. The screen ends through close or closeWithParam, which set the result on
 * the activity that started it.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.search.BrandDrillDownAction
import app.valvilia.search.CategoryDrillDownAction
import app.valvilia.search.MaxPriceChanged
import app.valvilia.search.MinPriceChanged
import app.valvilia.search.SaleToggleChanged
import app.valvilia.search.SearchActionHandler
import app.valvilia.search.SearchCloseMenuListener
import app.valvilia.search.SearchColorDrillDown
import app.valvilia.search.SearchFilterKeyboardCloseAction
import app.valvilia.search.SearchKeyboardCloseAction
import app.valvilia.search.SearchSizeDrillDown
import app.valvilia.search.SearchSizeKeyboardCloseAction
import app.valvilia.search.SortChanged
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

/**
 * The shop's filter screen: category, brand, size and color drill-downs, price range, sale toggles
 * and sort, with "clear" and "search" buttons. It runs in its own activity; searching finishes it
 * with RESULT_OK and the new search parameters under KEY_MODIFIED_SEARCH_PARAM.
 */
@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment() {

    companion object {
        private val TAG = YLValviLiaSearchFragment::class.simpleName

        private const val BUNDLE_KEY_SEARCH_INFO = "BUNDLE_KEY_SEARCH_INFO"
        /**
         * Public because the list fragment's result launcher reads the chosen SearchParam under
         * this key.
         */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"

        fun newInstance(searchInfo: SearchInfo): YLValviLiaSearchFragment =
            YLValviLiaSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_SEARCH_INFO, searchInfo)
                }
            }
    }

    val viewModel: YLValviLiaSearchViewModel by viewModels()

    @JvmField
    var binding: FragmentValviLiaSearchTopBinding? = null

    /**
     * On first access without a SearchInfo argument, this throws IllegalArgumentException;
     * newInstance always supplies one.
     */
    private val searchInfo: SearchInfo by lazy {
        arguments?.let {
            // API 33 has the typed getParcelable; older releases cast the untyped result, and a
            // wrong type ends in the exception below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_SEARCH_INFO, SearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUNDLE_KEY_SEARCH_INFO) as? SearchInfo
            }
        } ?: throw IllegalArgumentException()
    }

    /**
     * Owned by the fragment rather than the view, so it survives view re-creation and is attached
     * to the new list in onViewCreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a re-created view, so it is set up only once.
        if (viewModel.appearance == null) {
            viewModel.setup(searchInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentValviLiaSearchTopBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            // The view model's appearance is preferred, and the argument's appearance is used
            // until the view model has one.
            binding.appearance = viewModel.appearance ?: searchInfo.appearance

            binding.toolbar.menu.add(R.string.ec_connect_search_close).apply {
                setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)?.mutate()?.apply {
                        setTint(searchInfo.appearance.close.imageColor)
                    }
                )
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener(SearchCloseMenuListener(this@YLValviLiaSearchFragment))
            }

            binding.searchList.adapter = adapter
            binding.searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Every scroll state change goes to the view model; the actions it emits in
                    // response come back through action.
                    viewModel.onSearchListScrollStateChanged(newState)
                }
            })
        }

        // Each action gets a fresh handler, which acts on this fragment.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            SearchActionHandler(this).invoke(action)
        }
        // The whole row list is recomputed and handed to Groupie, which diffs it against the
        // current rows.
        viewModel.searchItemData.observe(viewLifecycleOwner) { data ->
            adapter.update(buildItems(data))
        }
    }

    /**
     * One row per section the shop offers, in a fixed order: category, brand, size, color, price,
     * sale toggles, sort.
     */
    private fun buildItems(data: YLValviLiaSearchViewModel.SearchItemData): List<Item<*>> {
        val items = mutableListOf<Item<*>>()
        // A section whose info is null gets no row. Each click builds its action from the data of
        // the emission that made the row.
        data.categoryInfo?.let { info ->
            items.add(SearchDrillDownItem(info) { CategoryDrillDownAction(this, info, data).invoke() })
        }
        data.brandInfo?.let { info ->
            items.add(SearchDrillDownItem(info) { BrandDrillDownAction(this, info, data).invoke() })
        }
        data.sizeInfo?.let { info ->
            items.add(SearchDrillDownItem(info) { SearchSizeDrillDown(this, info, data).invoke() })
        }
        data.colorInfo?.let { info ->
            items.add(SearchDrillDownItem(info) { SearchColorDrillDown(this, info, data).invoke() })
        }
        // The price row receives the view lifecycle so it can observe data only while the view
        // exists.
        data.priceInfo?.let { info ->
            items.add(
                SearchPriceItem(
                    viewLifecycleOwner,
                    info,
                    { MinPriceChanged(this).invoke(it) },
                    { MaxPriceChanged(this).invoke(it) },
                    { SearchKeyboardCloseAction(this).invoke() }
                )
            )
        }
        data.saleInfo?.let { info ->
            items.add(
                SearchSaleItem(
                    info,
                    { SaleToggleChanged(this).invoke(it) },
                    { SearchFilterKeyboardCloseAction(this).invoke() }
                )
            )
        }
        data.sortInfo?.let { info ->
            items.add(
                SearchSortItem(
                    info,
                    { SortChanged(this).invoke(it) },
                    { SearchSizeKeyboardCloseAction(this).invoke() }
                )
            )
        }
        return items
    }

    /**
     * Leaves without searching: the list screen gets RESULT_CANCELED and keeps its parameters.
     */
    fun close() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    fun closeWithParam(searchParam: SearchParam) {
        activity?.let {
            // The SearchParam travels as a Parcelable extra, which the list screen casts back to
            // SearchParam.
            it.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MODIFIED_SEARCH_PARAM, searchParam))
            it.finish()
        }
    }

    /**
     * Opens the selection screen of one section over this one: the category tree for category and
     * brand (single selection), a checklist for size and color. ids are the values chosen so far.
     */
    fun transitToDrillDownFragment(
        info: SearchDrillDownInfo,
        ids: List<String>,
        queryParams: QueryParamInfo,
    ) {
        val fragment = when (info.type) {
            SearchDrillDownInfo.Type.SINGLE_SELECTION -> {
                // Brand selection browses the brands tree; every other single-selection section
                // browses the categories tree.
                val root = when (info.section) {
                    SearchDrillDownParameterType.BRAND -> queryParams.brands.firstOrNull()
                    else -> queryParams.categories.firstOrNull()
                } ?: return
                // Only the first chosen id is used, looked up anywhere in the tree; an id that is
                // not found leaves no selection.
                val selected = ids.firstOrNull()?.let { id -> findParam(root, id) }
                YLValviLiaCategoryFragment.newInstance(
                    info.title,
                    selected,
                    root,
                    info.appearance.childAppearance,
                    SearchParamSelectionListener(this, info)
                )
            }
            SearchDrillDownInfo.Type.MULTIPLE_SELECTION -> {
                YLValviLiaSearchMultipleSelectionFragment.newInstance(
                    SearchMultipleSelectionInfo(
                        info.section,
                        info.title,
                        ids,
                        info.appearance.childAppearance
                    )
                )
            }
        }
        // Added over the filter screen with a back stack entry, so Back returns to the filter
        // list.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Depth-first, pre-order search: the node itself, then each child subtree in order, with the
     * first match winning and null when there is none. For example, with root A, children B
     * (holding C) and D, searching for D visits A, B, C, then D.
     */
    private fun findParam(
        param: QueryParamInfo.SingleSelectionParam,
        id: String
    ): QueryParamInfo.SingleSelectionParam? {
        if (param.value.id == id) return param
        param.children.forEach { child ->
            findParam(child, id)?.let { return it }
        }
        return null
    }
}
