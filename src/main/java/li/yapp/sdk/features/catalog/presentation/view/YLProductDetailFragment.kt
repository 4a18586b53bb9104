/*
 * Shows catalog product entries in a swipeable pager, with a slide-up info panel and a toolbar of
 * link buttons, and serves as the view model's callback. onCreateView builds the pager adapter,
 * styles the views and resolves the title. onActivityCreated binds the lazily built view model to
 * the layout and to the adapter. onResume then asks the view model to reload, and the overridden
 * callbacks receive the results: settingViewPager fills the pager, productDetailItemDidFocus
 * rebuilds the toolbar and info panel, and the open* methods act on link taps. The binding, the
 * adapter's entry list and the infoShown flag are shared across these callbacks, so the view must
 * exist before any of them runs.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.jfeinstein.jazzyviewpager.JazzyViewPager

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.animation.MarginAnimation
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellProductDetailToolbarBinding
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * Implements the view model's Callback; the factory in the viewModel property receives this
 * fragment, which lets the view model push pager data, focus changes and link actions back here.
 */
class YLProductDetailFragment: YLBaseFragment(), YLProductDetailViewModel.Callback {

    lateinit var binding: FragmentProductDetailBinding

    /**
     * Created in onCreateView; until then it is null and every callback that uses it with ?. does
     * nothing.
     */
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * The host activity's navigation bar, looked up in onCreateView. Item taps fade it in and out,
     * and onDestroyView fades it back in so it is not left hidden.
     */
    private var navigationBarView: View? = null
    /**
     * Resolved once in onCreateView and passed as the screen name to the analytics button, inquire
     * and call events.
     */
    private var navigationTitle: String? = null

    /**
     * Lazy, so it is built on first access. It is null if the activity is detached or its
     * application is not a BaseApplication, and then every viewModel?. call is skipped.
     * ViewModelProvider(this, …) scopes it to this fragment, and the factory receives the toolbar
     * tint colour config and this callback.
     */
    private val viewModel by lazy {
        val baseApplication = activity?.application as? BaseApplication

        baseApplication?.let {
            val factory = YLProductDetailViewModel.Factory(
                it.getConfig("toolbar-tint-color"),
                this
            )
            ViewModelProvider(this, factory).get(YLProductDetailViewModel::class.java)
        }
    }

    // state
    private var infoShown = true

