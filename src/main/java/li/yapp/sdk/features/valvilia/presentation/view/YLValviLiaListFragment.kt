/*
 * Shows a shop's product grid driven by YLValviLiaListViewModel, and serves as that view model's
 * Callback for opening screens, switching controls on and off, and showing errors. The view model
 * is built from the tab bar entry's first link and title. It observes the fragment lifecycle and
 * is asked to reload every time the view is created. Cells flow from productListCells into
 * ItemListAdapter, which adds an empty-message row or a spacer row, and the scroll listener
 * requests further pages. The detail, filter and free word screens share one navigation guard; the
 * last two return a SearchParam through searchResultLauncher into updateSearchParam.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.search.FavoriteClickListener
import app.valvilia.search.FreeWordTouchListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.setOnClickAnimationListener
import li.yapp.sdk.core.presentation.view.launchFullScreenFragmentActivity
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.model.YLRedirectConfig

/**
 * The shop's product list: a header with the shop image and cart, a tool bar with the free word
 * box and the filter button, the item count, and a grid of products that loads the next page at
 * its end. Products open the detail screen; the filter and free word boxes open their own screens
 * and come back with new search parameters.
 */
@AndroidEntryPoint
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment(),
    YLValviLiaListViewModel.Callback,
    YLValviLiaDetailFragment.StateChangeListener {

    companion object {
        private const val TAG = "YLValviLiaListFragment"

        // A new navigation is accepted again this long after the last one started.
        private const val NAVIGATION_GUARD_MILLIS = 500L

        /**
         * Row kinds of ItemListAdapter: product cells take one grid span, while the empty message
         * and the footer span the whole row.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_EMPTY = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    @Inject
    lateinit var viewModelFactory: YLValviLiaListViewModel.Factory

    /**
     * Set in onCreateView. View model callbacks that touch it check isInitialized first, because
     * the view model is attached to the fragment lifecycle rather than to the view.
     */
    lateinit var binding: FragmentValviLiaListBinding

    // Set while a screen is being opened, so a double tap opens it once.
    @JvmField
    var isNavigating: Boolean = false

    /**
     * Columns of the product grid, from the appearance's grid layout.
     */
    var columnCount: Int = 2
        set(value) {
            field = value
            // Before the view exists there is no grid, so the value is only stored; onViewCreated
            // applies it when it builds the layout manager.
            if (::binding.isInitialized) {
                (binding.list.layoutManager as? GridLayoutManager)?.spanCount = value
            }
        }

    /**
     * Built lazily on first access, which is onCreate at the latest. The view model's Uri and
     * title come from the tab bar entry's first link href and its title, falling back to empty
     * text when there is no entry.
     */
    val viewModel: YLValviLiaListViewModel by viewModels {
        val entry = tabbarEntry
        val entryUri = Uri.parse(entry?.link?.get(0)?.href ?: "")
        YLValviLiaListViewModel.provideFactory(viewModelFactory, entryUri, entry?.title ?: "", this)
    }

    private var snackbar: Snackbar? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment starts. Only a RESULT_OK result that carries a SearchParam changes the search;
     * a cancelled screen or a missing extra leaves the current parameters untouched.
     */
    private val searchResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val searchParam = result.data?.let {
                // API 33 offers the typed getParcelableExtra. Older releases use the untyped call
                // with a safe cast, so an extra of the wrong type becomes null and the result is
                // dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(YLValviLiaSearchFragment.KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(YLValviLiaSearchFragment.KEY_MODIFIED_SEARCH_PARAM) as? SearchParam
                }
            } ?: return@registerForActivityResult
            viewModel.updateSearchParam(searchParam)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it keeps receiving
        // events across view re-creation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValviLiaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val layoutManager = YLValviLiaListFragmentGridLayoutManagerClosure(requireContext()).also {
            it.spanCount = columnCount
        }
        binding.list.layoutManager = layoutManager
        // The adapter starts with the default cell appearance. Its init attaches the span lookup
        // to whatever layout manager is on the list, so the layout manager must be set before this
        // line.
        binding.list.adapter = ItemListAdapter(ListAppearance.ListCellAppearance())
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
                // The upward arrow appears once the first row has scrolled out of view.
                binding.upwardsArrow.isVisible = manager.findFirstVisibleItemPosition() > 0
                // The next page is asked for once the last row shows, while the server has more.
                val shown = viewModel.productListCells.value.orEmpty().size
                val total = viewModel.productListData.value?.totalCount ?: 0L
                // For example, with 40 cells shown and totalCount 100, scrolling down until
                // position 39 is visible calls addProductList; the footer at position 40 also
                // satisfies the check. Once 100 cells are shown, no more pages are requested.
                // Because dy > 0 is required, upward scrolls never request a page.
                if (dy > 0 && shown < total && manager.findLastVisibleItemPosition() >= shown - 1) {
                    viewModel.addProductList()
                }
            }
        })
        binding.freeWordEdit.setOnTouchListener(FreeWordTouchListener(this))

        // Each emission replaces the adapter's entire list.
        viewModel.productListCells.observe(viewLifecycleOwner) { cells ->
            (binding.list.adapter as? ItemListAdapter)?.submit(cells)
        }
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed. Null
        // appearances are skipped until a real one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appearance.filterNotNull().collect(AppearanceCollector(this@YLValviLiaListFragment))
        }

        // The filter, free word and cart controls stay disabled until the view model calls
        // controlViewEnable(true).
        controlViewEnable(false)
        viewModel.reloadData()
    }

    override fun onStart() {
        super.onStart()
        // The detail pushed over this list hides the navigation bar and, with a back stack, leaves
        // it to the list to show it again.
        (activity as? YLMainActivity)?.setNavigationBarVisibility(View.VISIBLE)
    }

    override fun onPause() {
        super.onPause()
        // Only a snackbar that is currently shown gets dismissed, so a retry prompt does not stay
        // on screen after leaving.
        snackbar?.takeIf { it.isShown }?.dismiss()
    }

    // region YLValviLiaListViewModel.Callback
    override fun controlViewEnable(enable: Boolean) {
        if (!::binding.isInitialized) return
        binding.filterButton.isEnabled = enable
        binding.freeWordEdit.isEnabled = enable
        binding.cartButton.isEnabled = enable
    }

    override fun sendScreen(screenName: String, contentName: String) {
        val activity = activity ?: return
        // Without a tab bar entry, an empty id is sent.
        AnalyticsManager.sendScreenTrackingForEcMaster(activity, screenName, tabbarEntry?.id ?: "", contentName)
    }

    override fun openCartWeb(cartUrl: String) {
        // An empty cart URL opens nothing.
        if (cartUrl.isEmpty()) return
        YLRedirectConfig.from(this)
            .fakeEntry(cartUrl)
            .redirect()
    }

    override fun openValviLiaDetail(goodsId: String, detailViewAppearance: DetailViewAppearance) {
        // All openers share this guard, so tapping a product and then the filter button within 500
        // ms opens only the product.
        if (!startNavigation()) return
        displayFragment(
            YLValviLiaDetailFragment.newInstance(
                productId = goodsId,
                tabBarEntry = tabbarEntry,
                appearance = detailViewAppearance,
                stateChangeListener = this,
            )
        )
    }

    override fun openValviLiaLiteDetail(url: String) {
        if (!startNavigation()) return
        YLRedirectConfig.from(this)
            .fakeEntry(url)
            .redirect()
    }

    override fun openValviLiaFilter(searchInfo: SearchInfo) {
        // The activity check runs before the guard, so when no activity is attached nothing opens
        // and no guard is taken.
        val activity = activity ?: return
        if (!startNavigation()) return
        searchResultLauncher.launchFullScreenFragmentActivity(
            activity,
            YLValviLiaSearchFragment.newInstance(searchInfo),
            FullScreenFragmentActivity.TransitionAnimation.Slide(),
        )
    }

    override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, freeWordSearchHint: Int) {
        val activity = activity ?: return
        if (!startNavigation()) return
        searchResultLauncher.launchFullScreenFragmentActivity(
            activity,
            YLValviLiaFreeWordSearchFragment.newInstance(freeWordSearchInfo, freeWordSearchHint),
            FullScreenFragmentActivity.TransitionAnimation.Fade,
            listOf(binding.freeWordEdit to YLValviLiaFreeWordSearchFragment.VIEW_NAME_FREE_WORD_EDIT),
        )
    }

    override fun scrollToTop(click: Boolean) {
        if (!::binding.isInitialized) return
        // A tap scrolls smoothly; any other caller jumps straight to the top.
        if (click) {
            binding.list.smoothScrollToPosition(0)
        } else {
            binding.list.scrollToPosition(0)
        }
    }

    override fun closeRefreshIcon() {
        if (!::binding.isInitialized) return
        binding.refreshLayout.isRefreshing = false
    }

    override fun showErrorSnackbar() {
        val activity = activity ?: return
        // The retry action reloads the data. The snackbar is stored so that onPause can dismiss
        // it.
        snackbar = activity.makeRequestErrorSnackbar(binding.root) {
            viewModel.reloadData()
        }.also { it.show() }
    }

    override fun showFavoriteErrorSnackbar() {
        val activity = activity ?: return
        snackbar = activity.makeSnackbar(binding.root, R.string.common_message_favorite_error)
            .also { it.show() }
    }
    // endregion

    // The detail screen reports favourite changes so the list shows the same state.
    override fun onChangeFavorite(productId: String, favorite: Boolean) {
        viewModel.onChangeFavorite(productId, favorite)
    }

    /**
     * Returns false while a guard is running. The reset is posted on the view; if there is no
     * view, the flag is cleared at once, and the guard then blocks nothing. For example, taps at 0
     * ms and 300 ms: the second returns false, and a tap at 600 ms passes.
     */
    private fun startNavigation(): Boolean {
        if (isNavigating) return false
        isNavigating = true
        view?.postDelayed({ isNavigating = false }, NAVIGATION_GUARD_MILLIS) ?: run { isNavigating = false }
        return true
    }

    /**
     * Converts dp to px with the current display density, dropping the fraction: 8 dp at density
     * 2.0 gives 16 px, and at 1.5 gives 12.
     */
    private fun Int.dpToPx(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()

    /**
     * Product cells in the grid, styled by the list appearance. With no products a message row
     * spans the grid; a spacer row at the end keeps the last products clear of the upward arrow.
     */
    inner class ItemListAdapter(
        private val cellAppearance: ListAppearance.ListCellAppearance,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<YLValviLiaCell>()
        // Stays false until the first submit, so the "no item" row does not flash before any data
        // arrives.
        private var loaded = false

        private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (getItemViewType(position) == VIEW_TYPE_ITEM) 1 else columnCount
        }

        // Attaches the span lookup and shows cells the view model already holds, so a re-created
        // view fills at once.
        init {
            (binding.list.layoutManager as? GridLayoutManager)?.spanSizeLookup = spanSizeLookup
            viewModel.productListCells.value?.let { submit(it) }
        }

        fun submit(cells: List<YLValviLiaCell>) {
            loaded = true
            items.clear()
            items.addAll(cells)
            // Every submit rebinds all rows.
            notifyDataSetChanged()
        }

        // For example, 0 cells before any submit gives 0 rows, 0 cells after a submit gives the
        // single empty row, and 10 cells give 11 rows with the footer last.
        override fun getItemCount(): Int =
            if (items.isEmpty()) (if (loaded) 1 else 0) else items.size + 1

        override fun getItemViewType(position: Int): Int = when {
            items.isEmpty() -> VIEW_TYPE_EMPTY
            position < items.size -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_FOOTER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_ITEM -> ItemViewHolder(
                    inflater.inflate(R.layout.cell_ec_connect_list_grid, parent, false)
                )
                VIEW_TYPE_EMPTY -> YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure(
                    TextView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER
                        val padding = 48.dpToPx()
                        setPadding(padding, padding, padding, padding)
                        setText(R.string.ec_connect_list_no_item)
                    }
                )
                else -> YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure4(
                    View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.ec_connect_list_footer_height)
                        )
                    }
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only product rows are bound. The empty and footer holders return here, as does an
            // item holder whose binding is null.
            val binding = (holder as? ItemViewHolder)?.binding ?: return
            val cell = items[position]
            binding.item = cell
            // The spacing values are set as pixels on every bind, converted with the current
            // density.
            binding.imageLabelsMargin = 8.dpToPx()
            binding.labelsSideMargin = 8.dpToPx()
            binding.subTitleAndTitleMargin = 2.dpToPx()
            binding.titleAndPriceMargin = 4.dpToPx()
            binding.priceAndStockMargin = 2.dpToPx()
            binding.priceItemsGap = 4.dpToPx()
            binding.labelsBottomMargin = 12.dpToPx()

            val thumbnail = cellAppearance.thumbnail
            (binding.itemImage.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.dimensionRatio = thumbnail.aspectRatio.dimensionRatio
                binding.itemImage.layoutParams = it
            }
            imageLoader.loadImage(
                binding.itemImage,
                binding.skeletonImage,
                cell.imageUrl,
                thumbnail.backgroundColor,
                when (thumbnail.trimType) {
                    ThumbnailImageAppearance.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
                    ThumbnailImageAppearance.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
                }
            )

            cellAppearance.brandName.attachAppearance(binding.itemSubName)
            cellAppearance.name.attachAppearance(binding.itemName)
            cellAppearance.price.attachAppearance(binding.itemPrice, cell.isSale)
            // Sale cells get the price's active colour and style, on top of what attachAppearance
            // set.
            if (cell.isSale) {
                binding.itemPrice.setTextColor(cellAppearance.price.activeFontColor)
                binding.itemPrice.setTypeface(null, cellAppearance.price.activeFontStyle)
            }

            with(cellAppearance.arrivalBadge) {
                text.attachAppearance(binding.newIcon)
                // A badge the appearance marks as hidden stays hidden even when the cell qualifies
                // for it.
                binding.newIcon.isVisible = cell.isNew && !hidden
                binding.newIcon.setBackgroundColor(background.backgroundColor)
            }
            with(cellAppearance.saleBadge) {
                text.attachAppearance(binding.saleIcon)
                binding.saleIcon.isVisible = cell.isSale && !hidden
                binding.saleIcon.setBackgroundColor(background.backgroundColor)
            }
            with(cellAppearance.noStockBadge) {
                text.attachAppearance(binding.itemStock)
                binding.itemStock.text = cell.stockText
                // The stock label appears only for cells without stock.
                binding.itemStock.isVisible = !cell.hasStock && !hidden
            }

            binding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            // The switch flips with its animation at once; a failed change flips it back.
            binding.favorite.setOnClickAnimationListener(
                FavoriteClickListener(this@YLValviLiaListFragment, cell, binding)
            )
            // Applies the bound values immediately instead of on the next frame, so the recycled
            // cell is never drawn with old data.
            binding.executePendingBindings()
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null for a view whose layout has no binding, which is why
         * binding is nullable.
         */
        val binding = DataBindingUtil.bind<CellValviLiaListGridBinding>(view)
    }
}
