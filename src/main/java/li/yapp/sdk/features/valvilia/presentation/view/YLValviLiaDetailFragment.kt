/*
 * Shows one product's detail screen. The view model loads the product for an id taken from the
 * arguments or from the tab entry's link, then calls back refreshView. refreshView empties a
 * vertical container and refills it by walking the appearance tree's children in order, adding one
 * view per component name it recognises. Nested adapters fill the image pager and the horizontal
 * color and size lists, and a tap on a pager image opens a zoom dialog. While started, the
 * fragment hides the activity's tab and navigation bars and brings them back on stop. One
 * isTransitioning flag is shared by the image tap, the swipe dismiss, the back key and the close
 * animation, so only one transition starts at a time.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.snackbar.Snackbar
import app.valvilia.search.DescriptionOpenClickListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.util.binding.setMargin
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding
import li.yapp.sdk.databinding.CellValviLiaLabelBinding
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBinding
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBinding
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBinding
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBinding
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBinding
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import java.security.InvalidParameterException
import java.util.ArrayList
import javax.inject.Inject

/**
 * Serves as the view model's callback for rendering, analytics and snackbars, and as the
 * description screen's callback for closing. The lateinit fields are filled by Hilt field
 * injection, so nothing that reads them may run before injection.
 */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(),
    YLValviLiaDetailViewModel.Callback,
    YLValviLiaDescriptionFragment.Callback {

    /**
     * Receives favorite toggles for a product. newInstance sets the listener on the instance only
     * and it is not stored in the arguments, so a fragment recreated by the system starts with it
     * null.
     */
    interface StateChangeListener {

        fun onChangeFavorite(productId: String, favorite: Boolean)
    }

    companion object {

        /**
         * The same tag is used for both the image dialog and the cart dialog shown in
         * childFragmentManager.
         */
        const val TAG = "YLValviLiaDetailFragment"

        /**
         * Only the id, the entry and the appearance go into the arguments Bundle, so only they
         * survive recreation; the animation callback and the state listener live on this instance
         * alone. Gson writes a null entry as the JSON literal null.
         */
        fun newInstance(
            productId: String,
            tabBarEntry: YLTabbarJSON.Entry? = null,
            appearance: DetailViewAppearance,
            stateChangeListener: StateChangeListener? = null,
            animationCallback: YLAnimationUtil.AnimationCallback? = null
        ): YLValviLiaDetailFragment {
            return YLValviLiaDetailFragment().apply {
                val args = Bundle()
                // The key must match the one itemId reads. An empty or missing id makes itemId
                // derive the id from the entry link instead.
                args.putString("bundle_key_item_id", productId)
                args.putString(
                    "entry",
                    YLGsonUtil.gson().toJson(tabBarEntry)
                )
                // The viewModels factory reads this back: with the typed getParcelable on API 33
                // and later, and with an untyped call plus a cast on earlier versions.
                args.putParcelable("bundle_key_appearance", appearance)
                arguments = args
                this.animationCallback = animationCallback
                this.stateChangeListener = stateChangeListener
            }
        }
    }

    /**
     * Hands over the tapped page view, the whole URL list and the page index, so the dialog can
     * open on the same page and start from the view's on-screen position.
     */
    interface ImageClickListener {
        fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int)
    }

    /**
     * binding is nullable, and onBindViewHolder does nothing for a holder whose binding is null.
     */
    class ColorVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = DataBindingUtil.bind<CellValviLiaColorVariationItemBinding>(view)
    }

    class RelatedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = DataBindingUtil.bind<CellValviLiaRelatedItemBinding>(view)
    }

    /**
     * Sets horizontal offsets by multiplying fixed amounts by dp. Example with dp 2 and totalCount
     * 3: position 0 gets right 24 and left 56, position 1 gets left 56, and the last position, 2,
     * gets left 24. With totalCount 1, the single item gets right 24 and left 24.
     */
    class RelatedItemDecoration(
        private val totalCount: Int,
        val dp: Float,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // While a view is being removed this can be RecyclerView.NO_POSITION, which is -1.
            // That value falls into the first branch below whenever totalCount is at least 1.
            val position = parent.getChildAdapterPosition(view)

            if (position == 0) {
                outRect.right = (12f * dp).toInt()
            }

            outRect.left = when {
                position < totalCount - 1 -> (28f * dp).toInt()
                else -> (12f * dp).toInt()
            }
        }
    }

    /**
     * Lists related products. Each row shows its effective price, and every row gets the same tax
     * text.
     */
    class RelatedItemAdapter(
        private val taxText: String,
        private val list: List<ProductSummaryInfo>
    ) : RecyclerView.Adapter<RelatedItemViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedItemViewHolder =
            RelatedItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_ec_connect_related_item, parent, false)
            )

        override fun onBindViewHolder(holder: RelatedItemViewHolder, position: Int) {
            list[position].let { item ->
                holder.binding?.apply {
                    this.item = item
                    // The sale price is used only when the item is flagged as on sale and a sale
                    // price exists. A sale flag without a sale price falls back to the regular
                    // price.
                    price.text = when {
                        item.status.isSale && item.salePrice != null -> item.salePrice?.text
                        else -> item.price.text
                    }
                    tax.text = taxText
                }
            }
        }
    }

    /**
     * Size chips. The selected chip swaps text and background colors with the unselected style.
     * Two sold-out overlays tell an unselected out-of-stock size apart from a selected one.
     */
    class TypeVariationItemAdapter(
        private val variationList: List<YLValviLiaVariationCell>
    ) : RecyclerView.Adapter<TypeVariationItemViewHolder>() {

        companion object {}

        override fun getItemCount(): Int = variationList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVariationItemViewHolder =
            TypeVariationItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_ec_connect_size_variation_item, parent, false)
            )

        override fun onBindViewHolder(holder: TypeVariationItemViewHolder, position: Int) {
            variationList[position].let { variation ->
                holder.binding?.apply {
                    item = variation
                    typeText.let {
                        when {
                            variation.isSelected -> {
                                it.setTextColor(Color.WHITE)
                                // Color.parseColor runs on every bind. A malformed string would
                                // throw IllegalArgumentException here.
                                it.setBackgroundColor(Color.parseColor("#001960"))
                            }
                            else -> {
                                it.setTextColor(Color.parseColor("#001960"))
                                it.setBackgroundColor(Color.WHITE)
                            }
                        }
                    }
                    // The default overlay shows only for an unselected chip without stock, and the
                    // active overlay below shows only for a selected chip without stock. At most
                    // one of the two is ever visible.
                    noStockDefaultImage.visibility =
                        when {
                            variation.isSelected || variation.hasStock() -> View.GONE
                            else -> View.VISIBLE
                        }
                    noStockActiveImage.visibility =
                        when {
                            variation.isSelected && !variation.hasStock() -> View.VISIBLE
                            else -> View.GONE
                        }
                    // The last-position branch is tested first, so in a one-item list position 0
                    // equals itemCount - 1 and gets 8 left and 12 right instead of 12 left.
                    // Otherwise the first chip gets 12 left, the last 8 left and 12 right, and the
                    // rest 8 left.
                    when (position) {
                        itemCount - 1 -> root.setMargin(8, 0, 12, 0)
                        0 -> root.setMargin(12, 0, 0, 0)
                        else -> root.setMargin(8, 0, 0, 0)
                    }
                }
            }
        }
    }

    class TypeVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = DataBindingUtil.bind<CellValviLiaSizeVariationItemBinding>(view)
    }

    /**
     * Declared inner so it can reach the fragment's injected imageLoader. An image load is started
     * only when the variation has a thumbnail.
     */
    inner class ColorVariationAdapter(
        private val variationList: List<YLValviLiaVariationCell>
    ) : RecyclerView.Adapter<ColorVariationItemViewHolder>() {

        override fun getItemCount(): Int = variationList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ColorVariationItemViewHolder = ColorVariationItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_ec_connect_color_variation_item, parent, false)
        )

        override fun onBindViewHolder(holder: ColorVariationItemViewHolder, position: Int) {
            variationList[position].let { variation ->
                holder.binding?.apply {
                    item = variation
                    variation.variation.thumbnail?.also { thumbnail ->
                        imageLoader.loadImage(
                            variationImage,
                            null,
                            thumbnail,
                            0,
                            ImageView.ScaleType.CENTER_CROP
                        )
                    }
                    // An out-of-stock frame becomes INVISIBLE, not GONE, so it keeps its space.
                    // The sold-out image is shown in that case and its drawable changes with the
                    // selection state.
                    variationFrame.visibility = when {
                        variation.hasStock() -> View.VISIBLE
                        else -> View.INVISIBLE
                    }

                    noStockImage.visibility = when {
                        variation.hasStock() -> View.GONE
                        else -> View.VISIBLE
                    }

                    noStockImage.setImageResource(
                        when {
                            variation.isSelected -> R.drawable.ico_color_soldout_active
                            else -> R.drawable.ico_color_soldout_default
                        }
                    )
                }
            }
        }
    }

    /**
     * Each page is a plain ImageView built on demand from the URL at its position. imageUrls is
     * the backing list: refreshView clears it, refills it in place and then calls
     * notifyDataSetChanged.
     */
    inner class ImagePagerAdapter(
        @JvmField val imageClickListener: ImageClickListener
    ) : PagerAdapter() {

        @JvmField
        val imageUrls = arrayListOf<String>()

        override fun getCount(): Int = imageUrls.size

        /**
         * instantiateItem returns the page view itself as the key object, so a page belongs to a
         * view exactly when the two are the same object.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val imageUrl = imageUrls[position]
            // FIT_CENTER shows the whole image inside the page, whatever its ratio. Tapping the
            // page reports this view, the list and its position to the click listener.
            imageLoader.loadImage(imageView, null, imageUrl, 0, ImageView.ScaleType.FIT_CENTER)
            imageView.setOnClickListener {
                imageClickListener.onImageClick(imageView, imageUrls, position)
            }

            // The PagerAdapter contract requires instantiateItem to add the view to the container.
            // destroyItem removes it again when the pager drops the page.
            container.addView(imageView)
            return imageView
        }

        /**
         * Tracks the page currently shown. The safe cast sets the field to null if the object is
         * not an ImageView.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            if (primaryImageView != `object`) {
                primaryImageView = `object` as? ImageView
            }
            super.setPrimaryItem(container, position, `object`)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        private var primaryImageView: ImageView? = null
    }

    /**
     * The viewModels factory block reads this field only when viewModel is first accessed, which
     * happens after injection, during onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: YLValviLiaDetailViewModel.Factory

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    /**
     * Built lazily on first access. A null tabbarEntry throws InvalidParameterException. A null
     * link list leads to an empty Uri. The page id is the entry title plus a fixed suffix. The
     * appearance is null when there are no arguments or the stored value is not a
     * DetailViewAppearance.
     */
    private val viewModel: YLValviLiaDetailViewModel by viewModels {
        val entry = tabbarEntry ?: throw InvalidParameterException()
        val jsonUrl: Uri = Uri.parse(entry.link?.get(0)?.href ?: "")
        val pageId = "${entry.title}（詳細）"
        val appearance = arguments?.let {
            when {
                // The typed getParcelable exists from API 33. Earlier versions use the deprecated
                // untyped call, and the safe cast turns a value of another type into null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.getParcelable(
                        "bundle_key_appearance",
                        DetailViewAppearance::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("bundle_key_appearance") as? DetailViewAppearance
                }
            }
        }
        YLValviLiaDetailViewModel.provideFactory(viewModelFactory, jsonUrl, pageId, appearance, this)
    }

    // Without an id argument, the id is the last segment of a ".../product/<id>" entry URL.
    private val itemId: String by lazy {
        (arguments?.getString("bundle_key_item_id") ?: "").let {
            // Needs exactly seven path segments with "product" at index 5, so a path like
            // a/b/c/d/e/product/42 yields 42. Any other shape, or an empty href, throws on first
            // access, and that first access happens in reloadData.
            when {
                it.isNotEmpty() -> it
                else -> {
                    val href = tabbarEntry?.link?.get(0)?.href ?: ""
                    val paths = Uri.parse(href).pathSegments
                    if (href.isNotEmpty() && paths.size == 7 && paths[5] == "product") {
                        paths[6]
                    } else {
                        throw InvalidParameterException()
                    }
                }
            }
        }
    }

    /**
     * Computed once, on first use, from the activity, so it must not be read while the fragment is
     * detached. Numeric appearance properties are multiplied by it before being used as margins,
     * heights and offsets.
     */
    private val widthRatio by lazy {
        YLIOSCompatibility.widthRatio(requireActivity())
    }

    /**
     * Holds only the latest snackbar. Each show replaces it, and onPause dismisses it if it is
     * visible.
     */
    private var snackbar: Snackbar? = null

    /**
     * Non-null only from onCreateView to onDestroyView. The view-model callbacks that touch views
     * check it, so a callback that arrives after the view is gone does nothing there.
     */
    private var binding: FragmentValviLiaItemDetailBinding? = null
    /**
     * Reassigned on each refreshView that contains a Carousel component. By then the previous
     * carousel has already been removed from the container.
     */
    internal var imageBinding: ContentValviliaDetailImageBinding? = null

    /**
     * Set by newInstance. onViewCreated asks it to remove its animation view once this fragment's
     * view exists.
     */
    private var animationCallback: YLAnimationUtil.AnimationCallback? = null
    internal var stateChangeListener: StateChangeListener? = null

    /**
     * Set in onViewCreated from the back stack count. When true, swipe dismiss is enabled, and
     * onStop and startCloseAnimation leave the navigation bar alone.
     */
    @JvmField
    var hasBackStack: Boolean = false
    /**
     * Set by the image tap, and by startCloseAnimation after its own check. It is cleared 500 ms
     * after the image dialog is shown, or by closeDescription.
     */
    @JvmField
    var isTransitioning: Boolean = false

    /**
     * Created once per fragment instance, not per view. Its URL list therefore outlives each view,
     * which is why refreshView clears it before refilling.
     */
    private val imagePagerAdapter = ImagePagerAdapter(
        object : ImageClickListener {
            override fun onImageClick(
                imageView: ImageView,
                imageList: ArrayList<String>,
                position: Int
            ) {
                // Ignores taps while another transition is running. The flag is set before the
                // dialog opens, so a rapid double tap opens only one dialog.
                if (isTransitioning) {
                    return
                }
                isTransitioning = true

                val binding = binding ?: return
                activity?.also {
                    // tabbarEntry is force-unwrapped. The label joins the id and the name with a
                    // hyphen: id 42 and name Shirt give "42-Shirt", and before any product data
                    // has loaded it becomes "null-null".
                    val pageId = "${tabbarEntry!!.title}（詳細）"
                    val productInfo = viewModel.itemData.value
                    val productId = productInfo?.id
                    val productName = productInfo?.name
                    AnalyticsManager.sendEventForEcImageExpand(
                        it,
                        pageId,
                        "拡大",
                        "$productId-$productName"
                    )
                }

                // The distance from the tapped page's center to the root's center, corrected by
                // the scroll offset, is passed to the dialog. Example: root height 2000, image y
                // 300, image height 800, scrollY 0 gives 1000 - (300 + 400) + 0 = 300.
                val imageY =
                    binding.root.height.toFloat() / 2 - (imageView.y + imageView.height / 2) + binding.scrollView.scrollY
                YLValviLiaImagePagerDialog.newInstance(
                    imageList,
                    position,
                    binding.root.height,
                    imageY,
                    YLValviLiaDetailFragmentImageClickListenerOnImageClickClosure1x2(this@YLValviLiaDetailFragment)
                ).show(
                    childFragmentManager, TAG
                )

                // Taps are allowed again half a second after the dialog is shown, independent of
                // the dialog's own state.
                Handler().postDelayed(
                    {
                        isTransitioning = false
                    },
                    500
                )
            }
        }
    )

    /**
     * Stores the binding so that later callbacks can reach the views. onDestroyView clears it
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentValviLiaItemDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * removeObservers is called with the fragment itself as owner, which drops observers tied to
     * the fragment's lifecycle rather than the view's. The binding is then released so no callback
     * touches a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.isFavorite.removeObservers(this)

        binding = null
    }

    /**
     * Hides a visible snackbar so it is not left over another screen.
     */
    override fun onPause() {
        super.onPause()
        snackbar?.also {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    /**
     * Reloads on every resume, including the first one. The first reload also resolves itemId,
     * which throws if no id can be found.
     */
    override fun onResume() {
        super.onResume()

        reloadData()
    }

    /**
     * Hides the tab and navigation bars while this screen is started. onStop always shows the tab
     * bar again, and shows the navigation bar only when nothing was on the back stack.
     */
    override fun onStart() {
        super.onStart()

        (activity as? YLMainActivity)?.let {
            it.setTabBarVisibility(View.GONE)
            it.setNavigationBarVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()

        (activity as? YLMainActivity)?.let {
            it.setTabBarVisibility(View.VISIBLE)
            if (!hasBackStack) {
                it.setNavigationBarVisibility(View.VISIBLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A positive count means this screen sits on top of another back stack entry. That turns
        // on swipe dismiss and keeps the navigation bar hidden when the screen closes.
        hasBackStack = (fragmentManager?.backStackEntryCount ?: 0) > 0
        animationCallback?.removeAnimationView()

        binding?.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

            // Swipe dismiss exists only for a stacked screen. The swipe starts the close animation
            // only when no other transition is running.
            if (hasBackStack) {
                binding.scrollView.setSwipeDismissGestureCallback(
                    arrayOf<View>(binding.headerContainer)
                ) {
                    if (!isTransitioning) {
                        startCloseAnimation()
                    }
                }
            }

            // The root has to be focusable and focused to get key events; closeDescription asks
            // for focus again for the same reason. A back key is handled on key-up, which starts
            // the close animation and consumes the event.
            binding.root.let {
                it.isFocusableInTouchMode = true
                it.requestFocus()
                it.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        startCloseAnimation()
                        true
                    } else {
                        false
                    }
                }
            }

            // Observed with the view lifecycle owner, so the observer stops when the view is
            // destroyed and a new one is added for each new view.
            viewModel.onFavoriteChanged.observe(
                viewLifecycleOwner,
                FunctionObserver(FavoriteChangeDispatcher(this))
            )
        } ?: run {
            // onCreateView always sets the binding, so a missing binding here is treated as an
            // illegal state.
            throw IllegalStateException()
        }
    }

    /**
     * Routes the cart URL through YLRedirectConfig as a fake entry built from this fragment.
     */
    override fun openCartWeb(url: String) {
        YLRedirectConfig.from(this)
            .fakeEntry(url)
            .redirect()
    }

    override fun openCartDialog() {
        YLCartDialog.newInstance(viewModel)
            .show(childFragmentManager, TAG)
    }

    /**
     * This and the next three forwarders pass the activity to AnalyticsManager, and send nothing
     * while the fragment has no activity.
     */
    override fun sendEventForColorChange(category: String, action: String, label: String) {
        activity?.run {
            AnalyticsManager.sendEventForEcColorChange(this, category, action, label)
        }
    }

    override fun sendEventForSizeChange(category: String, action: String, label: String) {
        activity?.run {
            AnalyticsManager.sendEventForEcSizeChange(this, category, action, label)
        }
    }

    override fun sendEventForAddCart(category: String, action: String, label: String) {
        activity?.run {
            AnalyticsManager.sendEventForEcAddCart(this, category, action, label)
        }
    }

    override fun sendEventForMoveCart(category: String, action: String, label: String) {
        activity?.run {
            AnalyticsManager.sendEventForEcMoveCart(this, category, action, label)
        }
    }

    /**
     * tabbarEntry is force-unwrapped here for its id.
     */
    override fun sendScreen(title: String, screenNameId: String) {
        activity?.run {
            AnalyticsManager.sendScreenTrackingForEcDetail(
                this,
                title,
                tabbarEntry!!.id,
                screenNameId,
            )
        }
    }

    /**
     * The retry action calls reloadData. The snackbar is kept so onPause can dismiss it. Nothing
     * is shown once the view or the activity is gone.
     */
    override fun showErrorSnackbar() {
        binding?.also { binding ->
            snackbar = activity?.let {
                it.makeRequestErrorSnackbar(binding.root) {
                    reloadData()
                }
            }

            snackbar?.show()
        }
    }

    /**
     * Shows a fixed favorite error message with no action. It replaces any stored snackbar.
     */
    override fun showFavoriteErrorSnackbar() {
        binding?.also { binding ->
            snackbar = activity?.let {
                it.makeSnackbar(binding.root, R.string.common_message_favorite_error)
            }

            snackbar?.show()
        }
    }

    /**
     * Shows a fixed add-to-cart error message with no action. It replaces any stored snackbar.
     */
    override fun showAddCartErrorSnackbar() {
        binding?.also { binding ->
            snackbar = activity?.let {
                it.makeSnackbar(binding.root, R.string.ec_connect_detail_add_cart_failed)
            }

            snackbar?.show()
        }
    }

    /**
     * Reading itemId triggers its lazy resolution, so a fragment that has neither an id argument
     * nor a matching link throws on its first resume.
     */
    override fun reloadData() {
        if (itemId.isNotEmpty()) {
            viewModel.reloadData(itemId)
        }
    }

    /**
     * Rebuilds the detail section from scratch. It empties the container and the pager list, sets
     * the buy button from the stock, then walks appearance.children in order and appends one view
     * for each component name it recognises, so the screen order follows the appearance tree.
     * Unknown names are ignored. return@forEach only moves on to the next child, so a missing
     * binding skips that component without ending the loop.
     */
    override fun refreshView(
        productDetail: ProductDetailInfo,
        taxText: String,
        imageList: List<ProductInfo.Image>,
        colorList: List<YLValviLiaVariationCell>,
        sizeList: List<YLValviLiaVariationCell>,
        relatedList: List<ProductSummaryInfo>,
        appearance: DetailViewAppearance
    ) {
        // Clearing both first prevents repeated reloads from stacking duplicate views and
        // duplicate image URLs.
        binding?.detailContainer?.removeAllViews()
        imagePagerAdapter.imageUrls.clear()

        binding?.also { binding ->
            binding.buyButtonContainer.isEnabled = productDetail.stock.quantity > 0
            binding.buyButtonBackground.setColorFilter(
                if (productDetail.stock.quantity > 0) Color.parseColor("#14244A")
                else Color.parseColor("#CCCCCC"),
                PorterDuff.Mode.SRC_IN
            )
            binding.buyButton.setText(
                when {
                    productDetail.stock.quantity > 0 -> R.string.ec_connect_detail_add_cart
                    else -> R.string.ec_connect_detail_no_stock
                }
            )
        }

        // Without a context the function returns here, leaving the container empty.
        val ctx = context ?: return
        val inflater = LayoutInflater.from(ctx)
        appearance.children.forEach { componentAppearance ->
            when (componentAppearance.resource.componentName) {
                "DetailViewHeader" -> {
                    val binding = binding ?: return@forEach
                    val productNameAppearance = componentAppearance.children.firstOrNull {
                        it.resource.componentName == "ProductName"
                    } ?: return@forEach

                    val appearance = textAppearanceMapper.mapToEntity(productNameAppearance.resource.properties)
                    appearance.attachAppearance(binding.headerText)
                }
                "Carousel" -> {
                    val binding = binding ?: return@forEach
                    val componentResource = componentAppearance.resource

                    // Appends the URLs in image list order. The pager and its click handler read
                    // them by position.
                    imagePagerAdapter.imageUrls.addAll(imageList.map { it.url })

                    imageBinding = DataBindingUtil.inflate<ContentValviliaDetailImageBinding>(
                        inflater,
                        R.layout.content_valvilia_detail_image,
                        binding.detailContainer,
                        false
                    )
                    imageBinding?.also {
                        it.lifecycleOwner = viewLifecycleOwner
                        it.viewModel = viewModel

                        // The ratio defaults to square. An AspectRatio of 16:9 becomes H,16:9,
                        // which ConstraintLayout reads as a height derived from the width.
                        var ratio = "H,1:1"
                        componentResource.properties.forEach { property ->
                            when (property.name) {
                                "AspectRatio" -> {
                                    ratio = "H,${property.value}"
                                }
                                "PagerIndicatorMargin" -> {
                                    // Example: a value of 20 with widthRatio 1.5 gives a bottom
                                    // margin of 30. A value that is not an integer makes toInt
                                    // throw NumberFormatException.
                                    val value = (property.value.toInt() * widthRatio).toInt()
                                    it.imageIndicator.setMargin(0, 0, 0, value)
                                }
                                "PagerArrowMargin" -> {
                                    // Takes the scaled value minus 8 dp in pixels: 20 with ratio
                                    // 1.5 gives 30 minus those pixels. It is applied to the outer
                                    // side of each arrow.
                                    val value =
                                        (property.value.toInt() * widthRatio).toInt() - 8.dp.toPixel(resources)
                                    it.leftArrow.setMargin(value, 0, 0, 0)
                                    it.rightArrow.setMargin(0, 0, value, 0)
                                }
                                "AltTextMargin" -> {
                                    // Expects four space-separated integers, reordered with index
                                    // 3 first in the same way as the Structure margin below. Fewer
                                    // than four leave the margins unchanged.
                                    val values = property.value.split(" ")
                                    if (values.size >= 4) {
                                        it.imageComment.setMargin(
                                            (values[3].toInt() * widthRatio).toInt(),
                                            (values[0].toInt() * widthRatio).toInt(),
                                            (values[1].toInt() * widthRatio).toInt(),
                                            (values[2].toInt() * widthRatio).toInt(),
                                        )
                                    }
                                }
                            }
                        }
                        // The ratio takes effect only through the layout params, which is why they
                        // are reassigned to the pager.
                        val itemLayoutParams = it.imagePager.layoutParams as ConstraintLayout.LayoutParams
                        itemLayoutParams.dimensionRatio = ratio
                        it.imagePager.layoutParams = itemLayoutParams
                        it.imagePager.overScrollMode = View.OVER_SCROLL_NEVER
                        it.imagePager.adapter = imagePagerAdapter
                        it.imagePager.addOnPageChangeListener(
                            YLValviLiaDetailFragmentSetImageListViewClosure2x2x2(it, imageList)
                        )
                        // Needed because imageUrls was changed in place while the same adapter
                        // instance was attached again.
                        imagePagerAdapter.notifyDataSetChanged()
                        // Each arrow moves one page. ViewPager clamps an index outside the range,
                        // so tapping past either end leaves the page unchanged.
                        it.leftArrow.setOnClickListener { _ ->
                            it.imagePager.currentItem = it.imagePager.currentItem - 1
                        }
                        // The right arrow is made visible only when there are at least two images.
                        // Otherwise it keeps the visibility from its layout.
                        it.rightArrow.also { view ->
                            if (imageList.size >= 2) {
                                view.visibility = View.VISIBLE
                            }
                        }.setOnClickListener { _ ->
                            it.imagePager.currentItem = it.imagePager.currentItem + 1
                        }
                        // The indicator follows the pager, and registering its observer lets it
                        // redraw when the adapter's count changes. It is shown only when there are
                        // at least two images.
                        it.imageIndicator.also { view ->
                            view.setViewPager(it.imagePager)
                            view.visibility =
                                when {
                                    imageList.size >= 2 -> View.VISIBLE
                                    else -> View.GONE
                                }
                        }.dataSetObserver.also { observer ->
                            imagePagerAdapter.registerDataSetObserver(observer)
                        }

                        // Supplies the animation assets for the on and off states and makes the
                        // favorite button visible on every carousel.
                        it.favorite.also { favoriteButton ->
                            favoriteButton.setLottieAnimationAssets(
                                "lottie_heart_on.json",
                                "lottie_heart_off.json"
                            )
                            favoriteButton.visibility = View.VISIBLE
                        }

                        // Added at full width with wrapped height, after the components that came
                        // before it.
                        binding.detailContainer.addView(
                            it.root,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
                "Structure" -> {
                    val binding = binding ?: return@forEach
                    val componentResource = componentAppearance.resource

                    val structure = View(ctx)
                    binding.detailContainer.addView(
                        structure,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // Color.parseColor throws IllegalArgumentException if BorderColor cannot be
                    // parsed.
                    var borderColor = Color.parseColor("#ebeef6")
                    var height = 1
                    // These are the params from addView above. The view has not been laid out yet,
                    // so its first layout uses the values changed below.
                    val params = structure.layoutParams as LinearLayout.LayoutParams
                    componentResource.properties.forEach {
                        when (it.name) {
                            "BorderWidth" -> {
                                height = (it.value.toInt() * widthRatio).toInt()
                            }
                            "BorderColor" -> {
                                borderColor = Color.parseColor(it.value)
                            }
                            "Margin" -> {
                                // Maps values[3] to left, values[0] to top, values[1] to right and
                                // values[2] to bottom, which is the CSS shorthand order. Example:
                                // "4 8 12 16" with widthRatio 1.5 gives left 24, top 6, right 12
                                // and bottom 18.
                                val values = it.value.split(" ")
                                if (values.size >= 4) {
                                    params.setMargins(
                                        (values[3].toInt() * widthRatio).toInt(),
                                        (values[0].toInt() * widthRatio).toInt(),
                                        (values[1].toInt() * widthRatio).toInt(),
                                        (values[2].toInt() * widthRatio).toInt(),
                                    )
                                }
                            }
                        }
                    }
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = height
                    structure.setBackgroundColor(borderColor)
                }
                "Caution" -> {
                    // Styles the message from this component's own properties and sets the
                    // product's caution text as it is.
                    val caution = productDetail.caution
                    val binding = binding ?: return@forEach
                    val componentResource = componentAppearance.resource

                    DataBindingUtil.inflate<ContentValviliaDetailMessageBinding>(
                        inflater,
                        R.layout.content_valvilia_detail_message,
                        binding.detailContainer,
                        false
                    ).let { messageBinding ->
                        val appearance = textAppearanceMapper.mapToEntity(componentResource.properties)
                        appearance.attachAppearance(messageBinding.message)
                        messageBinding.message.text = caution
                        binding.detailContainer.addView(messageBinding.root, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ))
                    }
                }
                "ProductStock" -> {
                    val binding = binding ?: return@forEach
                    // This view is bound to the view model, so what it shows comes from view-model
                    // data, not from productDetail.
                    DataBindingUtil.inflate<ContentValviliaDetailStockBinding>(
                        inflater,
                        R.layout.content_valvilia_detail_stock,
                        binding.detailContainer,
                        false
                    ).let {
                        it.apply {
                            lifecycleOwner = viewLifecycleOwner
                            viewModel = this@YLValviLiaDetailFragment.viewModel
                        }
                        binding.detailContainer.addView(it.root, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ))
                    }
                }
                "ProductName" -> {
                    // ProductName and BrandName both go through addTitle with their own
                    // component's text style.
                    componentAppearance.resource.also {
                        addTitle(
                            inflater = inflater,
                            title = productDetail.name,
                            resource = it
                        )
                    }
                }
                "BrandName" -> {
                    componentAppearance.resource.also {
                        addTitle(
                            inflater = inflater,
                            title = productDetail.brandName,
                            resource = it
                        )
                    }
                }
                "ProductPrice" -> {
                    val binding = binding ?: return@forEach
                    val componentResource = componentAppearance.resource

                    DataBindingUtil.inflate<ContentValviliaDetailPriceBinding>(
                        inflater,
                        R.layout.content_valvilia_detail_price,
                        binding.detailContainer,
                        false
                    ).let {
                        it.apply {
                            // The same properties style both the price label and the tax label,
                            // the second with an extra true argument. The price itself comes
                            // through data binding; only the tax text is set directly.
                            textAppearanceMapper.mapToEntity(componentResource.properties)
                                .attachAppearance(priceLabel)
                            textAppearanceMapper.mapToEntity(componentResource.properties)
                                .attachAppearance(taxLabel, true)

                            lifecycleOwner = viewLifecycleOwner
                            viewModel = this@YLValviLiaDetailFragment.viewModel
                            taxLabel.text = taxText
                        }
                        binding.detailContainer.addView(it.root, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ))
                    }
                }
                "HorizontalStructure" -> {
                    // Adds a label for each badge child whose status flag is set. The row is
                    // attached when either flag is true, whichever badge children exist.
                    val status = productDetail.status
                    val binding = binding ?: return@forEach

                    DataBindingUtil.inflate<ContentValviliaDetailLabelBinding>(
                        inflater,
                        R.layout.content_valvilia_detail_label,
                        binding.detailContainer,
                        false
                    ).let { labelBinding ->
                        componentAppearance.children.forEach {
                            when (it.resource.componentName) {
                                "NewArrivalBadge" -> {
                                    if (status.isNew) {
                                        labelBinding.labelContainer.addLabel(
                                            string = R.string.ec_connect_list_new_icon,
                                            backgroundColor = Color.parseColor("#B10016"),
                                            textColor = Color.parseColor("#FFFFFF")
                                        )
                                    }
                                }
                                "SaleBadge" -> {
                                    if (status.isSale) {
                                        labelBinding.labelContainer.addLabel(
                                            string = R.string.ec_connect_list_sale_icon,
                                            backgroundColor = Color.parseColor("#FF4E64"),
                                            textColor = Color.parseColor("#FFFFFF")
                                        )
                                    }
                                }
                            }
                        }
                        if (status.isNew || status.isSale) {
                            binding.detailContainer.addView(
                                labelBinding.root,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                    }
                }
                "ProductColor" -> {
                    // Only product data reach addVariation. This component's properties are not
                    // read.
                    componentAppearance.resource.also {
                        addVariation(
                            inflater = inflater,
                            title = productDetail.color,
                            variations = colorList,
                            variationType = YLValviLiaVariationCell.Companion.VariationType.COLOR
                        )
                    }
                }
                "ProductSize" -> {
                    // The size text is the product's size string, which SizeDescription also uses.
                    componentAppearance.resource.also {
                        addVariation(
                            inflater = inflater,
                            title = productDetail.size,
                            variations = sizeList,
                            variationType = YLValviLiaVariationCell.Companion.VariationType.SIZE
                        )
                    }
                }
                "Description" -> {
                    // Adds a tappable row titled from a string resource. The full comment text is
                    // handed to the click listener.
                    componentAppearance.resource.also {
                        addDescription(
                            inflater = inflater,
                            title = getString(R.string.ec_connect_description_title),
                            description = productDetail.comment,
                            resource = it
                        )
                    }
                }
                "SizeDescription" -> {
                    // Skipped when the product's size text is empty.
                    if (productDetail.size.isNotEmpty()) {
                        componentAppearance.resource.also {
                            addDescription(
                                inflater = inflater,
                                title = getString(R.string.ec_connect_size_detail_title),
                                description = productDetail.size,
                                resource = it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * BEFORE shows the button with the add-to-cart text and hides the progress. ADDING hides the
     * button with INVISIBLE, so it keeps its space, and shows the progress. Any other status
     * leaves both views as they are.
     */
    override fun changeCartButton(status: YLValviLiaDetailViewModel.Companion.CartStatus) {
        binding?.also {
            when (status) {
                YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE -> {
                    it.buyButton.visibility = View.VISIBLE
                    it.buyButton.setText(R.string.ec_connect_detail_add_cart)
                    it.progressBar.visibility = View.GONE
                }
                YLValviLiaDetailViewModel.Companion.CartStatus.ADDING -> {
                    it.buyButton.visibility = View.INVISIBLE
                    it.progressBar.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clears the transition flag and gives focus back to the root, so the back key listener
     * receives events again.
     */
    override fun closeDescription() {
        isTransitioning = false
        binding?.root?.requestFocus()
    }

    /**
     * Makes the row visible and appends one badge. It inflates with the fragment's layoutInflater,
     * not the inflater refreshView passes around.
     */
    private fun LinearLayout.addLabel(
        @StringRes string: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int
    ) {
        this.visibility = View.VISIBLE
        DataBindingUtil.inflate<CellValviLiaLabelBinding>(
            layoutInflater,
            R.layout.cell_ec_connect_label,
            this,
            false
        ).also {
            it.labelName.setText(string)
            it.labelName.setTextColor(textColor)
            it.labelBackground.setBackgroundColor(backgroundColor)
            this.addView(it.root)
        }
    }

    /**
     * Appends a styled title line. It does nothing once the view is gone.
     */
    private fun addTitle(
        inflater: LayoutInflater,
        title: String,
        resource: AppearanceInfo.Resource
    ) {
        binding?.detailContainer?.let { detailContainer ->
            DataBindingUtil.inflate<ContentValviliaDetailTitleBinding>(
                inflater,
                R.layout.content_valvilia_detail_title,
                detailContainer,
                false
            ).let {
                it.apply {
                    this.itemName.text = title
                    val appearance = textAppearanceMapper.mapToEntity(resource.properties)
                    appearance.attachAppearance(this.itemName)
                }
                detailContainer.addView(it.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    /**
     * Always appends the section, but hides it with GONE when the list is empty. Change animations
     * are switched off so rebinding a chip does not cross-fade.
     */
    private fun addVariation(
        inflater: LayoutInflater,
        title: String,
        variations: List<YLValviLiaVariationCell>,
        variationType: YLValviLiaVariationCell.Companion.VariationType
    ) {
        binding?.also { container ->
            DataBindingUtil.inflate<ContentValviliaDetailVariationBinding>(
                inflater,
                R.layout.content_valvilia_detail_variation,
                container.detailContainer,
                false
            ).also { binding ->
                binding.variationList.let {
                    (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    when {
                        variations.isNotEmpty() -> {
                            binding.root.visibility = View.VISIBLE
                            when (variationType) {
                                YLValviLiaVariationCell.Companion.VariationType.COLOR -> {
                                    it.adapter = ColorVariationAdapter(variations)
                                }
                                YLValviLiaVariationCell.Companion.VariationType.SIZE -> {
                                    it.adapter = TypeVariationItemAdapter(variations)
                                }
                            }

                            // Scrolls so the selected cell is in view. Example: a selection at
                            // index 3 of 6 scrolls to position 3.
                            val position = variations.indexOfFirst {
                                it.isSelected
                            }
                            it.scrollToPosition(position)

                            // The section label is a format string resource that includes the
                            // product's color or size text.
                            binding.variationLabel.text = when (variationType) {
                                YLValviLiaVariationCell.Companion.VariationType.COLOR -> getString(
                                    R.string.ec_connect_detail_color_variation_label,
                                    title
                                )
                                YLValviLiaVariationCell.Companion.VariationType.SIZE -> getString(
                                    R.string.ec_connect_detail_size_variation_label,
                                    title
                                )
                            }
                        }
                        else -> {
                            binding.root.visibility = View.GONE
                        }
                    }
                }
                container.detailContainer.addView(binding.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    /**
     * Padding uses only its right and left values: index 3 for the title's left margin and index 1
     * for the icon's right margin. MaxLines limits the title's lines.
     */
    private fun addDescription(
        inflater: LayoutInflater,
        title: String,
        description: String,
        resource: AppearanceInfo.Resource
    ) {
        binding?.also { container ->
            DataBindingUtil.inflate<ContentValviliaDetailDescriptionBinding>(
                inflater,
                R.layout.content_valvilia_detail_description,
                container.detailContainer,
                false
            ).also { binding ->
                binding.title.text = title
                // The click listener gets this fragment together with the title and the full text.
                binding.root.setOnClickListener(DescriptionOpenClickListener(this, title, description))
                resource.properties.forEach {
                    when (it.name) {
                        "Padding" -> {
                            val values = it.value.split(" ")
                            if (values.size >= 4) {
                                binding.title.setMargin(
                                    (values[3].toInt() * widthRatio).toInt(),
                                    0,
                                    0,
                                    0
                                )
                                binding.titleIcon.setMargin(
                                    0,
                                    0,
                                    (values[1].toInt() * widthRatio).toInt(),
                                    0
                                )
                            }
                        }
                        "MaxLines" -> {
                            binding.title.maxLines = it.value.toInt()
                        }
                    }
                }
                container.detailContainer.addView(binding.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    /**
     * Fades the tab bar back in, and also the navigation bar when this screen was not stacked,
     * each over 200 ms. It then pops the back stack at once, without waiting for the fades.
     * isTransitioning is set here and not reset by this function.
     */
    fun startCloseAnimation() {
        if (isTransitioning) {
            return
        }
        isTransitioning = true

        (activity as? YLMainActivity)?.run {
            val navigationBarLayout = navigationBarLayout
            val tabbarView = tabbar

            if (!hasBackStack && navigationBarLayout != null) {
                YLAnimationUtil.fadeIn(
                    navigationBarLayout,
                    YLValviLiaDetailFragmentStartCloseAnimationClosure1x1x1(this),
                    200
                )
            }
            tabbarView?.let {
                YLAnimationUtil.fadeIn(
                    tabbarView,
                    YLValviLiaDetailFragmentStartCloseAnimationClosure1x2x1(this),
                    200
                )
            }
        }
        // popBackStackImmediate runs the pop synchronously, right after the fades have been
        // started.
        fragmentManager?.popBackStackImmediate()
    }
}