    companion object {
        const val TAG = "YLProductDetailFragment"

        /**
         * Maps a link title to the analytics button label. The title may be either a Japanese
         * caption or an icon file name, so "75-phone.png" and "電話する" both give "電話ボタン". "予約する" has
         * no icon alias, and unknown titles give an empty string.
         */
        fun toButtonLabel(type: String): String {
            return when (type) {
                "ツイッター", "ico_twitter.png" -> "ツイッターボタン"
                "フェイスブック", "ico_facebook.png" -> "フェイスブックボタン"
                "ブログ", "ico_rss.png" -> "ブログボタン"
                "お問い合わせ", "18-envelope.png" -> "メールボタン"
                "電話する", "75-phone.png" -> "電話ボタン"
                "購入する", "80-shopping-cart.png" -> "購入ボタン"
                "予約する" -> "予約ボタン"
                "ホームページ", "71-compass.png" -> "ホームページボタン"
                else -> ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
        // Uses the child fragment manager because each page is a nested
        // YLProductDetailVerticalFragment.
        pagerAdapter = MyFragmentPagerAdapter(childFragmentManager)
        binding.viewPager.apply {
            setFadeEnabled(true)
            setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet)
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Maps the position in the tripled pager back to a real entry with modulo; the
                // empty check avoids a modulo by zero before any entries arrive.
                override fun onPageSelected(position: Int) {
                    val entries = pagerAdapter?.entries ?: return
                    if (entries.isEmpty()) return
                    val entry = entries[currentItem % entries.size]
                    sendScreenTrackingForProductDetailSwipe(entry.title, entry.id)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Styling and the navigation bar lookup run only while attached to an activity.
        activity?.run {
            YLCustomView.customListViewCell(this, binding.infoInner)
            YLCustomView.customListViewCellText(this, binding.infoTitle)
            YLCustomView.customListViewCellDetailText(this, binding.infoSummary)
            YLCustomView.customItemInfoView(this, binding.infoBackground)
            val application = application as BaseApplication
            val selectedItemTitleColor =
                application.getConfig("tabbar-selected-item-title-color")
            // Both toolbar buttons are tinted only when the tab bar colour is configured;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (selectedItemTitleColor != null && selectedItemTitleColor != "") {
                YLCustomView.customImageWithColorOverlay(
                    this,
                    binding.toolbar.toolbarActionButton,
                    R.drawable.action_btn,
                    Color.parseColor(selectedItemTitleColor)
                )
                YLCustomView.customImageWithColorOverlay(
                    this,
                    binding.toolbar.toolbarInfoButton,
                    R.drawable.ico_yp_16,
                    Color.parseColor(selectedItemTitleColor)
                )
            }
            // This view belongs to the activity layout, not to this fragment, so it is found
            // through the activity.
            navigationBarView = this.findViewById(R.id.navigation_bar_container) as View
        }
        // The title is taken from the first non-empty of three sources: the base fragment's title,
        // the NAVIGATION_TITLE argument, then the tab entry's title.
        setNavigationTitle(super.getNavigationTitle())
        if (getNavigationTitle().isNullOrEmpty()) {
            setNavigationTitle(args.getString("NAVIGATION_TITLE", ""))
        }
        if (getNavigationTitle().isNullOrEmpty()) {
            setNavigationTitle(tabbarEntry!!.title)
        }
        return binding.root
    }

    /**
     * The view model is bound here rather than in onCreateView. Setting lifecycleOwner lets
     * LiveData-backed bindings update. Giving the adapter the view model and notifying it means
     * pages created from now on receive it as their delegate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@YLProductDetailFragment
            viewModel = this@YLProductDetailFragment.viewModel
            toolbar.viewModel = this@YLProductDetailFragment.viewModel
        }
        pagerAdapter?.viewModel = viewModel
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Restores the navigation bar, which productDetailItemDidClick may have faded out to GONE,
     * before leaving this screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fadeIn(navigationBarView)
    }

    /**
     * Reloads on every resume, so returning to the screen refetches through the view model.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    private fun sendScreenTrackingForProductDetailSwipe(title: String?, id: String?) {
        activity?.let { AnalyticsManager.sendScreenTrackingForProductDetailSwipe(it, title ?: "", id ?: "") }
    }

    /**
     * Expects the entry to have at least one link, because its first href is shared; a missing
     * content type becomes an empty string. Share menu taps are logged as product detail action
     * events, and the dialog is shown only while a fragment manager is available.
     */
    override fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry) {
        val title = entry.title
        val id = entry.id
        val link = entry.link[0].href
        val type = entry.content?.type ?: ""
        val shareMenuDialog =
            YLShareMenuDialog.newInstance(true, title, id, link, type, shareUrl)
        shareMenuDialog.listener = object : YLShareMenuDialog.OnShareItemClickListener {
            override fun onItemClick(category: String, title: String) {
                activity?.let { AnalyticsManager.sendEventForProductDetailAction(it, category, title) }
            }
        }
        fragmentManager?.let {
            shareMenuDialog.show(it, "SHARE_MENU_DIALOG_TAG")
        }
    }

    override fun openWeb(link: YLLink, label: String) {
        // Overwrites the passed link's type with text/html before building the redirect entry from
        // it; the caller's YLLink object is changed as well.
        link.type = "text/html"
        activity?.let {
            AnalyticsManager.sendEventForProductDetailButton(
                it,
                navigationTitle,
                toButtonLabel(link.title),
                label
            )
        }
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun openMail(link: YLLink, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForProductDetailInquire(
                it,
                navigationTitle,
                toButtonLabel(link.title),
                label
            )
        }
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "message/rfc822"
        }
        // Splits the href on every colon and drops trailing empty pieces, so for "scheme:rest" the
        // recipient is the second piece. The href must therefore contain a colon, or the index
        // below throws.
        val emailAddress = Uri.parse(link.href).toString().split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress[1]))
        startActivity(intent)
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForProductDetailCall(
                it,
                navigationTitle,
                toButtonLabel(link.title),
                label
            )
        }
        // Shows a call confirmation dialog with a single item, the URI's host; PhoneDialListener
        // handles a tap on it.
        val dialog = AlertDialog.Builder(context)
        dialog.apply {
            setTitle(getString(R.string.call_telephone))
            val uri = Uri.parse(link.href)
            setItems(arrayOf(uri.host), PhoneDialListener(uri, this@YLProductDetailFragment))
        }.show()
    }

    /**
     * FragmentPagerAdapter.instantiateItem returns the fragment already attached at that position
     * if there is one, so this reloads the visible page rather than a fresh copy; any other page
     * type is ignored.
     */
    internal fun reloadCurrentItem() {
        val currentPosition = binding.viewPager.currentItem
        val item: Any? = pagerAdapter?.instantiateItem(binding.viewPager, currentPosition)
        (item as? YLProductDetailVerticalFragment)?.reloadItemData()
    }

    /**
     * Pager adapter whose entry list settingViewPager replaces; each page is a vertical fragment
     * built from one entry.
     */
    class MyFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var entries: List<CatalogDetailJSON.Entry> = ArrayList()
        var viewModel: YLProductDetailViewModel? = null

        // The entries are repeated three times; positions map back to an entry by modulo
        override fun getCount(): Int {
            return entries.size * 3
        }

        /**
         * Only called for positions below getCount, so entries is non-empty here. Position 7 with
         * 5 entries shows entry 2. The page receives the entry as Gson JSON under "root_entry",
         * and the view model becomes its delegate only if it was set.
         */
        override fun getItem(position: Int): Fragment {
            val f = YLProductDetailVerticalFragment().also {
                viewModel?.let { viewModel ->
                    it.setDelegate(viewModel)
                }
            }
            val catalogEntry = entries[position % entries.size]
            val args = Bundle().apply {
                val gson = YLGsonUtil.gson()
                val json = gson.toJson(catalogEntry)
                putString("root_entry", json)
            }
            f.arguments = args
            return f
        }
    }

    /**
     * Sets the view to GONE when its fade-out ends, so it stops taking space and touches; fadeIn
     * makes it VISIBLE again.
     */
    private class FadeOutListener(val v: View?) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            v?.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}

    }

    /**
     * Handles the single item of the call dialog.
     */
    private class PhoneDialListener(
        private val uri: Uri,
        private val fragment: YLProductDetailFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            // Only item 0 exists. ACTION_CALL dials directly; if starting it throws (for example a
            // SecurityException without the call permission), it falls back to ACTION_DIAL, which
            // opens the dialer with the number filled in.
            when (which) {
                0 -> try {
                    val intent =
                        Intent(Intent.ACTION_CALL).apply { data = uri }
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    val intent =
                        Intent(Intent.ACTION_DIAL).apply { data = uri }
                    fragment.startActivity(intent)
                }
            }
        }
    }

    /**
     * Does the same as changeInfoView: flips the panel state and animates to it.
     */
    override fun moveItemView() {
        infoShown = !infoShown
        moveItemInfo(infoShown)
    }

    /**
     * Taps do nothing while the modal overlay is up, meaning the info panel is raised. Otherwise
     * the navigation bar's visibility decides whether all chrome fades out or in together. The
     * arrows are hidden with imageAlpha, so they keep their place in the layout.
     */
    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        if (binding.modalView.visibility == View.VISIBLE) return
        if (navigationBarView?.visibility == View.VISIBLE) {
            fadeOut(navigationBarView)
            fadeOut(binding.toolbar.root)
            fadeOut(binding.info)
            binding.apply {
                upwardsarrow.imageAlpha = 0
                downwardsarrow.imageAlpha = 0
            }
        } else {
            fadeIn(navigationBarView)
            fadeIn(binding.toolbar.root)
            fadeIn(binding.info)
            binding.apply {
                upwardsarrow.imageAlpha = 255
                downwardsarrow.imageAlpha = 255
            }
        }
    }

    /**
     * Rebuilds the toolbar, the info text and the category table for the newly focused entry, then
     * measures the views to dock the info panel collapsed above the toolbar.
     */
    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, position: Int) {
        val links = entry.link
        binding.toolbar.customToolbar.removeAllViews()
        activity?.let {
            for (link in links) {
                // Only links with a title get a toolbar cell; with no tab bar colour configured
                // the cell colour defaults to black.
                if (link.title.isNotEmpty()) {
                    val labelProductDetailToolbarBinding = DataBindingUtil.inflate<CellProductDetailToolbarBinding>(
                        LayoutInflater.from(context),
                        R.layout.cell_product_detail_toolbar,
                        binding.toolbar.customToolbar,
                        false
                    )
                    val application = it.application as BaseApplication
                    val selectedItemTitleColor =
                        application.getConfig("tabbar-selected-item-title-color")
                    labelProductDetailToolbarBinding.cell = YLProductDetailToolbarCell(
                        entry.title,
                        link,
                        if (selectedItemTitleColor.isNullOrEmpty()) Color.BLACK else Color.parseColor(selectedItemTitleColor),
                        viewModel
                    )
                    binding.toolbar.customToolbar.addView(labelProductDetailToolbarBinding.root)
                }
            }
            binding.infoTitle.text = entry.title
            binding.infoSummary.text = entry.summary
            val category = entry.category
            // Clears rows left from the previous entry, then adds one row per category, showing
            // "label:" right-aligned beside the term.
            binding.infoTable.removeAllViews()
            for (c in category) {
                val key = TextView(it).apply {
                    setPadding(0, 0, 10, 0)
                    gravity = Gravity.END
                    text = "${c.label}:"
                }
                val value = TextView(it).apply {
                    text = c.term
                }
                YLCustomView.customListViewCellText(it, key)
                YLCustomView.customListViewCellDetailText(it, value)
                val tr = TableRow(it).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addView(key)
                    addView(value)
                }
                binding.infoTable.addView(
                    tr,
                    TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // Measures at the display width with unbounded height, so the measured heights are
            // known before the next layout pass and can be used for sizing right away.
            val displayWidth = BaseApplication.getDisplayWidth(it)
            binding.infoTitle.measure(
                View.MeasureSpec.makeMeasureSpec(
                    displayWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            binding.infoTable.measure(
                View.MeasureSpec.makeMeasureSpec(
                    displayWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            binding.infoInner.measure(
                View.MeasureSpec.makeMeasureSpec(
                    displayWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            binding.toolbar.root.measure(
                View.MeasureSpec.makeMeasureSpec(
                    displayWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            binding.infoBackground.apply {
                val params = layoutParams
                params.height = binding.infoInner.measuredHeight
                layoutParams = params
            }
            binding.info.apply {
                val params = this.layoutParams as FrameLayout.LayoutParams
                params.height = binding.infoInner.measuredHeight
                this.layoutParams = params
            }
            // The panel is docked collapsed below, so the state flag must match.
            infoShown = false
            // With density 3, a root height of 1800 px and a toolbar of 150 px: offset is 60,
            // contentHeight 1650 and current 1590. Only a 60 px strip of the panel shows above the
            // toolbar, and the down arrow sits at 1530. The root height comes from the last
            // measure, so it is 0 before the first layout.
            val density = BaseApplication.getDensity(it)
            val offset = Math.round(20 * density)
            val deviceHeight = binding.root.measuredHeight
            val contentHeight = deviceHeight - binding.toolbar.root.measuredHeight
            val current = contentHeight - offset
            binding.info.apply {
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                // Only replaces the margins when the top margin differs; the height is always set
                // to the full content height.
                if (params.topMargin != current) {
                    params.setMargins(0, current, 0, 0)
                }
                params.height = contentHeight
                this.layoutParams = params
            }
            binding.apply {
                upwardsarrow.apply {
                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = Math.round(10 * density)
                    this.layoutParams = params
                }
                downwardsarrow.apply {
                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = current - offset
                    this.layoutParams = params
                }
            }
            // The arrows are hidden for positions 0 and 1 and shown for any later position.
            val visibility = if (position <= 1) View.GONE else View.VISIBLE
            binding.apply {
                upwardsarrow.visibility = visibility
                downwardsarrow.visibility = visibility
            }
        }
    }

    /**
     * Reloads the visible page only if the load that finished belongs to it, matched by its
     * entry's first link href.
     */
    override fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>) {
        pagerAdapter?.let {
            val currentPosition = binding.viewPager.currentItem
            val entry = it.entries[currentPosition % it.entries.size]
            if (entry.link[0].href == urlString) {
                reloadCurrentItem()
            }
        }
    }

    override fun reloadData() {
        // Throws if there is no tab entry; args and the tab entry are the view model's reload
        // input.
        viewModel?.reloadData(args, tabbarEntry!!)
    }

    override fun getNavigationTitle(): String? {
        return navigationTitle
    }

    /**
     * Sets paging, replaces the adapter's entries and opens the pager on the entry matching the
     * tab link, then logs that screen.
     */
    override fun settingViewPager(scrollable: Boolean, listItems: List<CatalogDetailJSON.Entry>) {
        binding.viewPager.setPagingEnabled(scrollable)
        pagerAdapter?.entries = listItems
        pagerAdapter?.notifyDataSetChanged()
        // Starts in the middle copy of the tripled list so the user can swipe either way. With 5
        // entries the count is 15 and the start is 5; if entry 2's first link matches the tab
        // link, the pager opens at page 7. With no match it opens at entry 0 of the middle copy.
        val count = pagerAdapter?.count ?: 0
        var firstPageNum = count / 3
        for (i in listItems.indices) {
            if (listItems[i].link[0].href == tabbarLink.href) {
                firstPageNum += i
                break
            }
        }
        binding.viewPager.setCurrentItem(firstPageNum, false)
        // Screen tracking is sent only when there is something to show, which also keeps the
        // modulo away from zero.
        if (listItems.isNotEmpty()) {
            val item = listItems[binding.viewPager.currentItem % listItems.size]
            activity?.let { AnalyticsManager.sendScreenTrackingForProductDetail(it, item.title, item.id) }
        }
    }

    override fun changeInfoView() {
        infoShown = !infoShown
        moveItemInfo(infoShown)
    }

    /**
     * Animates the info panel between collapsed and raised and fades the modal overlay with it.
     * visibleposition is the top margin at which the whole background shows above the toolbar,
     * clamped to 0; the collapsed position leaves a 20 dp strip. With a content height of 1650, a
     * background of 600 and density 3, raised is 1050 and collapsed 1590.
     */
    fun moveItemInfo(conditionBool: Boolean) {
        activity?.let {
            val marginbefore = 20

            val margins = Math.round(marginbefore * BaseApplication.getDensity(it))
            val intervalposition = binding.root.measuredHeight - binding.toolbar.root.measuredHeight
            val visibleposition: Int
            if (intervalposition <= binding.infoBackground.height) {
                visibleposition = 0
            } else {
                visibleposition = intervalposition - binding.infoBackground.height
            }
            val visibleposition2 = intervalposition - margins
            var anim: Animation
            var aalphaanim: Animation
            // Raising makes the overlay visible before fading it in, so it blocks item taps right
            // away. Lowering hides it only when its fade-out ends. Each direction passes the two
            // positions to MarginAnimation in opposite order.
            if (!conditionBool) {
                anim = MarginAnimation(
                    binding.info,
                    0,
                    0,
                    visibleposition,
                    (intervalposition - margins)
                )
                aalphaanim = AlphaAnimation(1.0F, 0.0F)
            } else {
                anim =
                    MarginAnimation(binding.info, 0, 0, visibleposition2, visibleposition)
                binding.modalView.visibility = View.VISIBLE
                aalphaanim = AlphaAnimation(0.0F, 1.0F)
            }

            val time = 300.toLong()
            anim.duration = time
            binding.info.startAnimation(anim)
            aalphaanim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (!conditionBool) {
                        binding.modalView.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            aalphaanim.duration = time
            binding.modalView.startAnimation(aalphaanim)
        }
    }

    /**
     * Sets VISIBLE first because fadeOut leaves views GONE; fillAfter keeps full opacity after the
     * 300 ms animation.
     */
    fun fadeIn(v: View?) {
        v?.visibility = View.VISIBLE
        val AlphaAnim: Animation = AlphaAnimation(0.0F, 1.0F)
        AlphaAnim.fillAfter = true
        AlphaAnim.duration = 300;
        v?.startAnimation(AlphaAnim)
    }

    /**
     * fillAfter holds alpha at 0 until the listener sets the view to GONE at the end.
     */
    fun fadeOut(v: View?) {
        val alphaAnim: Animation = AlphaAnimation(1.0F, 0.0F)
        alphaAnim.duration = 300
        alphaAnim.fillAfter = true
        alphaAnim.setAnimationListener(YLProductDetailFragment.FadeOutListener(v))
        v?.startAnimation(alphaAnim)
    }

    /**
     * Used by the title fallback in onCreateView; the value is what getNavigationTitle returns and
     * what analytics events report.
     */
    fun setNavigationTitle(navigationTitle: String?) {
        this.navigationTitle = navigationTitle
    }
}
