/*
 * Shows the entries of a favorites feed either as a two-column vertical staggered grid or as a
 * horizontal row of snapping cards, chosen once from a serialized layout-type argument. Entries
 * reach the shared FavoriteAdapter in two ways: at once from a JSON string in the arguments, or
 * later through setData when the view model's uiState is collected after reloadData. Scroll state
 * is shared across view recreation through startIndex, firstAndLastPosition and
 * transitionPosition, which onPause records and onViewCreated reads back. onResume reloads on
 * every resume except one that follows a JSON-seeded view, when skipReload makes it send only
 * screen tracking.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.joooonho.SelectableRoundedImageView
import dagger.hilt.android.AndroidEntryPoint
import app.favorite.ui.FavoriteClickListener
import app.favorite.ui.SwitchClickListener
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.view.YLLinearLayoutWithMaxHeight
import app.listeners.AtomFavoriteClickListener
import org.joda.time.DateTime

@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {
    /**
     * Backing field bound in onViewCreated and cleared in onDestroyView; the binding getter throws
     * if it is used outside that window.
     */
    private var _binding: FragmentFavoriteBinding? = null
    internal val binding: FragmentFavoriteBinding
        get() = _binding!!
    /**
     * Set in onViewCreated to a StaggeredGridLayoutManager or a LinearLayoutManager to match
     * layoutType; onPause, the scroll listener and findFirstAndLastCompletelyVisibleItemPositions
     * cast it back to those types.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Position used to scroll and to pick the toolbar entry. It comes from the arguments (default
     * 0), is replaced in onPause for the horizontal layout, and is set to transitionPosition in
     * the grid when that position lies outside the last visible range.
     */
    private var startIndex = 0
    /**
     * Set to true when the view is seeded from transition JSON; onResume clears it once and then
     * only re-sends screen tracking instead of reloading.
     */
    var skipReload = false
    var screenType: AnalyticsFavoriteScreenType? = null
    /**
     * Read from the arguments only once. API 33+ uses the typed getSerializable, older versions
     * use the untyped get with a safe cast; missing arguments, a missing key or a value of another
     * type all yield StaggeredGrid.
     */
    private val layoutTypeLazy by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "BUNDLE_KEY_LAYOUT_TYPE",
                    LayoutType::class.java
                ) as LayoutType?
            } else {
                @Suppress("DEPRECATION")
                it.get("BUNDLE_KEY_LAYOUT_TYPE") as? LayoutType
            }
        } ?: LayoutType.StaggeredGrid
    }
    val layoutType: LayoutType
        get() = layoutTypeLazy

    enum class LayoutType {
        StaggeredGrid,
        Horizontal
    }

    /**
     * The grid layout is reported as a favorite list screen and the horizontal layout as a
     * favorite detail screen, both under the same feed id.
     */
    fun trackScreen(screenType: AnalyticsFavoriteScreenType, parentPostId: String) {
        when (layoutType) {
            LayoutType.StaggeredGrid -> {
                AnalyticsManager.sendScreenTrackingForFavoriteList(
                    requireContext(),
                    screenType,
                    parentPostId
                )
            }
            LayoutType.Horizontal -> {
                AnalyticsManager.sendScreenTrackingForFavoriteDetail(
                    requireContext(),
                    screenType,
                    parentPostId
                )
            }
        }
    }

    /**
     * Uses the same list/detail split as trackScreen, but passes the application rather than the
     * fragment context.
     */
    fun trackEventForListItemTapped(screenType: AnalyticsFavoriteScreenType, itemId: String) {
        when (layoutType) {
            LayoutType.StaggeredGrid -> {
                AnalyticsManager.sendEventForFavoriteListItemTapped(
                    requireActivity().application,
                    screenType,
                    itemId
                )
            }
            LayoutType.Horizontal -> {
                AnalyticsManager.sendEventForFavoriteDetailItemTapped(
                    requireActivity().application,
                    screenType,
                    itemId
                )
            }
        }
    }

    /**
     * Both icons are resolved against the API base through getAbsoluteUrl and drawn centered
     * inside the view; liked picks the selected icon.
     */
    fun loadLikeIcon(ivFavorite: ImageView, liked: Boolean) {
        if (liked) {
            val url = YLAPIUtil.getAbsoluteUrl(requireContext(), "static/2x/icon/ico_like-selected.png")
            YLGlideSupport.with(this).centerInside(url, ivFavorite)
        } else {
            val url = YLAPIUtil.getAbsoluteUrl(requireContext(), "static/2x/icon/ico_like.png")
            YLGlideSupport.with(this).centerInside(url, ivFavorite)
        }
    }

    /**
     * Rebuilds the toolbar for the entry at position. A negative position, such as -1 from
     * findFirstCompletelyVisibleItemPosition, is clamped to 0; a position past the end of the list
     * leaves the toolbar empty.
     */
    private fun updateToolbar(position: Int) {
        val position = max(position, 0)
        val inflater = LayoutInflater.from(context)
        // Cleared first so that repeated calls from the scroll listener replace the cells instead
        // of stacking them.
        binding.favoriteToolbar.removeAllViews()
        if (adapter.items.size > position) {
            val item = adapter.items[position]
            item.entry.toolbar.forEach { toolbarItem ->
                val toolbar = inflater.inflate(
                    R.layout.cell_favorite_toolbar,
                    binding.favoriteToolbar, false
                )
                val ivToolbar = toolbar.findViewById<ImageView>(R.id.image_view)
                binding.favoriteToolbar.addView(toolbar)
                // Toolbar items with an empty src still get a cell added, but with no image and no
                // click listener.
                if (toolbarItem.content.src.isNotEmpty()) {
                    // Finds the first non-empty href that contains the native favorite action.
                    // Such a cell is only filled in when its URI carries an id query parameter;
                    // without one it stays blank.
                    val atomLink = toolbarItem.link.map { it.href }
                        .find { !it.isNullOrEmpty() && it.contains("native:/action/favorite") }
                    if (atomLink != null) {
                        val favoriteURL = atomLink
                        val atomUri = Uri.parse(favoriteURL)
                        if (atomUri.getQueryParameter("id") != null) {
                            // isFavorite starts as true for every item built by replaceItems, so
                            // the selected icon shows first.
                            loadLikeIcon(ivToolbar, item.isFavorite)
                            toolbar.setOnClickListener(
                                FavoriteClickListener(
                                    item,
                                    this,
                                    ivToolbar,
                                    favoriteURL
                                )
                            )
                        }
                    } else {
                        // Any toolbar item without a favorite link shows its own image and gets an
                        // AtomFavoriteClickListener built with 1.
                        YLGlideSupport.with(this).centerInside(toolbarItem.content.src, ivToolbar)
                        toolbar.setOnClickListener(
                            AtomFavoriteClickListener(
                                1,
                                toolbarItem,
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Entry point for a freshly loaded feed. It replaces all rows, toggles the empty message, pads
     * the list, restores startIndex, rebuilds the toolbar and records screenType and feedId for
     * later re-tracking.
     */
    internal fun setData(json: YLFavoriteJSON) {
        // notifyDataSetChanged is used because replaceItems swaps in a whole new list.
        adapter.replaceItems(json)
        adapter.notifyDataSetChanged()

        if (json.feed.entry.isEmpty()) {
            binding.emptyMessage.visibility = View.VISIBLE
        } else {
            binding.emptyMessage.visibility = View.GONE
        }

        // Half the feed margin goes on each side of the list, and each cell adds its own half (see
        // setItem). A margin of 16 therefore gives 8 + 8 = 16 at the edges and 8 + 8 = 16 between
        // neighbouring cells.
        val margin = json.feed.getParsedCategory(requireContext()).margin
        binding.recyclerView.setPadding(margin / 2, margin / 2, margin / 2, margin / 2)
        binding.recyclerView.scrollToPosition(startIndex)
        updateToolbar(startIndex)
        // Only the exact feed types "coupon" and "shop" map to their own screen types; anything
        // else, including an empty type, counts as Mixed.
        val screenType = when (json.feed.type) {
            "coupon" -> {
                AnalyticsFavoriteScreenType.Coupon
            }
            "shop" -> {
                AnalyticsFavoriteScreenType.Shop
            }
            else -> {
                AnalyticsFavoriteScreenType.Mixed
            }
        }
        trackScreen(screenType, json.feed.id)
        this.screenType = screenType
        // Kept so that onResume can re-send screen tracking without reloading.
        feedId = json.feed.id
    }

    private val adapter = FavoriteAdapter()

    /**
     * Image sizes keyed by content image URL. setItem falls back to it when an entry has no size,
     * and the arguments may replace it entirely in onViewCreated.
     */
    var imageSizeCache: ConcurrentHashMap<String, YLImageUtil.Size> = ConcurrentHashMap()
    /**
     * -1 means no position has been recorded. When this fragment is another horizontal fragment's
     * target, that fragment's scroll listener sets it to the card it is showing.
     */
    private var transitionPosition = -1
    /**
     * Range of completely visible grid positions recorded in onPause; onViewCreated checks
     * transitionPosition against it.
     */
    var firstAndLastPosition: Pair<Int, Int> = Pair(0, 0)

    private var feedId: String = ""

    internal val viewModel: FavoriteViewModel by viewModels()

    fun setTransitionPosition(transitionPosition: Int) {
        this.transitionPosition = transitionPosition
    }

    /**
     * Only the grid layout collects saved-favorite events. The collection runs in the fragment's
     * lifecycleScope, so it outlives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (layoutType) {
            LayoutType.StaggeredGrid -> {
                lifecycleScope.launchWhenCreated {
                    EventSingleton.savedFavorites.events.collect(SaveDoneCollector(this@YLFavoriteFragment))
                }
            }
            LayoutType.Horizontal -> {
            }
        }
    }

    /**
     * One adapter row. It keeps the whole feed JSON so that cells can read the feed-level margin,
     * and its transitionName is the entry id, which is given to the image as its shared-element
     * name.
     */
    class MyItem(
        var originalJson: YLFavoriteJSON,
        var entry: YLFavoriteJSON.Entry,
        var isFavorite: Boolean
    ) {
        val transitionName get() = entry.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached later in onViewCreated.
        val view = inflater.inflate(R.layout.fragment_favorite, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that survives view recreation, so it is detached from
        // the old RecyclerView before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    /**
     * Positions are captured before pausing so that a recreated view can restore them: the grid
     * stores its visible range, while the horizontal layout stores the fully visible card, or 0
     * when there is no LinearLayoutManager.
     */
    override fun onPause() {
        when (layoutType) {
            LayoutType.StaggeredGrid -> {
                firstAndLastPosition = findFirstAndLastCompletelyVisibleItemPositions()
            }
            LayoutType.Horizontal -> {
                startIndex =
                    (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0
            }
        }
        super.onPause()
    }

    /**
     * A resume that directly follows a JSON-seeded view skips the network reload once and only
     * re-sends tracking; every other resume reloads.
     */
    override fun onResume() {
        super.onResume()
        if (skipReload) {
            skipReload = false
            screenType?.let { trackScreen(it, feedId) }
        } else {
            reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentFavoriteBinding.bind(view)

        YLCustomView.customFragmentView(this, binding.root)

        val recyclerView = binding.recyclerView
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.isHorizontalScrollBarEnabled = false
        recyclerView.adapter = adapter
        // Fixed size is allowed because item changes never change the RecyclerView's own
        // dimensions.
        recyclerView.setHasFixedSize(true)

        // The empty-message color job restarts each time the view lifecycle reaches STARTED and is
        // cancelled when the view drops below STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                EmptyMessageColorJob(this@YLFavoriteFragment)
            )
        }

        val arguments = arguments ?: Bundle()
        // A missing key yields 0, which starts at the first entry.
        startIndex = arguments.getInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", 0)

        when (layoutType) {
            LayoutType.StaggeredGrid -> {
                // Two vertical columns.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView.layoutManager = layoutManager

                // Rows already present means the adapter kept its items from an earlier view. If
                // the recorded transition position was on screen, the enter transition waits for
                // the first draw. Otherwise the list jumps straight to it: with a visible range of
                // (4, 9) and transitionPosition 12, startIndex becomes 12 and the list scrolls
                // there.
                if (adapter.items.size > 0 && transitionPosition >= 0) {
                    if (firstAndLastPosition.first <= transitionPosition && transitionPosition <= firstAndLastPosition.second) {
                        postponeEnterTransition()
                        recyclerView.viewTreeObserver.addOnPreDrawListener(object :
                            ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // The listener removes itself so it runs only once, and returning
                                // true lets this frame draw.
                                binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                                startPostponedEnterTransition()
                                val gridLayoutManager =
                                    layoutManager as StaggeredGridLayoutManager
                                // Makes the staggered layout redo column assignment, since item
                                // heights may differ from the earlier layout.
                                gridLayoutManager.invalidateSpanAssignments()
                                return true
                            }
                        })
                    } else {
                        startIndex = transitionPosition
                        recyclerView.scrollToPosition(startIndex)
                    }
                } else {
                    // First display with no rows yet: the enter transition is still held until the
                    // first pre-draw.
                    postponeEnterTransition()
                    recyclerView.viewTreeObserver.addOnPreDrawListener(object :
                        ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                            startPostponedEnterTransition()
                            val gridLayoutManager = layoutManager as StaggeredGridLayoutManager
                            gridLayoutManager.invalidateSpanAssignments()
                            return true
                        }
                    })
                }

                // The toolbar is only used by the horizontal layout.
                binding.favoriteToolbar.visibility = View.GONE
            }
            LayoutType.Horizontal -> {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerView.layoutManager = layoutManager

                // Snaps scrolling so that one card settles fully in view at a time.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.recyclerView)

                binding.recyclerView.apply {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        // Each scroll event with a fully visible card rebuilds the toolbar for
                        // that card. It also reports the position to the target fragment when that
                        // fragment is a YLFavoriteFragment, so its transitionPosition follows the
                        // card on screen.
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            val layoutManager = this@YLFavoriteFragment.layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                val position =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                                if (position != -1) {
                                    updateToolbar(position)
                                    val fragment = targetFragment
                                    if ((fragment as? YLFavoriteFragment) != null) {
                                        fragment.setTransitionPosition(position)
                                    }
                                }
                            }
                        }
                    })
                }

                // Holds the enter transition until the first pre-draw, then removes the listener.
                postponeEnterTransition()
                binding.recyclerView.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                })

                binding.favoriteToolbar.visibility = View.VISIBLE
            }
        }

        // With transition JSON the rows are filled at once, without a network call. Unlike
        // setData, this path does not touch the empty message or send tracking; setting skipReload
        // makes the next onResume send the tracking and skip the reload.
        arguments.getString("BUNDLE_KEY_TRANSITION_JSON", "")
            .takeIf { it.isNotEmpty() }
            ?.let {
                val gson = YLGsonUtil.gson()
                val json = gson.fromJson(it, YLFavoriteJSON::class.java)

                adapter.replaceItems(json)
                adapter.notifyDataSetChanged()

                val margin = json.feed.getParsedCategory(requireContext()).margin
                binding.recyclerView.setPadding(margin / 2, margin / 2, margin / 2, margin / 2)
                binding.recyclerView.scrollToPosition(startIndex)
                updateToolbar(startIndex)
                screenType = when (json.feed.type) {
                    "coupon" -> {
                        AnalyticsFavoriteScreenType.Coupon
                    }
                    "shop" -> {
                        AnalyticsFavoriteScreenType.Shop
                    }
                    else -> {
                        AnalyticsFavoriteScreenType.Mixed
                    }
                }
                feedId = json.feed.id
                skipReload = true
            }

        // A serialized size cache replaces imageSizeCache only when it parses to a non-null map;
        // the generic map type comes from the closure's type token.
        arguments.getString("BUNDLE_KEY_IMAGE_SIZE_CACHE", "")
            .takeIf { it.isNotEmpty() }
            ?.let {
                val gson = YLGsonUtil.gson()
                val type: Type = YLFavoriteFragmentOnViewCreatedSizeCacheClosure().type
                gson.fromJson<ConcurrentHashMap<String, YLImageUtil.Size>?>(it, type)?.let { cache ->
                    imageSizeCache = cache
                }
            }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(UiStateCollector(this@YLFavoriteFragment))
        }
    }

    /**
     * animationStarted is copied from the adapter when the holder is created and decides whether
     * the card fades in.
     */
    inner class MyViewHolder(
        layout: LinearLayout,
        val animationStarted: DateTime,
    ) : RecyclerView.ViewHolder(layout) {
        internal var cornerRadius: Float = 0F
        internal var borderWidth = 0
        internal var cornerMargin = 0
        val cardView = layout.findViewById<CardView>(R.id.cardView)
        val imageView = layout.findViewById<SelectableRoundedImageView>(R.id.imageView)
        val textComponent = layout.findViewById<YLLinearLayoutWithMaxHeight>(R.id.textComponent)
        val titleView = layout.findViewById<TextView>(R.id.textView)
        val detailView = layout.findViewById<TextView>(R.id.detailView)
        val textComponent2 = layout.findViewById<YLLinearLayoutWithMaxHeight>(R.id.textComponent2)
        val titleView2 = layout.findViewById<TextView>(R.id.textView2)
        val detailView2 = layout.findViewById<TextView>(R.id.detailView2)

        fun setItem(item: MyItem) {
            // Styling comes from the entry's category, while the cell padding margin comes from
            // the feed's category.
            val category = item.entry.getParsedCategory(requireContext())

            cornerRadius = category.cornerRadius.toFloat()
            cornerMargin = item.originalJson.feed.getParsedCategory(requireContext()).margin
            borderWidth = category.borderWidth

            val drawable = GradientDrawable()
            drawable.setStroke(borderWidth, category.borderColor)
            drawable.cornerRadius = cornerRadius

            // Keeps the category's RGB but fixes the alpha at about 70% of 255, roughly 179.
            val backgroundColor = Color.argb(
                Math.round(255F * 0.7F),
                Color.red(category.backgroundColor),
                Color.green(category.backgroundColor),
                Color.blue(category.backgroundColor)
            )

            drawable.setColor(backgroundColor)

            cardView.radius = cornerRadius
            cardView.background = drawable
            // With this off, CardView does not inset the content to keep it away from the rounded
            // corners.
            cardView.setPreventCornerOverlap(false)

            val drawable2 = GradientDrawable()
            drawable2.setColor(backgroundColor)
            // The radii pairs go top-left, top-right, bottom-right, bottom-left, so only the
            // bottom corners are rounded, matching the bottom of the card.
            drawable2.cornerRadii =
                floatArrayOf(
                    0F,
                    0F,
                    0F,
                    0F,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )

            textComponent2.background = drawable2
            textComponent.background = drawable2

            // Insets the text panels by the border width on the left, right and bottom, leaving
            // the stroke visible; the top stays at 0.
            setMargins(textComponent2, borderWidth, 0, borderWidth, borderWidth)
            setMargins(textComponent, borderWidth, 0, borderWidth, borderWidth)
            if (layoutType == LayoutType.Horizontal) {
                val activity = requireActivity()
                // Limits the text panel to a third of the content height minus the toolbar and
                // both half-margins. With a content height of 1800, a toolbar of 150 and a margin
                // of 20: (1800 − 150 − 20) / 3 = 543.
                textComponent.maxHeight = (
                    ((YLWindowUtil.getContentsAreaHeight(activity) - activity.resources.getDimension(R.dimen.favorite_toolbar_height)
                        .toInt() - (cornerMargin / 2) * 2) * (1.0F / 3.0F)).toInt()
                )
                // Cards take 83.7% of the display width; on a 1080-px display that is 903 after
                // truncation.
                cardView.layoutParams.width =
                    (YLWindowUtil.getApplicationDisplayWidth(activity) * 0.837F).toInt()

                // Fade in only while the list was filled less than this long ago
                val appearingAnimationDuration = 300
                if (animationStarted.plusMillis(appearingAnimationDuration).millis > DateTime().millis) {
                    val alphaAnimation = AlphaAnimation(0.0F, 1.0F)
                    // Fades from transparent to opaque over 500 ms, easing in and out.
                    alphaAnimation.duration = 500L
                    alphaAnimation.startTime = 0L
                    alphaAnimation.interpolator = AccelerateDecelerateInterpolator()

                    cardView.startAnimation(alphaAnimation)
                }
            }

            // Every bind resets these visibilities because holders are recycled between entries.
            textComponent.visibility = View.VISIBLE
            textComponent2.visibility = View.GONE

            if (item.entry.title.isNotEmpty()) {
                if (layoutType == LayoutType.Horizontal) {
                    titleView.viewTreeObserver.addOnGlobalLayoutListener(
                        YLFavoriteFragmentMyViewHolderSetItemClosure(this)
                    )
                }
                titleView.visibility = View.VISIBLE
                titleView.text = item.entry.title
                titleView.setTextColor(category.titleColor)
                titleView.setTextSize(category.titleFontSize)
                // The padding array is read as left, top, right, bottom; detail views use a top of
                // 0 so they sit right under the title.
                titleView.setPadding(
                    category.padding[0],
                    category.padding[1],
                    category.padding[2],
                    category.padding[3]
                )

                titleView2.visibility = View.VISIBLE
                titleView2.text = item.entry.title
                titleView2.setTextColor(category.titleColor)
                titleView2.setTextSize(category.titleFontSize)
                titleView2.setPadding(
                    category.padding[0],
                    category.padding[1],
                    category.padding[2],
                    category.padding[3]
                )
            } else {
                titleView.visibility = View.GONE
                titleView2.visibility = View.GONE
            }

            // Summaries appear only on horizontal cards; grid cells always hide both detail views.
            if (layoutType == LayoutType.Horizontal) {
                if (item.entry.summary.isNotEmpty()) {
                    detailView.viewTreeObserver.addOnGlobalLayoutListener(
                        YLFavoriteFragmentMyViewHolderSetItemClosure2(this)
                    )
                    detailView.visibility = View.VISIBLE
                    detailView.text = item.entry.summary
                    detailView.setTextColor(category.detailTextColor)
                    detailView.setTextSize(category.detailTextFontSize)
                    detailView.setPadding(
                        category.padding[0],
                        0,
                        category.padding[2],
                        category.padding[3]
                    )

                    detailView2.visibility = View.VISIBLE
                    detailView2.text = item.entry.summary
                    detailView2.setTextColor(category.detailTextColor)
                    detailView2.setTextSize(category.detailTextFontSize)
                    detailView2.setPadding(
                        category.padding[0],
                        0,
                        category.padding[2],
                        category.padding[3]
                    )
                } else {
                    detailView.visibility = View.GONE
                    detailView2.visibility = View.GONE
                }
            } else {
                detailView.visibility = View.GONE
                detailView2.visibility = View.GONE
            }

            val imageUrl = item.entry.content?.src
            if (!imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.VISIBLE

                // The size from the entry is preferred; the cache is only consulted, by content
                // image URL, when the entry gives none.
                var imageSize = item.entry.getContentImageSize(requireContext())
                if (imageSize == null && imageSizeCache.containsKey(item.entry.contentImageUrl)) {
                    imageSize = imageSizeCache[item.entry.contentImageUrl]
                }

                YLGlideSupport.with(this@YLFavoriteFragment)
                    .fitCenter(
                        item.entry.contentImageUrl,
                        imageView,
                        imageSize,
                        YLFavoriteFragmentMyViewHolderSetItemClosure3(this@YLFavoriteFragment, item, this)
                    )

                // The transition name and the "item_<id>" tag are set only on cells that have an
                // image.
                imageView.transitionName = item.transitionName
                itemView.tag = "item_${item.transitionName}"
            } else {
                imageView.visibility = View.GONE
            }

            // Half the feed margin pads each side of the cell. It is reset to zero for a margin of
            // 0 or less, since a recycled holder may still carry old padding.
            if (cornerMargin > 0) {
                itemView.setPadding(
                    cornerMargin / 2,
                    cornerMargin / 2,
                    cornerMargin / 2,
                    cornerMargin / 2
                )
            } else {
                itemView.setPadding(0, 0, 0, 0)
            }

            // Each bind installs a new SwitchClickListener built with 0, this holder and the
            // current item.
            itemView.setOnClickListener(
                SwitchClickListener(
                    0,
                    this@YLFavoriteFragment,
                    this,
                    item
                )
            )
        }

        /**
         * The view's layoutParams must be MarginLayoutParams, or the cast throws. The params are
         * set back on the view so the new margins take effect.
         */
        internal fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(left, top, right, bottom)
            view.layoutParams = layoutParams
        }

        /**
         * Horizontal cards are centred and fill the row's height; grid cells keep the layout's own
         * sizing.
         */
        init {
            if (layoutType == LayoutType.Horizontal) {
                layout.gravity = Gravity.CENTER
                layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Owns the row list. It lives as long as the fragment, not the view, so rows survive view
     * recreation.
     */
    private inner class FavoriteAdapter : RecyclerView.Adapter<MyViewHolder>() {
        var items = arrayListOf<MyItem>()
        var animationStarted = DateTime()

        /**
         * Builds a new list rather than clearing the old one, marks every item as favorite and
         * restarts the fade-in window used by holders created afterwards.
         */
        fun replaceItems(json: YLFavoriteJSON) {
            items = arrayListOf()
            json.feed.entry.forEach { entry ->
                val item = MyItem(
                    originalJson = json,
                    entry = entry,
                    isFavorite = true
                )
                items.add(item)
            }

            animationStarted = DateTime()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The entry's view type is passed through unchanged.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].entry.viewType
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.setItem(items[position])
        }

        /**
         * Every view type, known or not, inflates the same default cell.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return when (viewType) {
                0 -> {
                    val layout = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_favorite_default, parent, false) as LinearLayout
                    MyViewHolder(layout, this.animationStarted)
                }
                1 -> {
                    val layout = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_favorite_default, parent, false) as LinearLayout
                    MyViewHolder(layout, this.animationStarted)
                }
                else -> {
                    val layout = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_favorite_default, parent, false) as LinearLayout
                    MyViewHolder(layout, this.animationStarted)
                }
            }
        }
    }

    /**
     * Asks the view model to reload from the tab bar link; the result comes back through uiState.
     */
    override fun reloadData() {
        val url = tabbarLink.href
        viewModel.reloadData(url)
    }

    /**
     * A staggered grid reports one position per column, so the smallest first position and the
     * largest last position give the overall range. For example, firsts [2, 3] and lasts [7, 8]
     * give (2, 8).
     */
    private fun findFirstAndLastCompletelyVisibleItemPositions(): Pair<Int, Int> {
        var first = Int.MAX_VALUE
        var last = -1

        // These local helpers shadow kotlin.math.max inside this function only.
        fun min(it: IntArray?): Int {
            var min = Int.MAX_VALUE
            it?.forEach { i ->
                if (min > i) min = i
            }
            return min
        }

        fun max(it: IntArray?): Int {
            var max = -1
            it?.forEach { i ->
                if (max < i) max = i
            }
            return max
        }

        (layoutManager as StaggeredGridLayoutManager?)?.apply {
            // One array sized to the column count is reused for both queries.
            val positions = IntArray(spanCount)
            first = min(findFirstCompletelyVisibleItemPositions(positions))
            last = max(findLastCompletelyVisibleItemPositions(positions))
        }

        // Nothing visible (or no layout manager) falls back to (0, 0)
        return if (first > last) Pair(0, 0) else Pair(first, last)
    }

    companion object {
        /**
         * Constant tag exposed for callers.
         */
        const val TAG = "YLScrollMenuFragment"
    }
}
