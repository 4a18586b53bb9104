/*
 * Shows a video list screen: a header row with two content tabs and a style toggle button,
 * followed by one row per video whose layout depends on the current list style. Design colours
 * come lazily from the settings use case, and every styling step is skipped when they are null. A
 * view model supplies the data: a collector runs while the view is resumed, and onResume asks for
 * a reload. Tapping a row either hands a YouTube link to an external app via the vnd.youtube
 * scheme or asks the view model to play the link, showing its error in a snackbar. All view
 * references are cleared in onDestroyView.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellVideoBinding
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * ビデオ画面
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var viewModelFactory: YLVideoViewModel.Factory

    /**
     * Resolved on first access, so the use case must already be injected; a null result leaves
     * every view with its layout defaults.
     */
    private val designSettings by lazy {
        applicationDesignSettingsUseCase.getOrNull()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null accessors below throw if
     * used outside that window.
     */
    private var binding: FragmentVideoBinding? = null
    private var _adapter: MyAdapter? = null

    /**
     * Inflated separately from the fragment layout and handed to the adapter, which shows this
     * same view as its header row.
     */
    private var _tabLayout: ViewVideoHeaderTabBinding? = null

    private val boundBinding: FragmentVideoBinding
        get() = binding!!

    internal val adapter: MyAdapter
        get() = _adapter!!

    internal val tabLayout: ViewVideoHeaderTabBinding
        get() = _tabLayout!!

    /**
     * The factory is built from tabbarLink.href, so each fragment's view model loads the data for
     * its own link.
     */
    internal val viewModel: YLVideoViewModel by viewModels {
        YLVideoViewModel.provideFactory(viewModelFactory, tabbarLink.href)
    }

    fun updateButtonStyle(style: YLVideoData.Style?) {
        val btn = tabLayout.btn
        // A null style means cycle from the style stored in the button tag. The modulo uses size -
        // 1, so the last enum constant is never reached. With three constants, ordinals step 0, 1,
        // 0. The tag must already hold a Style or the cast fails.
        val nextOrdinal = style?.ordinal ?: ((btn.tag as YLVideoData.Style).ordinal + 1) % (YLVideoData.Style.values().size - 1)
        val nextStyle = YLVideoData.Style.values()[nextOrdinal]
        btn.tag = nextStyle
        btn.setImageResource(tabIcons[nextOrdinal])

        // 255 * 6 / 10 is 153 in integer arithmetic, so the icon is tinted with the body text
        // colour at about 60% opacity.
        designSettings?.let { settings ->
            btn.setColorFilter(ColorUtils.setAlphaComponent(settings.list.bodyTextColor, 255 * 6 / 10), PorterDuff.Mode.SRC_IN)
        }

        setListStyle(nextStyle)
    }

    /**
     * Marks the tab whose position equals the style ordinal as selected; this works because
     * onViewCreated tags tab 0 and tab 1 with the first two styles.
     */
    fun updateContentTabs(style: YLVideoData.Style) {
        tabLayout.run {
            var i = 0
            for (v in arrayOf(contentTabButton1, contentTabButton2)) {
                v.isSelected = style.ordinal == i++
            }
        }
        setListStyle(style)
    }

    /*
     * リストのスタイルを適用する
     * @param newStyle
     */
    fun setListStyle(newStyle: YLVideoData.Style) {
        // Skips the work when nothing changed, so a repeated click on the active tab does not
        // reset the list.
        if (adapter.style === newStyle) return
        adapter.style = newStyle
        // Setting the adapter again makes the list drop its current rows and lay them out anew.
        // This matters because getItemViewType does not encode the style, and rows inflated for
        // the old layout would otherwise be reused.
        boundBinding.list.adapter = adapter
    }

    // スクロールメニュー内でなければ計測を送る
    internal fun sendScreenTrackingForVideoPlay(title: String, id: String) {
        // Sends nothing when the argument flag marks this screen as inside a scroll menu;
        // requireArguments throws if the fragment has no arguments.
        if (requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false).not()) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForVideoPlay(it, title, id)
            }
        }
    }

    // スクロールメニュー内でなければ計測を送る
    internal fun sendScreenTrackingForVideoWindow(title: String?, id: String?) {
        if (requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false).not()) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForVideoWindow(it, title, id)
            }
        }
    }

    //--------------------------------------------------
    // Lifecycle
    //--------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)
        // attachToRoot is false because the adapter, not the container, places this header view.
        _tabLayout = ViewVideoHeaderTabBinding.inflate(layoutInflater, container, false)
        return boundBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        _adapter = null
        _tabLayout = null
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, not just on first creation, so returning to the screen
        // refreshes the list.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // レイアウトをカスタマイズする
        YLCustomView.customFragmentView(this, boundBinding.root)

        val headerLayout = tabLayout
        listOf(headerLayout.contentTabButton1, headerLayout.contentTabButton2).forEachIndexed { index, button ->
            val handler = View.OnClickListener { updateContentTabs(it.tag as YLVideoData.Style) }
            designSettings?.let { settings ->
                // タブデザインをカスタマイズする
                val background = StateListDrawable()
                // Selected tabs take the accessory colour and other enabled tabs the background
                // colour; StateListDrawable uses the first state that matches, so the selected
                // entry must come first.
                background.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(settings.list.accessoryColor))
                background.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(settings.list.backgroundColor))

                button.setBackgroundDrawable(background)
                // Keeps the RGB of the body text colour and replaces its alpha with 0x99 (153),
                // about the same 60% opacity as the toggle icon.
                button.setTextColor((settings.list.bodyTextColor and 0xffffff) or 0x99000000.toInt(), settings.list.backgroundColor, settings.list.backgroundColor)
            }
            // The tag is what updateContentTabs reads, so tab order must match the enum order.
            button.setTag(YLVideoData.Style.values()[index])
            button.setOnClickListener(handler)
        }

        // The style toggle only gets a click listener when design settings exist; without them the
        // button does nothing.
        designSettings?.let { settings ->
            tabLayout.run {
                videoTabCounts.setBackgroundColor(settings.list.backgroundColor)
                label.setTextColor(settings.list.bodyTextColor)

                // 表示形式切替ボタンをカスタマイズする
                btn.setOnClickListener { updateButtonStyle(null) }
            }
        }

        // The row click handler ignores items whose link is Uri.EMPTY.
        _adapter = MyAdapter(requireActivity(), designSettings, tabLayout) { item ->
            if (Uri.EMPTY != item.linkUri) {
                if (activity is YLMainActivity) {
                    (activity as YLMainActivity).fadeoutStop()
                }
                val host = item.linkUri.host
                if ((host != null) && host.endsWith("youtube.com")) {
                    // url
                    // xxxx://youtube.com/[DIRECTORY名]/[movie-id]
                    val path = item.linkUri.path
                    // A path such as "/dir/abc" splits into "", "dir" and "abc", so index 2 is the
                    // movie id. A shorter path yields null, and nothing is opened.
                    val param = path?.split("/")?.toTypedArray()
                    val s = param?.getOrNull(2)
                    if (s != null && s.isNotBlank()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$s"))
                        i.putExtra("VIDEO_ID", s)
                        // A missing handler for the intent is swallowed, and the play is still
                        // tracked afterwards.
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // Youtubeアプリがインストールされていない場合に発生
                        }
                        // ビデオ再生計測
                        sendScreenTrackingForVideoPlay(item.title, item.id)
                    }
                } else {
                    // A non-null result from playMovie is an error to display; null means playback
                    // was started.
                    viewModel.playMovie(requireActivity(), item.linkUri)?.let { error ->
                        requireActivity().makeSnackbar(requireView(), error.errorMessage.get(requireContext()), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }

        boundBinding.list.adapter = adapter
        // Vertical, non-reversed layout, so the header at position 0 stays at the top.
        boundBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // データのFlowを監視する
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view is at least resumed and is cancelled when the
            // view pauses or is destroyed.
            repeatOnLifecycle(Lifecycle.State.RESUMED, VideoFlowCollector(this@YLVideoFragment))
        }
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    //--------------------------------------------------
    // Model
    //--------------------------------------------------

    class MyAdapter(
        val context: Context,
        val designSettings: ApplicationDesignSettings?,
        val header: ViewVideoHeaderTabBinding,
        val onItemClick: (YLVideoContent)->Unit
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * The adapter puts the shared header view at position 0 and places item n at position n +
         * 1. The style field decides both which cell layout is inflated and how a row is bound.
         */
        private val inflater = LayoutInflater.from(context)

        /**
         * Starts as UNDEFINED, so rows are inflated with the default cell and left unbound until a
         * style is set.
         */
        var style = YLVideoData.Style.UNDEFINED
        var items: List<YLVideoContent> = ArrayList()

        /**
         * YoutubeサムネイルAPIより取得したURLを返す
         *
         * @param url
         * @return String
         */
        private fun toThumbnailUrl(url: String): String {
            // A URL containing "youtube" gets "/0.jpg" appended, for example "a/youtube/v" becomes
            // "a/youtube/v/0.jpg"; any other URL is returned unchanged.
            return when {
                url.contains("youtube") -> String.format("%s/0.jpg", url)
                else -> url
            }
        }

        /**
         * The extra 1 is the header row, so an empty list still shows the tabs.
         */
        override fun getItemCount(): Int {
            return items.size + 1
        }

        /**
         * Type 0 is the header and type 1 is every video row, whatever the style.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                else -> 1
            }
        }

        private fun createCellView(group: ViewGroup): LinearLayout {
            return CellVideoBinding.inflate(inflater, group, false).apply {
                designSettings?.let { settings ->
                    cellContainer.setBackgroundColor(settings.list.backgroundColor)
                    text.setTextColor(settings.list.titleColor)
                }
            }.root
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            var index = position

            // 先頭はヘッダー
            index -= 1
            // Position 0 becomes index -1 and returns early, because the header view is configured
            // in the fragment, not here.
            if (index < 0) return

            val item = items[index]

            when (style) {

                // No content is bound for UNDEFINED, but the click listener below is still
                // attached.
                YLVideoData.Style.UNDEFINED -> Unit

                YLVideoData.Style.LIST -> holder.view.run {
                    CellVideoListBinding.bind(this).run {
                        when {
                            // An empty image URL hides the thumbnail so the row collapses to text;
                            // an empty title is hidden the same way.
                            !item.imageUrlString.isEmpty() -> {
                                val productImageView = YLGlideSupport.with(this@MyAdapter.context)
                                productImageView.loadWithDontTransform(toThumbnailUrl(item.imageUrlString), imageView)
                                imageView.visibility = View.VISIBLE
                            }
                            else -> {
                                imageView.visibility = View.GONE
                            }
                        }
                        text.text = item.title
                        text.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
                    }
                }

                YLVideoData.Style.TIMELINE -> holder.view.run {
                    CellVideoBinding.bind(this).run {
                        if (!item.imageUrlString.isEmpty()) {
                            YLImageUtil.setImageWithUri(this@MyAdapter.context, icon,
                                toThumbnailUrl(item.imageUrlString)
                            )
                            icon.visibility = View.VISIBLE
                        } else {
                            icon.visibility = View.GONE
                        }
                        text.text = item.title
                        text.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            // Captures this item, so a recycled holder is given a new listener on every bind.
            holder.view.setOnClickListener { onItemClick(item) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                // Every header holder wraps the same view instance held by the fragment.
                0 -> ViewHolder(header.root)
                else -> {
                    // The layout is chosen from the style at inflation time, which is why
                    // setListStyle resets the adapter when the style changes.
                    ViewHolder(
                        when (style) {
                            YLVideoData.Style.LIST -> {
                                CellVideoListBinding.inflate(inflater, parent, false).apply {
                                    designSettings?.let { settings ->
                                        cellContainer.setBackgroundColor(settings.list.backgroundColor)
                                        text.setTextColor(settings.list.titleColor)
                                    }
                                }.root
                            }
                            YLVideoData.Style.TIMELINE -> createCellView(parent)
                            else -> createCellView(parent)
                        }
                    )
                }
            }
        }

        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    }

    //--------------------------------------------------
    // Constants
    //--------------------------------------------------
    companion object {
        /**
         * Indexed by the style ordinal in updateButtonStyle, so the cycle must stay within these
         * two entries.
         */
        private val tabIcons = arrayOf(li.yapp.sdk.R.drawable.ic_list, li.yapp.sdk.R.drawable.ic_rectangle)
    }
}
