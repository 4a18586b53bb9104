/*
 * Shows an e-book as swipeable pages. The book entry arrives as JSON in the intent extras and
 * becomes book data, which the view model loads; the activity then reacts to the view model's
 * state. Loading moves a progress bar. The first Loaded state builds the page adapter, and later
 * ones only refresh it; each Loaded state also applies the binding direction and the last-page
 * recommendation frame. Error offers a retry snackbar. Each inflated page observes its own bitmap
 * LiveData, and a single tap toggles seek mode, which shows the header and footer and fades the
 * page spinners.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import eightbitlab.com.blurview.RenderScriptBlur
import java.math.BigInteger
import java.util.WeakHashMap
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityBookReaderBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.PagerPosition
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

class YLBookReaderActivity : Hilt_YLBookReaderActivity() {
    /**
     * Built lazily, first read when onPostCreate loads data or when the error snackbar retries.
     * Title and both URLs fall back to empty strings; the first link's href is the page URL and
     * the link whose rel is "via" supplies the other.
     */
    internal val bookData: YLBookData by lazy {
        intent.extras.let { bundle ->
            val entry = YLGsonUtil.gson().fromJson(
                bundle?.getString("entry") ?: "",
                YLEntry::class.java
            )
            YLBookData(
                entry.id,
                entry.title ?: "",
                entry.link?.getOrNull(0)?.href ?: "",
                entry.link?.find { it.rel == "via" }?.href ?: ""
            )
        }
    }
    val viewModel by viewModels<YLBookReaderViewModel>()
    /**
     * Acts only when the frame's visibility disagrees with isLastPage, so repeated emissions of
     * the same value do not reset the motion progress. Example: frame GONE and isLastPage true
     * makes it visible and enabled with progress 0; a second true changes nothing.
     */
    internal val lastPageObserver = Observer<Boolean> { isLastPage ->
        binding.recommendFrame.let { recommendFrame ->
            if ((recommendFrame.visibility == View.VISIBLE) != isLastPage) {
                recommendFrame.isEnabled = isLastPage
                recommendFrame.visibility = if (isLastPage) View.VISIBLE else View.GONE
                recommendFrame.progress = 0F
            }
        }
    }
    lateinit var binding: ActivityBookReaderBinding
    /**
     * Stays null until the first Loaded state, which tells the first load apart from later
     * reloads.
     */
    var pageAdapter: BookPageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is stored on the view model before the layout is inflated and bound.
        viewModel.landscape = this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_reader)
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        YLCustomView.customActivityView(this)
        binding.viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.book_reader_page_margin)
        binding.closeButton.setOnClickListener { finish() }
        binding.seekBar.setOnSeekBarChangeListener(YLBookReaderActivityInitSeekBarClosure(this))

        // Header and footer are visible exactly while seek mode is on.
        viewModel.inSeekMode.observe(this, FunctionObserver { isInSeekMode: Boolean ->
            setShowHeaderAndFooter(isInSeekMode)
        })

        binding.recommendFrame.setOnTouchListener(YLBookReaderActivityInitRecommendBookClosure(this))
        // The blur view samples the whole root layout behind the recommendation frame.
        binding.recommendBackground.setupWith(binding.root as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setHasFixedTransformationMatrix(true)
        binding.recommendFrame.setTransitionListener(YLBookReaderActivityInitRecommendBookClosure2(this))

        lifecycle.addObserver(viewModel)
    }

    internal fun setShowHeaderAndFooter(show: Boolean) {
        // Alpha is reset to 0 first so the fade always starts from transparent, even if the bar
        // was still visible.
        if (show) {
            binding.header.visibility = View.VISIBLE
            binding.header.alpha = 0F
            binding.header.animate().alpha(1F).setDuration(200L).start()
            binding.footer.visibility = View.VISIBLE
            binding.footer.alpha = 0F
            binding.footer.animate().alpha(1F).setDuration(200L).start()
        } else {
            // ViewPropertyAnimator starts on its own, and the end action switches to GONE only
            // after the fade finishes.
            binding.header.animate().alpha(0F).setDuration(200L)
                .withEndAction { binding.header.visibility = View.GONE }
            binding.footer.animate().alpha(0F).setDuration(200L)
                .withEndAction { binding.footer.visibility = View.GONE }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registered here rather than in onCreate, after the binding exists; the Prepared state is
        // skipped because nothing has loaded yet.
        viewModel.state.observe(this, FunctionObserver { state: YLBookReaderViewModel.State ->

            if (state == YLBookReaderViewModel.State.Prepared) return@FunctionObserver

            when (state) {
                is YLBookReaderViewModel.State.Loading -> {
                    binding.progressBar.progress = state.progress
                }
                is YLBookReaderViewModel.State.Loaded -> {
                    // Layout changes caused by assigning loadedData are animated with the default
                    // transition.
                    TransitionManager.beginDelayedTransition(
                        binding.root as ViewGroup,
                        null
                    )
                    binding.loadedData = state
                    binding.closeButton.background = IconUtil.createZabuton(this, 0f)

                    if (pageAdapter == null) {
                        pageAdapter = BookPageAdapter()
                        binding.viewPager.adapter = pageAdapter

                        // Jumps to the saved position without a smooth scroll, defaulting to page
                        // 0.
                        binding.viewPager.setCurrentItem(viewModel.pagerPosition.value?.intValue ?: 0, false)

                        // Max is count minus one so progress maps one-to-one onto pager indexes:
                        // 10 pages give 0..9.
                        binding.seekBar.max = viewModel.pagerPageCount - 1
                        binding.seekBar.progress = viewModel.pagerPosition.value?.intValue ?: 0

                        // Registered only on first load, so pager and seek bar follow the shared
                        // position together.
                        viewModel.pagerPosition.observe(this, FunctionObserver { position: PagerPosition ->
                            binding.viewPager.currentItem = position.intValue
                            binding.seekBar.progress = position.intValue
                        })
                    } else {
                        pageAdapter?.notifyDataSetChanged()
                    }
                    binding.viewPager.addOnPageChangeListener(YLBookReaderActivityOnPostCreateClosure1x2(this))
                    binding.recommendImage.visibility = if (state.recommendBook != null) View.VISIBLE else View.GONE
                    // Right binding picks the right-to-left motion scene and Left the
                    // left-to-right one, matching the seek bar drawable below.
                    binding.recommendFrame.loadLayoutDescription(
                        when (state.bindingDirection) {
                            YLBookPagesData.BindingDirection.Right -> R.xml.scene_book_reader_recommend_r_to_l
                            YLBookPagesData.BindingDirection.Left -> R.xml.scene_book_reader_recommend_l_to_r
                        }
                    )
                    binding.seekBar.progressDrawable = when (state.bindingDirection) {
                        YLBookPagesData.BindingDirection.Right -> ContextCompat.getDrawable(this, R.drawable.seekbar_progress_r_to_l)
                        YLBookPagesData.BindingDirection.Left -> ContextCompat.getDrawable(this, R.drawable.seekbar_progress_l_to_r)
                    }

                    // The last-page frame is only wired up when a recommended book exists.
                    if (state.recommendBook != null) {
                        viewModel.isLastPage.observe(this, lastPageObserver)
                    }
                }
                YLBookReaderViewModel.State.Error -> {
                    // The snackbar is anchored on the first child of the content frame, and its
                    // action reloads the same book data.
                    makeRequestErrorSnackbar(
                        (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
                    ) {
                        viewModel.loadData(this@YLBookReaderActivity, bookData)
                    }.show()
                }
                else -> {}
            }
        })

        // Loads only from the Prepared state, so a recreated activity reuses what the view model
        // already holds.
        if (viewModel.state.value == YLBookReaderViewModel.State.Prepared) {
            viewModel.loadData(this, bookData)
        }
    }

    inner class BookPageAdapter : PagerAdapter() {
        /**
         * Every page fills the full pager width.
         */
        private val pageWidth = 1f
        private val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Used as a weak set: bars of discarded pages can be collected without explicit removal.
         */
        private val progressBars = WeakHashMap<ProgressBar, Nothing?>()
        /**
         * Stays 0x0 until assigned, which disables the placeholder drawable.
         */
        var pageSize: Size = Size(0, 0)

        /**
         * Tied to the activity lifecycle; it fades every live page spinner while seeking.
         */
        init {
            viewModel.inSeekMode.observe(this@YLBookReaderActivity, FunctionObserver { inSeekMode: Boolean ->
                progressBars.keys.forEach { bar ->
                    bar.alpha = if (inSeekMode) 0f else 1f
                }
            })
        }

        override fun getCount() = viewModel.pagerPageCount

        /**
         * Each page's key object is its own view.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun getPageWidth(position: Int) = pageWidth

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Not attached during inflation; the view is added explicitly at index 0 below.
            val view = layoutInflater.inflate(R.layout.pager_book_reader, container as ViewPager, false)

            val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
            val imageView = view.findViewById<YLImageViewTouch>(R.id.image_view)
            progressBars[progressBar] = null

            val observer = PageBitmapObserver(imageView, progressBar, view, this)
            // Matches the current seek mode so a newly created page does not flash its spinner.
            progressBar.visibility = if (viewModel.inSeekMode.value == true) View.INVISIBLE else View.VISIBLE
            if (pageSize.width > 0 && pageSize.height > 0) {
                // Placeholder with the page's aspect ratio, reduced by the greatest common divisor
                val dr = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(this@YLBookReaderActivity, R.color.ebook_reader_page_placeholder))
                }
                // Example: 1200x1600 has gcd 400, giving a 3x4 drawable with the same ratio.
                val gcd = BigInteger.valueOf(pageSize.width.toLong()).gcd(BigInteger.valueOf(pageSize.height.toLong())).toInt()
                dr.setSize(pageSize.width / gcd, pageSize.height / gcd)
                imageView.setImageDrawable(dr, imageView.displayMatrix, 1f, 1f)
            }

            // Each position has its own bitmap LiveData, observed through the activity lifecycle.
            viewModel.getPage(PagerPosition(position)).bitmap.observe(this@YLBookReaderActivity, observer)
            // The tag keeps the observer so destroyItem can detach exactly this one.
            imageView.tag = observer

            // Tapping a page toggles seek mode, which drives the header, footer and spinner
            // observers.
            imageView.setSingleTapListener { viewModel.toggleSeekMode() }
            imageView.setZoomListener(YLBookReaderActivityBookPageAdapterInstantiateItemClosure3(this@YLBookReaderActivity))

            container.addView(view, 0)
            binding.viewPager.setObjectForPosition(view, position)
            return view
        }

        /**
         * Clears the bitmap and detaches the page's observer for the same position before removing
         * the view, so a late bitmap cannot reach a discarded page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (`object` as? View)?.let { view ->
                val imageView = view.findViewById<ImageView>(R.id.image_view)
                imageView.setImageBitmap(null)
                @Suppress("UNCHECKED_CAST")
                (imageView.tag as? Observer<Any>)?.let { observer ->
                    viewModel.getPage(PagerPosition(position)).bitmap.removeObserver(observer)
                }
                imageView.tag = null
                container.removeView(view)
            }
        }

    }

    companion object {
    }
}
