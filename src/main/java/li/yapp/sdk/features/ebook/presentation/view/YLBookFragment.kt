/*
 * Shows a book series feed as two linked views: a horizontal strip of cover image buttons and a
 * vertical list of the same cells below it. The view model loads data for the tab link and pushes
 * it through `layoutData`; `showBookData` rebuilds both views from it. Paging the strip selects
 * the matching list row, and when list scrolling settles the strip snaps to the row nearest the
 * top. The view model calls back into this fragment for navigation, tracking and errors; that
 * callback is set in `onCreate` and cleared in `onDestroy`.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import app.ebook.listeners.BookSeriesCellClickListener
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.roundToInt

@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLHorizontalScrollViewDelegate, YLBookViewModel.Callback {

    /**
     * Reset by every reload so the first `onResume` after a load does not send tracking; only
     * later resumes do.
     */
    private var hasResumed = false

    private var binding: FragmentBookBinding? = null

    private lateinit var inflater: LayoutInflater

    /**
     * Title and feed id of the last shown data, reused for screen tracking on resume.
     */
    private var title: String? = null

    private var feedId: String? = null

    @JvmField internal var cellAdapter: BookCellAdapter? = null

    val viewModel: YLBookViewModel by viewModels()

    inner class BookCellAdapter(activity: FragmentActivity) : ArrayAdapter<YLBookSeriesCell>(activity, 0, ArrayList()) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val fragment = this@YLBookFragment
            // Reuses the binding attached to a recycled row, otherwise inflates one with the
            // inflater kept from `onCreateView`, which must have run first because it is
            // `lateinit`.
            val binding = convertView?.let { DataBindingUtil.getBinding<CellBookBinding>(it) } ?: CellBookBinding.inflate(fragment.inflater, parent, false)
            binding.cell = getItem(position)

            val activity = fragment.activity
            if (null != activity) {
                YLCustomView.customListViewCellText(activity, binding.title)
                YLCustomView.customListViewCell(activity, binding.root)
            }

            return binding.root
        }

    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        binding?.list?.setSelection(page)
    }

    override fun moveBookDetail(link: YLLink, title: String, useFragment: Boolean) {
        if (useFragment) {
            val bookDetailFragment = YLBookDetailFragment()
            // Builds the detail fragment's arguments from a copy of `args`, adding the link as
            // JSON and this fragment's navigation title. The `title` parameter is used only by the
            // redirect branch.
            val args = Bundle(args)
            val gson = YLGsonUtil.gson()
            args.putString("link", gson.toJson(link))
            args.putString("NAVIGATION_TITLE", navigationTitle)
            bookDetailFragment.arguments = args
            // Replaces this fragment inside the parent's `content_fragment` container; if there is
            // no parent fragment, nothing happens.
            parentFragment?.childFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.content_fragment, bookDetailFragment)
                    ?.setTransition(FragmentTransaction.TRANSIT_NONE)
                    ?.commit()
        } else {
            YLRedirectConfig.from(this)
                    .putBundle("NAVIGATION_TITLE", title)
                    .fakeEntry(link)
                    .redirect()
        }
    }

    /** Sends the screen tracking with the book master key unless shown inside a scroll menu. */
    override fun sendScreenTracking(screenName: String?, feedId: String?) {
        // A missing arguments bundle or missing flag counts as not in a scroll menu, so tracking
        // is sent.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != true) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForBookMaster(it, screenName, feedId)
            }
        }
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.layoutData.observe(viewLifecycleOwner, Observer { layoutData ->
            if (null != layoutData) {
                showBookData(layoutData)
            }
        })

        // Prefers a non-empty `navigationTitle`, then the `NAVIGATION_TITLE` argument, and falls
        // back to an empty string.
        viewModel.navigationTitle = (navigationTitle.takeIf { !it.isNullOrEmpty() } ?: arguments?.getString("NAVIGATION_TITLE") ?: "")
        reloadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.callback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        binding = FragmentBookBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, so a late `layoutData` emission makes
        // `showBookData` return early.
        binding = null
        cellAdapter = null
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            sendScreenTracking(title, feedId)
        }
        hasResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity ?: return
        YLCustomView.customFragmentView(this, view)

        binding?.let { binding ->
            binding.scrollView.delegate = this

            // First footer: a plain selectable `View`. The scroll listener relies on footers being
            // plain `View` instances to tell them apart from row layouts.
            binding.list.addFooterView(View(activity))

            val footer = View(activity)
            // Second footer is tall enough to let the last rows scroll up to the top, e.g. display
            // height 1920 at density 3 gives 1920 − 690 = 1230 px.
            footer.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.getDisplayHeight(activity) - Math.floor((BaseApplication.getDensity(activity) * 230).toDouble()).toInt())
            binding.list.addFooterView(footer, null, false)

            binding.list.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val listView = parent as ListView
                // Reads the item through the list's own adapter, since adding footers before
                // `setAdapter` makes `ListView` wrap `cellAdapter`, and positions refer to that
                // wrapper.
                val book = listView.adapter.getItem(position) as YLBookSeriesCell
                // List taps always use the redirect path, never the in-place fragment.
                moveBookDetail(book.link, book.title, false)
            }

            binding.list.setOnScrollListener(
                    object : AbsListView.OnScrollListener {
                        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                        }

                        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                // 先頭の子がフッター用の素の View のときは何もしない
                                if (view.getChildAt(0).javaClass == View::class.java) {
                                    return
                                }

                                val child = view.getChildAt(0) as ViewGroup
                                val absTop = Math.abs(child.top)
                                val absBottom = Math.abs(child.bottom)
                                // Snaps to the next row when the top row is at least half scrolled
                                // out, e.g. top −120 and bottom 80 give 120 ≥ 80, so the page is
                                // `firstVisiblePosition + 1`.
                                val position = view.firstVisiblePosition + if (absTop >= absBottom) 1 else 0
                                binding.scrollView.scrollToPage(position.toFloat())
                            }
                        }
                    }
            )
            cellAdapter = BookCellAdapter(activity)
            binding.list.adapter = cellAdapter
        }
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
        // Clears the flag so the next `onResume` does not send tracking for the load that was just
        // started.
        hasResumed = false
    }

    private fun showBookData(data: YLBookSeriesData) {
        val binding = this.binding ?: return
        title = data.title ?: ""
        feedId = data.feedId

        // Removes old pages first so a reload does not append a second set of buttons.
        binding.scrollContent.removeAllViews()
        // ページャーの作成、設定
        for (cell in data.cells) {
            val pager = inflater.inflate(R.layout.pager_book, binding.scrollContent, false) as ImageButton
            val requestManager = YLGlideSupport.with(this)
            requestManager.fitCenter(cell.imageUrl, pager)
            // Each page button gets a listener with the whole data set and its own cell.
            pager.setOnClickListener(BookSeriesCellClickListener(this, data, cell))
            binding.scrollContent.addView(pager)
        }

        // スクロール位置設定
        binding.scrollContent.setPadding(0, 0, 0, 0)
        // Padding is cleared and paging set to 0 before measuring, so the measured width contains
        // only the pages.
        binding.scrollView.enablePaging(0f)
        // Both specs are 0, which is `MeasureSpec.UNSPECIFIED`, so the content reports its natural
        // unconstrained width.
        binding.scrollContent.measure(0, 0)
        val displayWidth = BaseApplication.getDisplayWidth(activity)
        // All pages are treated as equal width, and the `max` guards against dividing by zero when
        // there are no cells. For example, 3 cells measuring 900 px give 300 px pages; on a 1080
        // px display the padding becomes (1080 − 300) / 2 = 390 on each side, which centres every
        // page.
        val pageWidth = (binding.scrollContent.measuredWidth / Math.max(data.cells.size, 1)).toFloat()
        val padding = ((displayWidth - pageWidth) / 2).roundToInt()
        binding.scrollContent.setPadding(padding, 0, padding, 0)
        binding.scrollView.enablePaging(pageWidth)

        // Replaces the list rows with the same cells shown in the strip, keeping list positions
        // and page indexes aligned.
        cellAdapter?.clear()
        cellAdapter?.addAll(data.cells)
    }

    companion object

}
