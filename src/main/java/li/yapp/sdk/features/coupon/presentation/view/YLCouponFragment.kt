/*
 * Shows a list of coupons in a RecyclerView fed by the cells LiveData of YLCouponViewModel, and
 * serves as that view model's Callback for analytics, navigation, snackbars and a cell animation.
 * onCreate starts two collectors on app-wide event flows, for saved favorites and used coupons, in
 * scopes that live until onDestroy. onViewCreated hands the view model its request URL and
 * callback, observes the cells and binds the layout, and onResume reloads the data each time the
 * screen returns. When the view model asks, startTransitionAnimation briefly expands and then
 * restores a cell and clears viewModel.inAnimation at the end, and showCouponDetail opens the
 * detail screen with a shared-element transition, passing the cell's display values as extras.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.coupon.animation.CouponCollapseAnimationListener
import app.coupon.animation.CouponExpandAnimationListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import timber.log.Timber

/**
 * Hilt entry point whose generated base class Hilt_YLCouponFragment provides injection, and whose
 * viewModels() delegate supplies the Hilt view model.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponViewModel.Callback {

    companion object {
        /**
         * Used only as the Timber tag when the tap animation set ends.
         */
        private val TAG = YLCouponFragment::class.java.simpleName
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws for an uninitialised
     * lateinit.
     */
    internal lateinit var binding: FragmentCouponBinding
    internal val viewModel: YLCouponViewModel by viewModels()
    /**
     * Created once per fragment instance and kept across view recreation; the cells observer in
     * onViewCreated replaces its contents.
     */
    @JvmField
    internal val adapter = YLCouponAdapter()

    // お気に入り保存完了イベント
    private lateinit var savedFavoritesScope : CoroutineScope

    // クーポン使用完了イベント
    private lateinit var usedCouponScope : CoroutineScope

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // These scopes are tied to the fragment instance, not to its view, so collection runs on
        // Dispatchers.Default between onCreate and onDestroy even while no view exists; each
        // collector receives the fragment itself.
        savedFavoritesScope = CoroutineScope(Dispatchers.Default)
        savedFavoritesScope.launch {
            EventSingleton.savedFavorites.events.collect(FavoriteSaveDoneCollector(this@YLCouponFragment))
        }

        usedCouponScope = CoroutineScope(Dispatchers.Default)
        usedCouponScope.launch {
            EventSingleton.usedCoupon.events.collect(CouponUsedCollector(this@YLCouponFragment))
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        Timber.v("onCreateView:%s, %s", inflater, container, savedInstanceState)

        // View DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Must stay in onDestroy to match the launches in onCreate; both properties are lateinit,
        // so onCreate must have run before this.
        savedFavoritesScope.cancel()
        usedCouponScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.cells.removeObservers(this)
        viewModel.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // 最新データを表示
        reloadData()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields are set here, before onResume triggers the first reloadData, so the view
        // model has its URL and callback when loading starts.
        viewModel.requestUrl = tabbarLink.href
        viewModel.callback = this

        // A null list is ignored and the previous rows stay; otherwise the list is copied, so
        // later changes to the adapter's list do not touch the list the LiveData holds.
        viewModel.cells.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                adapter.cells.clear()
                adapter.cells = list.toMutableList()
                adapter.notifyDataSetChanged()
            }
        }

        // ViewModelをバインド
        binding.viewModel = viewModel
        // List
        binding.list.adapter = adapter

        // DataBindingのライフサイクル管理
        binding.lifecycleOwner = viewLifecycleOwner

        // repeatOnLifecycle on the view lifecycle starts the colour collection each time the view
        // reaches STARTED and cancels it when the view drops below STARTED, while the outer launch
        // lives in the fragment's lifecycleScope.
        lifecycleScope.launch {
            // データがない場合の文字色を収集
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                EmptyMessageColorCollectLambda(this@YLCouponFragment)
            )
        }
    }

    override
    fun reloadData() {
        super.reloadData()

        // The base class reload runs first, then the view model fetches the coupon list again.
        viewModel.reloadData()
    }

    override fun sendFavoriteEvent(couponId : String, couponTitle : String) {
        this.activity?.let { activity ->
            AnalyticsManager.sendEventForCouponMasterFavorite(
                activity,
                couponId,
                couponTitle
            )
        }
    }

    override fun sendScreen(couponId : String?, couponTitle : String?) {
        this.activity?.let { activity ->
            if(!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)){
                AnalyticsManager.sendScreenTrackingForCouponMaster(activity, couponId, couponTitle)
            }
        }
    }

    override fun showCouponDetail(cell : YLCouponCell, vararg sharedElements: Pair<View, String>) {
        Timber.v("showCouponDetail:$cell, ${sharedElements}")

        context?.let { context ->
            val fakeEntry = YLCommonEntry.makeFakeEntry(cell.link)
            val intent = Intent(context, YLFragmentBaseActivity::class.java)
            val bundle = Bundle().apply {
                putString("NO_NAVIGATION_BAR", "1")
                putString("entry", YLGsonUtil.gson().toJson(fakeEntry))
                // Each optional extra is added only when its LiveData holds a non-null value, so
                // the receiving screen must cope with missing keys; only KEY_FAVORITE is always
                // written.
                cell.imageUrl.value?.let {
                    putString("KEY_COUPON_IMAGE_URL", it)
                }
                cell.textOnlyImageUrl.value?.let {
                    putString("KEY_COUPON_NO_IMAGE_URL", it)
                }
                cell.designConfig.titleNoImageColor.value?.let {
                    putInt("KEY_COUPON_NO_IMAGE_TITLE_COLOR", it)
                }
                cell.designConfig.titleBackgroundColor.value?.let {
                    putInt("KEY_COUPON_TITLE_BACKGROUND_COLOR", it)
                }
                cell.title.value?.let {
                    putString("KEY_COUPON_TITLE", it)
                }
                cell.designConfig.titleColor.value?.let {
                    putInt("KEY_COUPON_TITLE_COLOR", it)
                }
                putBoolean("KEY_FAVORITE", cell.isFavorite)
                cell.favoriteVisibility.value?.let {
                    putInt("KEY_FAVORITE_VISIBILITY", it)
                }
                // The feed title is passed only when it is neither null nor empty.
                viewModel.feedTitle?.let {
                    if (it.isNotEmpty()) {
                        putString("KEY_COUPON_CONTENT_NAME", it)
                    }
                }
            }
            intent.putExtras(bundle)
            // アニメーションを設定
            activity?.let {
                // The intent is started only while an activity is attached; with a context but no
                // activity nothing opens. The shared element pairs are spread into the scene
                // transition options.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(it, *sharedElements).toBundle())
            }
        }
    }

    override fun showFavoriteErrorMessage() {
        // requireView throws if this runs after the view is destroyed.
        activity?.makeSnackbar(
            requireView(),
            R.string.common_message_favorite_error
        )?.show()
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun startRegistrationActivity(cell : YLCouponCell) {
        Timber.v("startRegistrationActivity:%s", cell)

        activity?.let {
            startActivity(
                YLWelcomeActivity.createStartIntent(
                    it,
                    cell.registrationLinks
                )
            )
        }
    }

    override fun startTransitionAnimation(v : View, cell : YLCouponCell) {
        Timber.v("startTransitionAnimation: %s", v)

        // If the card's layout params carry no margins, the method returns without animating; the
        // name animationListener refers to these layout params, which both listeners receive.
        val animationListener = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val marginStartFrom = animationListener.marginStart
        val marginEndFrom = animationListener.marginEnd
        val botMarginFrom = animationListener.bottomMargin
        val widthFrom = v.width
        // The starting height is taken from whichever of the image and the title background view
        // is taller.
        val heightFrom = maxOf(
            v.findViewById<ImageView>(R.id.image).height,
            v.findViewById<ImageView>(R.id.image_title_background).height
        )

        val imageTitleView = v.findViewById<TextView>(R.id.image_title)
        val imageTitlePaddingFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_image_title_padding)
        // Shrinks by one percent and truncates: 20 px becomes 20 - 0.2 = 19.8, which toInt turns
        // into 19; 50 px becomes 49.5, then 49.
        val imageTitlePaddingTo = imageTitlePaddingFrom.toFloat().let {
            (it - it * 0.01F).toInt()
        }
        val imageTitleTextSizeFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_image_title_text)
        // Shrinks by two percent and truncates: 30 px becomes 30 - 0.6 = 29.4, then 29.
        val imageTitleTextSizeTo = imageTitleTextSizeFrom.toFloat().let {
            (it - (2 * 0.01F) * it).toInt()
        }

        val titleView = v.findViewById<TextView>(R.id.title)
        val paddingStartFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_start)
        val paddingStartTo = paddingStartFrom.toFloat().let {
            (it - it * 0.01F).toInt()
        }
        val paddingTopFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_top)
        val paddingTopTo = paddingTopFrom.toFloat().let {
            (it - it * 0.01F).toInt()
        }
        val paddingEndFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_end)
        val paddingEndTo = paddingEndFrom.toFloat().let {
            (it - it * 0.01F).toInt()
        }
        val paddingBottomFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_bottom)
        val paddingBottomTo = paddingBottomFrom.toFloat().let {
            (it - it * 0.01F).toInt()
        }
        // Unlike the other sizes, this stays a Float and is not truncated, so 30 px maps to 29.4.
        val textSizeFrom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_text).toFloat()
        val textSizeTo = textSizeFrom.let {
            it - (2 * 0.01F) * it
        }

        // 展開アニメーション
        val expandAnimator = ValueAnimator.ofFloat(0.0F, 0.01F).apply {
            // A fresh mutable box per call, starting true, handed to the expand listener by
            // reference, so any change the listener makes is seen on each later frame.
            val inAnimationFlag = Ref.BooleanRef().apply { element = true }
            // The expand animator runs from 0 to 0.01 over 100 ms, and its listener gets every
            // value as a from, to pair plus the fragment and the cell.
            duration = 100
            addUpdateListener(
                CouponExpandAnimationListener(
                    animationListener,
                    marginStartFrom,
                    widthFrom,
                    marginEndFrom,
                    botMarginFrom,
                    heightFrom,
                    v,
                    imageTitlePaddingFrom,
                    imageTitlePaddingTo,
                    imageTitleView,
                    imageTitleTextSizeFrom,
                    imageTitleTextSizeTo,
                    paddingStartFrom,
                    paddingStartTo,
                    paddingTopFrom,
                    paddingTopTo,
                    paddingEndFrom,
                    paddingEndTo,
                    paddingBottomFrom,
                    paddingBottomTo,
                    titleView,
                    textSizeFrom,
                    textSizeTo,
                    inAnimationFlag,
                    this@YLCouponFragment,
                    cell
                )
            )
        }

        // アニメーションを戻すアニメーション
        val collapseAnimator = ValueAnimator.ofFloat(0.01F, 0.0F).apply {
            duration = 100
            // Inside the sequential set this delay counts from the end of the expand animator, so
            // the cell holds its expanded state for 500 ms and the whole sequence lasts about 700
            // ms.
            startDelay = 500
            // The same values are passed with each from and to swapped, so running 0.01 back to 0
            // restores the original margins, paddings and text sizes; the base margins, width and
            // height are passed once, as for the expand listener.
            addUpdateListener(
                CouponCollapseAnimationListener(
                    animationListener,
                    marginStartFrom,
                    widthFrom,
                    marginEndFrom,
                    botMarginFrom,
                    heightFrom,
                    v,
                    imageTitlePaddingTo,
                    imageTitlePaddingFrom,
                    imageTitleView,
                    imageTitleTextSizeTo,
                    imageTitleTextSizeFrom,
                    paddingStartTo,
                    paddingStartFrom,
                    paddingTopTo,
                    paddingTopFrom,
                    paddingEndTo,
                    paddingEndFrom,
                    paddingBottomTo,
                    paddingBottomFrom,
                    titleView,
                    textSizeTo,
                    textSizeFrom
                )
            )
        }

        AnimatorSet().apply {
            // The collapse animator may only start after the expand animator ends, which is why
            // both go through one AnimatorSet rather than being started separately.
            playSequentially(expandAnimator, collapseAnimator)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    Timber.tag(TAG).v("onAnimationEnd:%s", animator.toString())

                    // Cleared only when the whole set ends, after both the expand and the collapse
                    // animators have finished.
                    viewModel.inAnimation = false
                }
            })
        }.start()
    }

    /**
     * Redraws the list after favourites were saved elsewhere, so each cell shows its state again.
     */
    internal fun refresh() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the coupon of [event], used on its detail screen, as used in every cell that holds it.
     */
    internal fun updateUsedCoupon(event: YLCouponUsedEvent) {
        // Matches by coupon id, so every cell holding that coupon is updated, not just the first
        // one.
        adapter.cells.forEach { cell ->
            if (cell.coupon.id == event.coupon.id) {
                // The pattern comes from string resources and uses the default locale; the Date
                // constructor reads lastUsedDate as milliseconds since the epoch.
                cell.usedDate.value = SimpleDateFormat(getString(R.string.coupon_used_date_format))
                    .format(Date(event.coupon.lastUsedDate))
                cell.usedVisibility.value = View.VISIBLE
                cell.usedLabelText.value = cell.usedText
                cell.maskVisibility.value = View.VISIBLE
                // Replaces the current mask colour with the cell's used-state mask colour.
                cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor
            }
        }
        // The LiveData values above update bound views, but this full refresh also redraws rows
        // whose bindings are not observing.
        adapter.notifyDataSetChanged()
    }

    override fun updateFavorites() {
        adapter.notifyDataSetChanged()
    }

    class YLCouponAdapter : RecyclerView.Adapter<YLCouponViewHolder>() {

        companion object {}

        enum class ViewType(val value: Int) {
            HEADER(0),
            BODY(1)
        }

        /**
         * Starts empty and is replaced as a whole by the fragment's observer each time new cells
         * arrive.
         */
        var cells: MutableList<YLCouponCell>

        init {
            cells = ArrayList()
        }

        override fun onCreateViewHolder(
            parent : ViewGroup,
            viewType: Int
        ) : YLCouponViewHolder {
            Timber.v("onCreateViewHolder: parent[%s]", parent)

            // ViewDataBindingを生成
            val binding = DataBindingUtil.inflate<CellCouponListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.cell_coupon_list,
                parent,
                false
            )
            return YLCouponViewHolder(binding)
        }

        override fun getItemViewType(position: Int): Int {
            // Every position reports BODY, so onCreateViewHolder always inflates the same cell
            // layout.
            return ViewType.BODY.value
        }

        override
        fun getItemCount() : Int {
            return cells.size
        }

        override
        fun onBindViewHolder(holder : YLCouponViewHolder, position : Int) {
            Timber.v("onBindViewHolder: holder[%s]", holder)

            // The lifecycle owner is the context itself or the base of one ContextWrapper layer;
            // if neither is a LifecycleOwner, the method returns without binding the holder.
            val context = holder.binding.root.context ?: return
            val lifecycleOwner = when {
                context is LifecycleOwner -> context
                context is ContextWrapper&& context.baseContext is LifecycleOwner -> context.baseContext as LifecycleOwner
                else -> return
            }

            val resources = context.resources ?: return

            val animationListener = holder.binding.card.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Only the row in the last position gets the bottom margin from the dimension
            // resource; assigning layoutParams again makes the view apply the changed margin.
            if (position == cells.size - 1) {
                // bottomMargin
                animationListener.bottomMargin = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_margin)
                holder.binding.card.layoutParams = animationListener
            }

            // データを保持
            cells[position].apply {
                // ViewDataBindingに登録
                holder.binding.favorite.also {
                    val favoriteOn = "lottie_heart_on.json"
                    val favoriteOff = "lottie_heart_off.json"
                    // The favorite switch gets both asset names and is set from isFavorite on
                    // every bind, so a recycled holder shows the current cell's state.
                    it.setLottieAnimationAssets(favoriteOn, favoriteOff)
                    it.changeSwitchStatus(isFavorite)
                }
                holder.binding.cell = this
                // With a lifecycle owner set, the data binding observes the cell's LiveData fields
                // and redraws the row when updateUsedCoupon or the view model changes them.
                holder.binding.lifecycleOwner = lifecycleOwner
            }
        }
    }

    /**
     * Holds the cell binding so onBindViewHolder can reach the card, the favorite switch and the
     * bound cell.
     */
    class YLCouponViewHolder(val binding : CellCouponListBinding)
        : RecyclerView.ViewHolder(binding.root)
}
