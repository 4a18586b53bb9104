/*
 * Shows a feed of entries either as a plain list or as rows of thumbnail images, configured by a
 * JSON feed passed in the arguments. onCreateView parses the "feed" argument with Gson and reads
 * style, margin, column count, aspect ratio and an instruction image URL from the category
 * schemes. It then picks an adapter from the style bits and, if the parent fragment supplies a
 * container, attaches the layout to it. onResume hands the feed entries to the adapter, and on the
 * first resume it schedules a delayed fade-out of the instruction image. Both adapters read the
 * fragment's settings fields, so those fields must be filled in onCreateView before any rows are
 * drawn.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import android.view.animation.AlphaAnimation
import androidx.fragment.app.FragmentActivity

import listeners.SelectAndActionClickListener
import listeners.ThumbnailButtonClickListener

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON.Entry
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON.Feed
import li.yapp.sdk.support.YLGlideSupport

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class YLHomeThumbnailFragment : YLBaseFragment() {

    private lateinit var listView: ListView
    private lateinit var adapter: BaseEntryAdapter
    private lateinit var infoImageView: ImageView
    /**
     * Set by a parent fragment that implements ParentViewGetter; when non-null, the inflated
     * layout is added to it and this container becomes the fragment's view.
     */
    private var parentView: ViewGroup? = null
    private var feed: Feed? = null
    /**
     * Bit flags read from the feed; only the bit with value 2 is tested, and it selects the
     * thumbnail grid.
     */
    private var style = 0
    private var margin = 0
    /**
     * ThumbnailAdapter divides by this value, so it must be non-zero whenever the thumbnail
     * adapter is chosen.
     */
    private var numberOfColumns = 0
    /**
     * Zero means row height follows each image's own proportions; any other value fixes the row
     * height as this ratio times the column width and uses the center-crop button layout.
     */
    private var aspectRatio = 0f
    private var instructionUrl: String? = null
    /**
     * Thumbnail cells only get click listeners when this is non-null; it is taken from the parent
     * fragment.
     */
    @JvmField internal var buttonClickListener: OnThumbnailButtonClickListener? = null
    /**
     * Set after the first resume so the fade-out is scheduled only once per fragment instance.
     */
    private var fadeOutScheduled = false

    /**
     * Implemented by a parent fragment that wants this fragment's layout placed inside a container
     * it owns.
     */
    interface ParentViewGetter {
        fun getParentView(): ViewGroup?
    }

    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(view: View, position: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var layout = inflater.inflate(R.layout.fragment_home_flip_thumbnail, container, false)
        YLCustomView.customFragmentView(this, layout)

        // Both also blocks receive the same parent fragment, so one parent can supply the
        // container and the click listener; with no parent fragment, neither block runs.
        parentFragment
            ?.also {
                if (it is ParentViewGetter) {
                    parentView = (it as ParentViewGetter).getParentView()
                }
            }
            ?.also {
                if (it is OnThumbnailButtonClickListener) {
                    buttonClickListener = it as OnThumbnailButtonClickListener
                }
            }

        arguments?.let { arguments ->
            feed = YLGsonUtil.gson().fromJson(arguments.getString("feed"), Feed::class.java)

            feed
                ?.category
                ?.also { categories ->
                    for (category in categories) {
                        val term = category.term
                        val scheme = category.scheme
                        val uri = Uri.parse(scheme)
                        val fragment = uri.fragment
                        // Each category's scheme is parsed as a URI and its fragment part picks
                        // the setting that the term fills; for example, fragment
                        // "!/appearance?margin" with term "8" sets margin to 8. A non-numeric term
                        // makes toInt or toFloat throw, and a later matching category overwrites
                        // an earlier one.
                        if (fragment == "!/instruction?pinch-open") {
                            instructionUrl = term
                        }
                        if (fragment == "!/home?style") {
                            style = term.toInt()
                        }
                        if (fragment == "!/appearance?margin") {
                            margin = term.toInt()
                        }
                        if (fragment == "!/appearance?number-of-columns") {
                            numberOfColumns = term.toInt()
                        }
                        if (fragment == "!/appearance?aspect-ratio") {
                            aspectRatio = term.toFloat()
                        }
                    }
                }
        }

        layout
            .findViewById<ImageView>(R.id.infoImageView)
            .also {
                // Hidden at first; it is shown further down only when an instruction URL and a
                // parent container both exist.
                it.visibility = View.GONE
                infoImageView = it
            }

        listView = layout.findViewById(R.id.list)

        // Style bit 2 selects the thumbnail grid, otherwise a plain list is shown
        if ((style and 2) > 0) {
            adapter = ThumbnailAdapter(requireActivity())
            listView.adapter = adapter
            // Rows sit flush with no divider, and spacing between thumbnails comes only from the
            // margin padding that the adapter applies.
            listView.dividerHeight = 0
        } else {
            adapter = FragmentEntryAdapter(this)
            listView.adapter = adapter
        }

        infoImageView
            .apply {
                visibility = View.GONE
                parentView?.also { parentView ->
                    instructionUrl?.let { instructionUrl ->
                        YLImageUtil.setImageWithUri(requireContext(), this, instructionUrl)
                        visibility = View.VISIBLE
                    }

                    // The fragment returns the parent container rather than its own layout, so the
                    // parent view ends up holding this layout.
                    parentView.addView(layout)
                    layout = parentView
                }
            }

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Entries are handed to the adapter again on every resume, and notifyDataSetChanged
        // redraws the list with them.
        feed?.also { feed ->
            feed.entry?.apply {
                adapter.setEntries(this)
                adapter.notifyDataSetChanged()
            }
        }

        // On later resumes the fade has already been scheduled, so the image is hidden at once.
        if (fadeOutScheduled) infoImageView.visibility = View.GONE
        if (!fadeOutScheduled) {
            // After one second, the instruction image fades from full to zero opacity over 300 ms.
            // The listener then sets it to GONE, because an AlphaAnimation alone does not change
            // the view's visibility.
            Handler(Looper.getMainLooper()).postDelayed({
                infoImageView.startAnimation(AlphaAnimation(1.0f, 0.0f).apply {
                    duration = 300
                    setAnimationListener(YLHomeThumbnailFragmentFadeOutClosure(infoImageView))
                })
            }, 1000)
            fadeOutScheduled = true
        }
    }

    companion object

    /**
     * リストビューに表示されるフィードエントリーのアダプター
     */
    internal inner class FragmentEntryAdapter(@JvmField internal val fragment: YLBaseFragment) :
        BaseEntryAdapter() {

        /**
         * Replaced, not copied, by setEntries; row views are not updated until
         * notifyDataSetChanged is called.
         */
        private var entries: List<Entry> = mutableListOf()
        private val inflater: LayoutInflater

        init {
            // requireActivity throws if the fragment is not attached; this adapter is created in
            // onCreateView, when an activity is present.
            inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun setEntries(_entries: List<Entry>) {
            entries = _entries
        }

        override fun getCount(): Int {
            return entries.size
        }

        override fun getItem(position: Int): Any? {
            // Positions past the end return null instead of throwing, and getView treats a null
            // entry as an empty row.
            return if (entries.size <= position) {
                null
            } else {
                entries[position]
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when one is given, otherwise inflates a new list cell. The image and
         * title are filled only when both the entry and the fragment's activity exist.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val context = fragment.activity
            // 表示するデータのインスタンスを取得
            val entry = getItem(position) as Entry?

            val layout = convertView
                ?: inflater.inflate(R.layout.cell_home_flip_list, parent, false)

            val icon: ImageView = layout.findViewById(R.id.icon)
            val textView: TextView = layout.findViewById(R.id.text)

            if (entry != null && context != null) {
                YLGlideSupport.with(fragment)
                    .fitCenter(
                        entry.contentImageUrl,
                        icon,
                        entry.getContentImageSize(context),
                        true
                    )
                textView.apply { text = entry.title }
            }

            context?.also {
                YLCustomView.customListViewCell(it, layout)
                YLCustomView.customListViewCellText(it, textView)
            }

            entry?.link?.let {
                // A click listener is attached only when the first link has a non-empty href.
                if (it[0].href.isNotEmpty()) {
                    layout.setOnClickListener(
                        SelectAndActionClickListener(0, this@FragmentEntryAdapter, entry)
                    )
                }
            }

            return layout
        }
    }

    /**
     * Each list row holds numberOfColumns thumbnail buttons, so row position and entry index
     * differ.
     */
    private inner class ThumbnailAdapter(activity: FragmentActivity) :
        BaseEntryAdapter() {
        private val inflater: LayoutInflater
        private val context: Context
        private var entries: List<Entry> = mutableListOf()
        override fun setEntries(_entries: List<Entry>) {
            entries = _entries
        }

        override fun getCount(): Int {
            val size = entries.size
            // Ceiling division of the entry count by the column count: 7 entries in 3 columns
            // gives 7 % 3 = 1, so 7 / 3 + 1 = 3 rows.
            return if (size % numberOfColumns == 0) {
                size / numberOfColumns
            } else {
                (Math.floor((size / numberOfColumns).toDouble()) + 1).toInt()
            }
        }

        override fun getItem(position: Int): Any? {
            return if (entries.size <= position) {
                null
            } else {
                entries[position]
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A row is reused only if convertView is a LinearLayout; its button children are then
            // taken by index, which assumes the same column count as when it was built.
            var view = convertView as? LinearLayout
            val buttons = arrayOfNulls<LinearLayout>(numberOfColumns)
            if (view == null) {
                view = inflater.inflate(R.layout.cell_home_flip_thumbnail, parent, false) as LinearLayout
                for (i in 0 until numberOfColumns) {
                    buttons[i] = if (aspectRatio == 0f) {
                        inflater.inflate(
                            R.layout.image_button_home_thumbnail,
                            view,
                            false
                        ) as LinearLayout
                    } else {
                        inflater.inflate(
                            R.layout.image_button_home_thumbnail_centercrop,
                            view,
                            false
                        ) as LinearLayout
                    }
                    view.addView(buttons[i], i)
                }
            } else {
                for (i in 0 until numberOfColumns) {
                    buttons[i] = view.getChildAt(i) as LinearLayout
                }
            }
            // The margin in dp is converted to px by the display density, and half of it goes on
            // each side of the row. For example, margin 8 at density 2 gives 16 px, so the row
            // gets 8 px of padding on the left and right.
            val marginPx = (margin * BaseApplication.getDensity(requireActivity())).toInt()
            view.setPadding(marginPx / 2, 0, marginPx / 2, 0)
            val viewParams = view.layoutParams
            if (aspectRatio != 0f) {
                // Fixed row height is the ratio times one column's width. With a display width of
                // 1080, marginPx 16 and 3 columns, the column width is 1064 / 3 ≈ 354.7, so a
                // ratio of 0.75 gives a height of 266.
                viewParams.height =
                    (aspectRatio * ((BaseApplication.getDisplayWidth(activity) - marginPx) / numberOfColumns
                            .toFloat())).toInt()
            }
            for (i in 0 until numberOfColumns) {
                if (buttons[i] == null) {
                    continue
                }

                val image = buttons[i]?.findViewById<View>(R.id.image) as? ImageView
                if (image == null) {
                    continue
                }

                // Each image is cleared and hidden first, so columns past the last entry stay
                // blank in a recycled row.
                image.setImageResource(0)
                image.visibility = View.INVISIBLE
                // For row 2, column 1 with 3 columns, the entry index is 2 * 3 + 1 = 7.
                val entryIndex = position * numberOfColumns + i
                val entry = if (entries.size <= entryIndex) {
                    null
                } else {
                    entries[entryIndex]
                }
                if (entry == null) {
                    continue
                }

                val _context = context
                if (aspectRatio == 0f) {
                    // Without a fixed ratio, the row height grows to fit the tallest image in the
                    // row, computed as column width times the image's height over its width as
                    // parsed from the image URL. If no usable size is found, the row falls back to
                    // WRAP_CONTENT.
                    val imageSize =
                        if (entry.content != null) YLImageUtil.parseImageUrlToSize(_context, entry.content?.src) else null
                    if (imageSize != null && imageSize.width != 0) {
                        val calculatedHeight =
                            (BaseApplication.getDisplayWidth(activity) - marginPx) / numberOfColumns.toFloat() * imageSize.height / imageSize.width
                        if (viewParams.height < calculatedHeight) {
                            viewParams.height = calculatedHeight.toInt()
                        }
                    } else {
                        val linearLayoutParams = view.layoutParams
                        linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        view.layoutParams = linearLayoutParams
                    }
                }

                image.visibility = View.VISIBLE

                if (marginPx != 0) {
                    // Each button gets half the margin on every side, so neighbouring buttons are
                    // a full margin apart.
                    buttons[i]?.setPadding(marginPx / 2, marginPx / 2, marginPx / 2, marginPx / 2)
                }

                val layoutParams = image.layoutParams as LinearLayout.LayoutParams
                if (aspectRatio == 0f) {
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }

                // A blank ALPHA_8 bitmap of the entry's image size is set first, so the ImageView
                // takes that size before Glide delivers the real image.
                val imageSize = entry.getContentImageSize(_context)
                imageSize?.also { imageSize ->
                    image.setImageDrawable(null)
                    val createBitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ALPHA_8)
                    image.setImageBitmap(createBitmap)
                }

                // When the image is ready and there is no fixed ratio, the row height goes back to
                // WRAP_CONTENT. Both callbacks return false, so Glide still applies the result or
                // error to the target as usual.
                val glideListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (aspectRatio == 0f) {
                            viewParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        }

                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        first: Boolean
                    ): Boolean {
                        return false
                    }
                }

                val glideOption = when {
                    // With no fixed ratio, the image is not transformed so it keeps its own
                    // proportions; otherwise it is fit-centered. Animations are disabled in both
                    // cases.
                    aspectRatio == 0f -> RequestOptions().dontTransform().dontAnimate()
                    else ->
                        RequestOptions().fitCenter().dontAnimate()
                }

                entry.content?.also { content ->
                    activity?.also { activity ->
                        YLGlideSupport.with(activity)
                            .load(
                                content.src,
                                image,
                                glideListener,
                                glideOption,
                                true
                            )
                    }
                }

                // クリックリスナーを設定
                if (buttonClickListener != null) {
                    // The listener receives the absolute entry index, not the row position.
                    image.setOnClickListener(ThumbnailButtonClickListener(this@YLHomeThumbnailFragment, entryIndex))
                }
            }

            return view
        }

        init {
            context = activity
            // The inflater comes from the activity that was passed in, and that same activity is
            // kept as the context for image size lookups.
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Common base that lets onResume hand entries to either adapter without knowing which one was
     * chosen.
     */
    abstract class BaseEntryAdapter : BaseAdapter() {
        abstract fun setEntries(entries: List<Entry>)
    }
}
