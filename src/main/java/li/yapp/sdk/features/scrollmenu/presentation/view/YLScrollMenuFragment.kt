/*
 * Shows a horizontally paging menu whose pages are built from data the view model loads. When a
 * Success state arrives, the code builds a pager adapter over the menu items and restores earlier
 * page state if the data hash still matches. It then links the tab layout to the pager and jumps
 * to the remembered item; with looping on, that jump lands in the middle of a very large virtual
 * range. A page-change callback maps each virtual position back to an item index and re-subscribes
 * to the selected child's action bar and swipe settings. The tab layout is rebuilt with each view,
 * and the activity's navigation bar container holds it only between onStart and onStop.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.rx.request.RequestObservable2
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.customview.ScrollMenuTabLayout
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.model.YLRouteitem
import java.security.InvalidParameterException

@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment(), FragmentContainerFragment, ActionBarCustomize {

    private var binding: FragmentScrollmenuBinding? = null

    private var tabLayout: ScrollMenuTabLayout? = null

    /**
     * Holds an item index (the virtual pager position modulo the item count), not a pager
     * position; tracking, the start page and back handling all use it.
     */
    private var currentPosition = 0

    /**
     * Filled in onDestroyView and read on the next Success, but only used when savedDataHash
     * equals the new data's hash.
     */
    private var savedAdapterState: Bundle? = null

    private var savedDataHash: Int? = null

    private val viewModel: ScrollMenuFragmentViewModel by viewModels()

    /**
     * Holds values emitted by the currently selected child page through observeActionBarCustomize.
     */
    override val needsActionBarOverlap: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    override val customActionBarCreator: MutableStateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?> = MutableStateFlow(
        value = ActionBarCustomize.defaultActionBarCreator
    )

    /**
     * Both jobs are cancelled before each re-subscription, so only the selected page feeds the
     * action bar and swipe flags.
     */
    private var actionBarJob: Job? = null

    private var scrollMenuJob: Job? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Falls back to 1 when there is no success data; for example, with 5 items, pager
            // position 12 maps to page 2.
            val size = viewModel.successData?.items?.size ?: 1
            val page = position % size
            // Deferred to the next draw so that the page's fragment has been added;
            // FragmentStateAdapter tags it "f" plus its item id, and that id equals page here.
            view?.doOnPreDraw {
                val pagerFragment = childFragmentManager.findFragmentByTag("f$page")
                actionBarJob?.cancel()
                actionBarJob = pagerFragment?.observeActionBarCustomize(
                    customActionBarCreator::emit,
                    needsActionBarOverlap::emit,
                )
                scrollMenuJob?.cancel()
                if (pagerFragment is ScrollMenuCustomize) {
                    scrollMenuJob = pagerFragment.observeScrollMenuCustomize { isSwipeEnabled ->
                        swipeAllowedByCustomize = isSwipeEnabled
                        updateUserInputEnabled()
                    }
                } else {
                    // Pages that do not customize the scroll menu always allow swiping again.
                    swipeAllowedByCustomize = true
                    updateUserInputEnabled()
                }
            }
            // Tracking fires only when the item index changes, so moving a whole loop round back
            // to the same item sends no event.
            if (page != currentPosition) {
                currentPosition = page
                trackPageView(position = page)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            activity?.closeSoftwareKeyboard()
        }
    }

    /**
     * Swiping needs both the menu setting and the current page's permission;
     * updateUserInputEnabled combines the two.
     */
    private var swipeEnabled = true
    var swipeAllowedByCustomize = true

    /**
     * Returns without sending anything when there is no activity or data, or when position is
     * outside the item list.
     */
    private fun trackPageView(position: Int) {
        val activity = activity ?: return
        val data = viewModel.successData ?: return
        val item = data.items.getOrNull(position) ?: return
        AnalyticsManager.sendScreenTrackingForScrollMenu(
            activity,
            data.title,
            data.id,
            item.title,
            item.id,
        )
    }

    private inner class ScrollMenuPagerAdapter(
        private val data: ScrollMenuData,
    ) : FragmentStateAdapter(
        this@YLScrollMenuFragment
    ) {

        /**
         * Looping is applied only to a non-empty list, because an empty list with Int.MAX_VALUE
         * pages would have no item to show.
         */
        override fun getItemCount(): Int = if (data.settings.enableLoop && data.items.isNotEmpty()) Int.MAX_VALUE else data.items.size

        /**
         * Built once per adapter; every item opens a YLRootFragment with the item's entry and its
         * resolved icon path.
         */
        private val routeItems: List<YLRouteitem> = data.items.map { item ->
            YLRouteitem().apply {
                title = item.title
                iconUrl = BaseApplication.getIconPath(item.iconPath)
                icon = 0
                clss = YLRootFragment::class.java
                entry = item.entry
            }
        }

        /**
         * With 3 items, positions 1, 4 and 7 all get id 1, so they share one fragment and one "f1"
         * tag.
         */
        override fun getItemId(position: Int): Long {
            // データ取得をリトライすると、再読み込み前と後の position に紐づく項目が変わるので、
            // position ではなく、position と routeItems のサイズを加味して変化しない ID を返す
            return (position % routeItems.size).toLong()
        }

        /**
         * Ids from getItemId always fall in 0 until the item count, so exactly those ids count as
         * existing.
         */
        override fun containsItem(itemId: Long): Boolean {
            // getItemCount() が Int.MAX_VALUE なので、このメソッドを override しないと
            // getItemId(int) の結果のうちの上位 32 bit が 0 以外の時に
            // item does not exist と exception が発生する
            return itemId < routeItems.size
        }

        override fun createFragment(position: Int): Fragment {
            val item = routeItems[position % routeItems.size]
            // Clones the host's args so each child gets its own bundle carrying the in-scroll-menu
            // flag; an item that yields no fragment throws.
            val args = this@YLScrollMenuFragment.args.clone() as Bundle
            args.putBoolean(BUNDLE_IS_IN_SCROLL_MENU, true)
            return item.getFragment(args) ?: throw InvalidParameterException()
        }
    }

    private val renewableWebClientFactory = RequestObservable2(YLScrollMenuJSON::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentScrollmenuBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Saved pager state outlives only view recreation within this fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        savedAdapterState = null
        savedDataHash = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter's saved state and the data hash are kept so the next view can restore child
        // fragment states for the same data.
        savedAdapterState = (binding?.pager?.adapter as? ScrollMenuPagerAdapter)?.saveState() as Bundle?
        savedDataHash = viewModel.successData?.hashCode()

        // Unlinks the tab layout from the pager before both references are dropped.
        tabLayout?.setupWithViewPager(null)
        tabLayout = null
        binding = null
    }

    /**
     * Re-sends the screen event on resume, but only after data has loaded.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.successData != null) {
            trackPageView(position = currentPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? YLMainActivity)?.navigationBarContentContainer?.addView(tabLayout)
    }

    override fun onStop() {
        super.onStop()
        (activity as? YLMainActivity)?.navigationBarContentContainer?.removeView(tabLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: throw IllegalStateException()
        // Hidden until data arrives; the pager's own state saving is off because restoration goes
        // through savedAdapterState instead.
        binding.pager.visibility = View.GONE
        binding.pager.setSaveEnabled(false)

        val context = requireContext()

        tabLayout = ScrollMenuTabLayout(context).apply {
            setupWithViewPager(binding.pager)
        }

        // Collection is tied to the view lifecycle, so it stops in onDestroyView and restarts with
        // the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .onEach {
                    when (it) {
                        is ScrollMenuFragmentViewModel.UiState.Initial,
                        is ScrollMenuFragmentViewModel.UiState.Loading,
                            -> Unit
                        is ScrollMenuFragmentViewModel.UiState.Success -> {
                            // Connectivity is checked on every Success; without a context the
                            // device counts as offline.
                            val isOnline = this@YLScrollMenuFragment.context?.let { YLNetworkUtil.isOnline(it) } ?: false
                            val data = it.data
                            this@YLScrollMenuFragment.binding?.apply {
                                this@YLScrollMenuFragment.swipeEnabled = data.settings.enableSwipe
                                updateUserInputEnabled()

                                // すべての ViewPager2 と FragmentStateAdapter の
                                // 組み合わせとその Fragment 状態復元を行う際に必要な
                                // 初期化処理
                                pager.unregisterOnPageChangeCallback(pageChangeCallback)
                                // A new adapter is built for each Success, so changed data
                                // replaces every page.
                                val adapter = ScrollMenuPagerAdapter(data)
                                val savedState = savedAdapterState
                                if (savedState != null) {
                                    val hash = savedDataHash
                                    // Restoring only on a hash match keeps fragment states saved
                                    // for different data off the new pages.
                                    if (hash != null && hash == data.hashCode()) {
                                        adapter.restoreState(savedState)
                                    }
                                }
                                pager.adapter = adapter
                                pager.registerOnPageChangeCallback(pageChangeCallback)
                                pager.visibility = View.VISIBLE

                                // Moves the pager to the selected tab, keeping the current loop round
                                tabLayout?.setData(data) { position ->
                                    val current = pager.currentItem
                                    // For example, with 4 items, current item 10 and tab 3
                                    // selected, the result is 10 - 2 + 3 = 11, so the pager stays
                                    // in the same loop round.
                                    pager.currentItem = if (data.settings.enableLoop) {
                                        current - current % data.items.size + position
                                    } else {
                                        position
                                    }
                                }

                                val startIndex = if (data.settings.enableLoop && data.items.isNotEmpty()) {
                                    // Calculate the start position
                                    val middle = Int.MAX_VALUE / data.items.size / 2
                                    middle * data.items.size + currentPosition
                                } else {
                                    currentPosition
                                }
                                // Jumps without animation; the page callback fires for this move
                                // and re-subscribes to the page's settings.
                                pager.setCurrentItem(startIndex, false)

                                trackPageView(position = currentPosition)

                                // The warning is shown on top of the loaded data whenever the
                                // device is offline.
                                if (!isOnline) {
                                    showNetworkWarningSnackbar(SnackbarWarningTarget.PARENT_FRAGMENT)
                                }
                            }
                        }
                        is ScrollMenuFragmentViewModel.UiState.Error -> {
                            // Errors leave the current pager and tabs as they are and only show a
                            // reload snackbar.
                            showReloadDataErrorSnackbar()
                        }
                    }
                }
                .collect()
        }

        reloadData()
    }

    /**
     * Called both when the menu settings arrive and when the selected page changes its swipe
     * permission.
     */
    fun updateUserInputEnabled() {
        binding?.pager?.isUserInputEnabled = swipeEnabled && swipeAllowedByCustomize
    }

    override fun popFirstBackStack(): Boolean {
        // Finds the current page through the same "f" plus item id tag the adapter uses.
        val currentFragment = childFragmentManager.findFragmentByTag("f$currentPosition")
        if (currentFragment !is FragmentContainerFragment) {
            return false
        }
        // Tries the page's own nested back handling first, then that page's back stack, and
        // returns false when nothing could be popped.
        if (currentFragment.popFirstBackStack()) {
            return true
        }
        val childFragmentManager = currentFragment.childFragmentManager
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }

    override fun reloadData() {
        // The result arrives through uiState, so the collector in onViewCreated handles it.
        viewModel.reloadData(tabbarLink.href)
    }

    companion object {
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"
        private const val TAG = "YLScrollMenuFragment"

        @JvmStatic
        fun getParentScrollMenuFragment(fragment: Fragment?): YLScrollMenuFragment? {
            return when (fragment) {
                is YLScrollMenuFragment -> {
                    fragment
                }
                null -> {
                    // YLScrollMenuFragment がいないので null 返却.
                    null
                }
                else -> {
                    getParentScrollMenuFragment(fragment.parentFragment)
                }
            }
        }
    }
}
