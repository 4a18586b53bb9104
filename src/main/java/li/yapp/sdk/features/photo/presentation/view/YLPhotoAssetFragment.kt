package li.yapp.sdk.features.photo.presentation.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * Fragment that pages through photos in a looping pager, with a toolbar and a sliding info panel
 * for the current photo. Cells come either from the view model flow or from the JSON in the
 * "list_items" argument. The adapter holds three copies of the list, and the pager is kept inside
 * the middle copy. onViewCreated must run before reloadData, scrollToCurrent or the page callbacks
 * do anything, because they all return early while the adapter is null.
 */
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment(), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * A null activity sends nothing, and a null href or type is sent as an empty string.
         */
        internal fun sendEventForPhotoDetailToolbar(activity: Activity?, href: String?, type: String?) {
            if (activity != null) {
                AnalyticsManager.sendEventForPhotoDetailToolbar(activity, href ?: "", type ?: "")
            }
        }
    }

    /**
     * Null until onViewCreated creates it, and every method that uses it returns early while it is
     * still null.
     */
    var adapter: MyAdapter? = null
    internal var binding: FragmentPhotoAssetBinding? = null

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Starts true and is set to false by bindCell once the info panel has been sized.
     */
    var initialLayout: Boolean = true
    /**
     * Computed once, on first use. It uses the "index" argument when present, and a null value
     * gives 0. Without that argument it uses the URL fragment of the tabbar link, so a link ending
     * in "#4" gives 4 and no fragment gives 0. Any text that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    internal val startIndex: Int by lazy {
        if (arguments != null && requireArguments().containsKey("index")) {
            arguments?.getString("index")?.let { Integer.parseInt(it) } ?: 0
        } else {
            val url = Uri.parse(tabbarLink.href)
            Integer.parseInt(url.fragment ?: "0")
        }
    }

    /**
     * The factory gets the link's last path segment and its "id" query parameter, with an empty
     * string for either when absent. For example, ".../photo/abc?id=7" gives "abc" and "7".
     */
    internal val viewModel: YLPhotoDetailViewModel by viewModels {
        val url = Uri.parse(tabbarLink.href)
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, url.lastPathSegment ?: "", url.getQueryParameter("id") ?: "")
    }

    /**
     * With true, the panel slides up by the info height plus the toolbar height and the modal view
     * fades in. With false, it slides back and the modal fades out. Both heights are measured
     * values, which bindCell sets by measuring explicitly. fillBefore and fillAfter keep the panel
     * at the animation's end offset, since a TranslateAnimation does not move the view's real
     * layout position. The listener receives the same flag to act when the fade ends.
     */
    fun moveItemInfo(info: Boolean) {
        val infoHeight = binding!!.infoInner.measuredHeight
        val toolbarHeight = binding!!.toolbar.measuredHeight
        val height = infoHeight + toolbarHeight
        val animation1: Animation
        val animation2: Animation
        if (!info) {
            animation1 = TranslateAnimation(0f, 0f, -height.toFloat(), 0f)
            animation2 = AlphaAnimation(1f, 0f)
        } else {
            animation1 = TranslateAnimation(0f, 0f, 0f, -height.toFloat())
            // Made visible before the fade-in starts, so the fade is seen.
            binding!!.modalView.visibility = View.VISIBLE
            animation2 = AlphaAnimation(0f, 1f)
        }
        animation1.duration = 300
        animation1.fillAfter = true
        animation1.fillBefore = true
        binding!!.info.startAnimation(animation1)
        animation2.setAnimationListener(YLPhotoAssetFragmentMoveItemInfoClosure(info, this))
        animation2.duration = 300
        binding!!.modalView.startAnimation(animation2)

    }

    /**
     * Jumps to the given photo in the middle copy, whose first page is count/3. For example, 4
     * photos give 12 pages, so loops is 4 and index 2 lands on page 6. The jump is not animated,
     * so bindCell is called here directly to fill the panel for that page.
     */
    internal fun scrollToCurrent(index: Int, photoDetailCells: List<YLPhotoDetailCell>) {
        // Do nothing if the adapter has not been initialized at this point
        val adapter = this.adapter ?: return
        val loops = adapter.count / 3
        val initIndex = loops + index
        for (i in photoDetailCells.indices) {
            val cell = photoDetailCells[0]
            if (cell.link?.href == tabbarLink.href) break
        }
        binding!!.viewPager.setCurrentItem(initIndex, false)
        bindCell(initIndex)
    }

    /**
     * Points the toolbar, the tint of both buttons and the info panel at the page's cell. It then
     * sizes the panel to its text and places it by top margin. The page index indexes the tripled
     * cell list, and an index outside it makes ArrayList.get throw.
     */
    private fun bindCell(selectedIndex: Int) {
        val c = requireActivity()

        val cell = adapter?.cells?.get(selectedIndex)
        val cellUrl = cell?.link?.href
        val cellType = cell?.content?.type
        binding!!.toolbarActionButton.setOnClickListener {
            showItemData(cell)
        }

        val appContext = requireActivity().application as BaseApplication
        val buttonColor =
                appContext.getConfig("tabbar-selected-item-title-color")
        // A missing or empty config value keeps the default icons. A value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (buttonColor != null && buttonColor != "") {
            YLCustomView.customImageWithColorOverlay(c, binding!!.toolbarActionButton, R.drawable.action_btn, Color.parseColor(buttonColor))
            YLCustomView.customImageWithColorOverlay(c, binding!!.toolbarInfoButton, R.drawable.ico_yp_16, Color.parseColor(buttonColor))
       }

        binding!!.infoTitle.text = cell?.title
        binding!!.infoSummary.text = cell?.summary

        // Update the layout so that it is shown by the height of the text.
        val contentSize = YLWindowUtil.getContentSize(c)
        // Counts as 0 when the activity has no navigation bar view.
        val navigationHeight = c.findViewById<View>(R.id.navigation_bar_layout)?.height ?: 0
        val tabbarHeight = resources.getDimensionPixelSize(R.dimen.tabbar_height)
        // These measure with the exact content width and an unspecified height, so each
        // measuredHeight reflects the wrapped text before any layout pass. moveItemInfo later
        // relies on these heights.
        binding!!.infoTitle.measure(MeasureSpec.makeMeasureSpec(contentSize.x, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.infoTable.measure(MeasureSpec.makeMeasureSpec(contentSize.x, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.infoInner.measure(MeasureSpec.makeMeasureSpec(contentSize.x, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.toolbar.measure(MeasureSpec.makeMeasureSpec(contentSize.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        // Adjust the height of the background and frame view.
        val infoBackgroundLayoutParams = binding!!.infoBackground.layoutParams
        infoBackgroundLayoutParams.height = binding!!.infoInner.measuredHeight
        binding!!.infoBackground.layoutParams = infoBackgroundLayoutParams

        val infoLayoutParams = binding!!.info.layoutParams as ConstraintLayout.LayoutParams
        infoLayoutParams.height = binding!!.infoInner.measuredHeight
        binding!!.info.layoutParams = infoLayoutParams

        initialLayout = false

        // Move the view to near the bottom.
        val top = contentSize.y - navigationHeight - tabbarHeight
        val infoLayoutParams2 = binding!!.info.layoutParams as MarginLayoutParams
        // Only assigns new params when the margin changed, so an unchanged panel does not request
        // a new layout.
        if (infoLayoutParams2.topMargin != top) {
            infoLayoutParams2.setMargins(0, top, 0, 0)
            binding!!.info.layoutParams = infoLayoutParams2
        }

        // Tapping the title or the info button opens the panel, and tapping the modal view closes
        // it.
        binding!!.infoTitle.setOnClickListener { moveItemInfo(true) }
        binding!!.toolbarInfoButton.setOnClickListener { moveItemInfo(true) }
    }

    /**
     * Opens the share menu for the photo; the item chosen there is sent as a toolbar event.
     */
    private fun showItemData(cell: YLPhotoDetailCell?) {
        // A null cell opens no dialog.
        cell ?: return
        val dialog = YLShareMenuDialog.newInstance(true, cell.title, cell.id, cell.content.src, cell.content.type, cell.link.href)
        dialog.listener = YLPhotoAssetFragmentShowItemDataClosure1x1(this)
        dialog.show(childFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
    }

    /**
     * The binding lives from here until onDestroy. Every binding!! access outside that span throws
     * NullPointerException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    /**
     * State 2 is ViewPager's settling state, so the panel is rebound as soon as the target page is
     * known. State 0 is idle: landing in the first copy jumps to the last page of the middle copy,
     * and landing in the last copy jumps to the first page of the middle copy. With 12 pages, idle
     * on page 3 jumps to 7 and idle on page 8 jumps to 4, each the same photo. The one-pixel fake
     * drag runs only when beginFakeDrag accepts it.
     */
    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing if the adapter has not been initialized at this point
        val adapter = this.adapter ?: return
        val selectedIndex = binding!!.viewPager.currentItem

        // Update the information about the cell selected after completing the scroll.
        if (state == 2) bindCell(selectedIndex)

        // Ensure that the view does an infinite loop by seemingly snapping back to the middle.
        if (state == 0) {
            val size = adapter.count
            binding!!.viewPager.let {
                if (selectedIndex < size / 3) {
                    it.setCurrentItem(size / 3 * 2 - 1, false)
                    if (it.beginFakeDrag()) {
                        it.fakeDragBy(1f)
                        it.endFakeDrag()
                    }
                } else if (selectedIndex >= size / 3 * 2) {
                    it.setCurrentItem(size / 3, false)
                    if (it.beginFakeDrag()) {
                        it.fakeDragBy(1f)
                        it.endFakeDrag()
                    }
                }
            }
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Screen tracking is sent only for pages in the middle copy, pages loops through 2*loops-1.
     * With 12 pages that is pages 4 to 7. A null title is sent as an empty string.
     */
    override fun onPageSelected(position: Int) {
        val su = this.adapter ?: return
        val loops = su.count / 3

        //Do not send analytics info if you are not in the middle of loop
        if (position in loops..loops*2 - 1) {

            //get currentCell
            val viewPager = binding!!.viewPager
            val adapter = viewPager.adapter
            var cell: YLPhotoDetailCell? = null
            if (adapter is MyAdapter) {
                cell = adapter.cells[position]
            }

            if (cell != null) {
                val title = cell.title ?: ""
                val id = cell.id
                val mainActivity = activity
                if (mainActivity != null) {
                    AnalyticsManager.sendScreenTrackingForPhotoDetail(mainActivity, title, id)
                }
            }
        }
    }

    /**
     * Calls reloadData on each resume, which does nothing once cells are loaded.
     */
    override fun onResume() {
        super.onResume()
        this.reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close the modal view when this is tapped
        binding!!.modalView.setOnClickListener { moveItemInfo(false) }

        // Launched in the view lifecycle scope, so collecting into DetailInfoCollector stops when
        // the view is destroyed.
        YLCustomView.customFragmentView(this, view)

        val viewPager = binding!!.viewPager
        viewPager.setFadeEnabled(true)
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet)
        viewPager.pageMargin = 30
        adapter = MyAdapter(requireActivity())
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPager.isEnabled = false

        // Show the photo information containing the title and summary
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoDetailData
                .collect(DetailInfoCollector(this@YLPhotoAssetFragment))
        }
    }

    /**
     * Loads once, only while the adapter has no cells. The view model loads when the first tabbar
     * link is JSON or when there is no "list_items" argument. Otherwise the argument's JSON is
     * parsed straight into cells, and a null or empty string loads nothing.
     */
    override fun reloadData() {
        // Do nothing if the adapter has not been initialized at this point
        val adapter = this.adapter ?: return

        // Only load if the cells have not been initially loaded
        if (adapter.cells.isEmpty()) {
            val tabbarEntry = tabbarEntry
            val link = tabbarEntry?.link?.get(0)
            if (link?.type == "application/json"
                    || arguments == null
                    || !requireArguments().containsKey("list_items")) {
                viewModel.reloadData()
            } else {
                val listItems = requireArguments().getString("list_items")
                if (!listItems.isNullOrEmpty()) {
                    val gson = YLGsonUtil.gson()
                    // This Type object is what Gson is given to deserialize the string into a list
                    // of YLPhotoDetailCell.
                    val listItemsType = YLPhotoAssetFragmentReloadDataListItemsClosure().type
                    val photoDetailCells: List<YLPhotoDetailCell> = gson.fromJson<List<YLPhotoDetailCell>>(listItems, listItemsType)
                    adapter.setListItems(photoDetailCells)
                    adapter.notifyDataSetChanged()
                    scrollToCurrent(startIndex, photoDetailCells)
                }
            }
        }
    }

    /**
     * Pager adapter over a list that holds three back-to-back copies of the photos, which lets the
     * fragment fake an endless loop.
     */
    inner class MyAdapter(
            activity: FragmentActivity): PagerAdapter() {

        private val activity: Activity = activity
        var cells = ArrayList<YLPhotoDetailCell>()
        private val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * A list of 1 becomes 3 entries and a list of 2 becomes 4 (a, b, a, b), so each copy has
         * pages on both sides of the middle. Longer lists are kept as they are. The result is
         * repeated three times, so [a, b] gives 12 cells. An empty list gives no cells.
         */
        fun setListItems(listItems: List<YLPhotoDetailCell>) {
            val photoCells = listItems.toMutableList()
            when (listItems.size) {
                1 -> {
                    photoCells.add(listItems[0])
                    photoCells.add(listItems[0])
                }
                2-> {
                    photoCells.add(listItems[0])
                    photoCells.add(listItems[1])
                }
                else -> {
                }
            }

            this.cells = arrayListOf()

            repeat(3) {
                photoCells.forEach{
                    cell ->
                    this.cells.add(cell)
                }
            }
        }

        /**
         * The group is made visible before the fade-in starts. A null group shows nothing.
         */
        internal fun fadeIn(viewGroup: ViewGroup?) {
            viewGroup?.visibility = View.VISIBLE
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 300
            viewGroup?.startAnimation(fadeIn)
        }

        /**
         * Leaves any change of visibility at the end to the animation listener, which receives the
         * same group.
         */
        internal fun fadeOut(viewGroup: ViewGroup?) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 300
            fadeOut.setAnimationListener(YLPhotoAssetFragmentMyAdapterFadeOutClosure(viewGroup))
            viewGroup?.startAnimation(fadeOut)
        }

        override fun destroyItem(collection: View, position: Int, view: Any) {
            val container = collection as ViewPager
            val layout = view as View
            container.removeView(layout)
        }

        override fun getCount(): Int = cells.size

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all the pages.
         */
        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

        /**
         * Inflates a page, loads the cell's link href into the image with fitCenter and adds the
         * page to the pager. It then registers the page with the JazzyViewPager for its position,
         * which the transition effect uses to find pages.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val viewPager = container as ViewPager
            val layout = layoutInflater.inflate(
                    R.layout.pager_photo_asset, viewPager, false)
            val cell = cells[position]
            val imageView = layout.findViewById<View>(R.id.image_view) as ImageView
            imageView.setOnClickListener(YLPhotoAssetFragmentMyAdapterInstantiateItemClosure(this@YLPhotoAssetFragment, this))

            activity.let {
                if (cell != null) {
                    YLGlideSupport.with(it).fitCenter(cell.link.href, imageView)
                }
            }

            viewPager.addView(layout, 0)
            YLCustomView.customCollectionView(activity, listOf(layout))
            binding!!.viewPager.setObjectForPosition(layout, position)

            return layout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as View

    }

}
