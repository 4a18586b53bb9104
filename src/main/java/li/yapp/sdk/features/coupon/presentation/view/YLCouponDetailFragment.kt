/*
 * Shows one coupon's detail screen and acts as the view side of YLCouponDetailViewModel, which
 * decides what happens and calls back through the Callback methods implemented here. onViewCreated
 * hands the callback and the argument bundle values to the view model through initViews. After
 * that, the couponData and informationCells LiveData drive the Compose buttons and the information
 * list. Using a coupon runs ValueAnimators that move the use button's margins and height between
 * states, and each finishing path sets viewModel.useButtonEnabled back to true. A QR scan goes out
 * through showQrCodeReader and comes back in onActivityResult, which sets skipResume so that the
 * next onResume does not reload the data.
 */
package li.yapp.sdk.features.coupon.presentation.view

import app.coupon.animation.ExpirationUsedAnimator
import app.coupon.animation.UseButtonLayoutAnimator
import app.coupon.animation.UseButtonTextFadeAnimator
import app.coupon.animation.UseButtonTextCrossfadeAnimator
import app.coupon.animation.UseButtonFadeAnimator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.MediumTextButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellCouponDetailInformationBinding
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.view.dialog.YLFragmentBaseBottomSheetDialog

import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * Hilt injects router through the generated base class. Implementing the view model's Callback
 * lets the view model trigger animations, dialogs, snackbars and analytics on this fragment.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {

    /**
     * Argument keys read in onViewCreated, plus the request code matched in onActivityResult.
     */
    companion object {
        private const val TAG = "YLCouponDetailFragment"
        const val KEY_COUPON_IMAGE_URL = "KEY_COUPON_IMAGE_URL"
        const val KEY_COUPON_NO_IMAGE_URL = "KEY_COUPON_NO_IMAGE_URL"
        const val KEY_COUPON_NO_IMAGE_TITLE_COLOR = "KEY_COUPON_NO_IMAGE_TITLE_COLOR"
        const val KEY_COUPON_TITLE_BACKGROUND_COLOR = "KEY_COUPON_TITLE_BACKGROUND_COLOR"
        const val KEY_COUPON_TITLE = "KEY_COUPON_TITLE"
        const val KEY_COUPON_TITLE_COLOR = "KEY_COUPON_TITLE_COLOR"
        /**
         * The stored key string is "KEY_FAVORITE", not the constant's name, so code that writes
         * the bundle must use the constant rather than a literal.
         */
        const val KEY_COUPON_FAVORITE_STATE = "KEY_FAVORITE"
        const val KEY_COUPON_FAVORITE_VISIBILITY = "KEY_FAVORITE_VISIBILITY"
        const val KEY_COUPON_CONTENT_NAME = "KEY_COUPON_CONTENT_NAME"
        /**
         * Passed to startActivityForResult in showQrCodeReader and matched in onActivityResult.
         */
        const val REQUEST_CODE_BARCODE = 2
    }

    /**
     * Assigned in onCreateView. Any callback that reaches this fragment before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCouponDetailBinding

    /**
     * Overscroll distance in pixels that closes the screen. It is loaded from a dimen in onCreate,
     * which runs before the listener is attached in onViewCreated.
     */
    private var overScrollThreshold: Int = 0

    /**
     * Created once per fragment instance, so it survives view recreation. The informationCells
     * observer refills its list in place.
     */
    private val informationAdapter = YLCouponDetailInformationAdapter()

    // 一定量以上オーバースクロールされたら画面を閉じる
    private val overScrollListener = IOverScrollUpdateListener { _, _, offset ->
        if (offset > overScrollThreshold) {
            // The closing test is strictly greater, so an offset equal to the threshold does not
            // close. For example, with a threshold of 120 px, an update at 121 px closes the
            // screen.
            finish()
        }
    }

    /**
     * Scoped to this fragment, so the view model and its flags, such as skipResume, outlive view
     * destruction.
     */
    val viewModel by viewModels<YLCouponDetailViewModel>()

    /**
     * Used only by onWebLinkClick, for links that do not open in the in-app web view sheet.
     */
    @Inject
    lateinit var router: Router

    /**
     * Draws a 1 dp border around the confirmation title in the design config's notice color. If
     * couponData has no value yet, the color falls back to 0, which Android treats as fully
     * transparent.
     */
    override fun createViews() {
        val couponTitleContainer = binding.confirmationTitleContainer
        val shape = GradientDrawable()
        // Converts 1 dp to pixels and truncates. At density 3.0 this gives 3 px, and at density
        // 1.5 it gives 1 px.
        val strokeSizeInt = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        val strokeColorInt = viewModel.couponData.value?.designConfig?.confirmationNoticeColor ?: 0
        shape.setStroke(strokeSizeInt, strokeColorInt)
        couponTitleContainer.background = shape

        binding.close.background = IconUtil.createZabuton(requireContext(), 0F)
    }

    /**
     * Loads the coupon image into binding.image with fitXY scaling. The closure receives this
     * fragment.
     */
    override fun downloadImage(url: String) {
        YLGlideSupport.with(this)
            .fitXY(url, binding.image, YLCouponDetailFragmentDownloadImageClosure(this))
    }

    /**
     * Same loading path as downloadImage, but the target is the title background view.
     */
    override fun downloadTitleBackground(url: String) {
        YLGlideSupport.with(this)
            .fitXY(url, binding.imageTitleBackground, YLCouponDetailFragmentDownloadImageClosure(this))
    }

    /**
     * finishAfterTransition lets the activity run its return transition. The safe call does
     * nothing while the fragment is detached.
     */
    override fun finish() {
        activity?.finishAfterTransition()
    }

    /**
     * Reverses showConfirmation. It animates the use button's top margin back to 0 and its height
     * toward the normal button height, then makes the confirmation container invisible. It returns
     * silently if the button's params are not margin params.
     */
    override fun hideConfirmation() {
        // Start values are captured once, before the animator starts. If this runs while another
        // use-button animation is still moving the params, it starts from those mid-animation
        // values.
        val useButtonLayoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val useButtonHeight = useButtonLayoutParams.height
        val useButtonMarginStart = useButtonLayoutParams.marginStart
        val useButtonMarginTop = useButtonLayoutParams.topMargin
        val useButtonMarginEnd = useButtonLayoutParams.marginEnd
        val useButtonMarginBottom = useButtonLayoutParams.bottomMargin

        val finalHeight = resources.getDimensionPixelSize(R.dimen.coupon_detail_use_button_height)
        val finalMarginTop = 0

        ValueAnimator.ofInt(useButtonMarginTop, finalMarginTop).apply {
            duration = 200
            // AccelerateInterpolator with factor 2 maps a fraction f to f⁴. Halfway through the
            // 200 ms, only 0.0625 of the margin change has been applied.
            interpolator = AccelerateInterpolator(2F)
            addUpdateListener(UseButtonTextFadeAnimator(
                useButtonMarginTop,
                useButtonLayoutParams,
                useButtonHeight,
                finalHeight,
                useButtonMarginStart,
                useButtonMarginEnd,
                useButtonMarginBottom,
                this@YLCouponDetailFragment
            ))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.useCouponButtonText.visibility = View.VISIBLE
                }

                // Once the button is back in place, its confirmation label is removed and the
                // confirmation panel is hidden but keeps its layout space.
                override fun onAnimationEnd(animator: Animator) {
                    binding.apply {
                        useButtonText.visibility = View.GONE
                        confirmationContainer.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    /**
     * onActivityResult runs before onResume when the reader returns. That is why setting
     * skipResume here stops onResume from reloading the data over the scan result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_BARCODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.skipResume = true
                    // Both extras are optional. A missing validity flag counts as false, and a
                    // missing barcode is null.
                    val isValid = data?.getBooleanExtra("EX_IS_VALID_BARCODE", false) ?: false
                    val intentResultBarcode = data?.getStringExtra("INTENT_RESULT_BARCODE")
                    // The invalid-QR snackbar appears only when the reader did not flag the code
                    // as valid and returned a non-empty barcode. Otherwise, any non-null barcode
                    // goes to useQrCoupon.
                    if (isValid || intentResultBarcode.isNullOrEmpty()) {
                        intentResultBarcode?.let {
                            viewModel.useQrCoupon(it)
                        }
                    } else {
                        showInvalidQrMessage()
                    }
                }
                // Re-enabled for every result code, so backing out of the reader also unlocks the
                // use button.
                viewModel.useButtonEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded here rather than in a field initializer because resources need an attached
        // context.
        overScrollThreshold =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_back_threshold_over_scroll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_detail, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes observers registered with the fragment as owner, then tells the view model the
        // view is gone.
        viewModel.informationCells.removeObservers(this)
        viewModel.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // skipResume is a one-shot flag. It suppresses exactly one reload and is cleared, so the
        // next resume reloads as usual.
        if (viewModel.skipResume) {
            viewModel.skipResume = false
            return
        }

        // Runs on every resume, including the first one after the view is created.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty navigationTitle takes precedence. Otherwise the content name comes from the
        // arguments.
        viewModel.contentName = if (!navigationTitle.isNullOrEmpty()) {
            navigationTitle
        } else {
            args.getString(KEY_COUPON_CONTENT_NAME)
        }
        viewModel.requestUrl = tabbarLink.href
        // The callback is set before initViews, so any callback the view model fires during
        // initialisation reaches this fragment.
        viewModel.callback = this

        // Each ComposeView observes couponData on its own and recomposes whenever it changes.
        binding.webLinkButtonsContainer.setContent {
            createWebLinkButtons()
        }
        binding.confirmationNotUse.setContent {
            val cell = viewModel.couponData.observeAsState().value
            cell?.let { existCell ->
                if (!existCell.cancelButtonText.isNullOrEmpty()) {
                    SmallTextButton(
                        text = existCell.cancelButtonText,
                        textColor = existCell.designConfig?.let {
                            Color(it.confirmationTextColor)
                        },
                        fontWeight = FontWeight.SemiBold,
                        onClick = viewModel::onNotUseClick
                    )
                }
            }
        }
        binding.copyContainer.setContent {
            val cell = viewModel.couponData.observeAsState().value
            // The same color is used for text and border. The copy button only appears when the
            // coupon code row is visible.
            val textColor = cell?.designConfig?.let { Color(it.countdownCopyColor) }
            val buttonText = stringResource(id = R.string.common_text_copy)
            cell?.let { existCell ->
                if (existCell.couponCodeVisibility == View.VISIBLE) {
                    MediumTextButton(
                        text = buttonText,
                        textColor = textColor,
                        borderColor = textColor,
                        onClick = viewModel::onCopyClick,
                        maxLines = 1
                    )
                }
            }
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even though
        // the adapter lives on.
        viewModel.informationCells.observe(viewLifecycleOwner,
            object : Observer<List<YLCouponDetailInformationCell>> {
                override fun onChanged(t: List<YLCouponDetailInformationCell>) {
                    t?.let {
                        // The whole list is replaced and fully rebound. This also recomputes each
                        // row's top margin, since that margin depends on position.
                        informationAdapter.cells.clear()
                        informationAdapter.cells.addAll(it)
                        informationAdapter.notifyDataSetChanged()
                    }
                }
            })

        // Bundle.getInt and getBoolean return 0 and false for missing keys. These values are null
        // only when the arguments bundle itself is null.
        val imageUrl = arguments?.getString(KEY_COUPON_IMAGE_URL)
        val noImageUrl = arguments?.getString(KEY_COUPON_NO_IMAGE_URL)
        val noImageTitleColor = arguments?.getInt(KEY_COUPON_NO_IMAGE_TITLE_COLOR)
        val titleBackgroundColor = arguments?.getInt(KEY_COUPON_TITLE_BACKGROUND_COLOR)
        val title = arguments?.getString(KEY_COUPON_TITLE)
        val titleColor = arguments?.getInt(KEY_COUPON_TITLE_COLOR)
        val favorite = arguments?.getBoolean(KEY_COUPON_FAVORITE_STATE)
        val favoriteVisibility = arguments?.getInt(KEY_COUPON_FAVORITE_VISIBILITY)
        // Holds a visibility constant: View.GONE inside YLMainActivity and View.VISIBLE in any
        // other host.
        val isInMainActivity = if (activity is YLMainActivity) View.GONE else View.VISIBLE
        viewModel.initViews(
            imageUrl,
            noImageUrl,
            noImageTitleColor,
            titleBackgroundColor,
            title,
            titleColor,
            favorite,
            favoriteVisibility,
            isInMainActivity
        )

        // Bound after initViews, so binding expressions start from the initialised state.
        binding.viewModel = viewModel

        // The first asset is the "on" animation and the second is the "off" animation, matching
        // their file names.
        binding.favorite.setLottieAnimationAssets(
            "lottie_heart_on.json",
            "lottie_heart_off.json"
        )

        binding.information.adapter = informationAdapter

        // オーバースクロール
        if (activity !is YLMainActivity) {
            // Pull-to-close is enabled only outside YLMainActivity, because finish() ends the
            // whole hosting activity.
            VerticalOverScrollBounceEffectDecorator(ScrollViewOverScrollDecorAdapter(binding.scroll))
                .setOverScrollUpdateListener(overScrollListener)
        }

        // LiveData used in binding expressions only updates the layout once a lifecycle owner is
        // set.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun reloadData() {
        super.reloadData()
        // The base class reload runs first, then the view model fetches the coupon again.
        viewModel.reloadData()
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        // Analytics calls are skipped while detached, because they need the activity.
        activity?.also {
            AnalyticsManager.sendEventForCouponDetailFavorite(it, couponId, couponTitle)
        }
    }

    override fun sendScreen(contentId: String?, contentName: String?) {
        activity?.also {
            // Screen tracking is suppressed when the BUNDLE_IS_IN_SCROLL_MENU argument is true. A
            // missing flag counts as false.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                AnalyticsManager.sendScreenTrackingForCouponDetail(it, contentId, contentName)
            }
        }
    }

    override fun sendUseEvent(contentId: String?, couponId: String, couponTitle: String) {
        activity?.also {
            AnalyticsManager.sendEventForCouponDetailUse(
                it,
                contentId,
                couponId,
                couponTitle
            )
        }
    }

    /**
     * Morphs the use button onto the confirmation panel's use button. Targets are computed from
     * the laid-out confirmation views, so this needs layout to have happened; before layout, top
     * and height are 0.
     */
    override fun showConfirmation() {
        val useButtonLayoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val useButtonHeight = useButtonLayoutParams.height
        val useButtonMarginStart = useButtonLayoutParams.marginStart
        val useButtonMarginTop = useButtonLayoutParams.topMargin
        val useButtonMarginEnd = useButtonLayoutParams.marginEnd
        val useButtonMarginBottom = useButtonLayoutParams.bottomMargin

        val finalHeight = resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_use_height)
        val finalMarginStart = resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_start)
        val finalMarginEnd = resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_end)
        // For example, if confirmationUse.top is 40 and the padding dimen is 16, the button's top
        // margin goes to 56. If the container height is 200 and confirmationUse.bottom is 150, the
        // bottom margin goes to 200 − 150 − 16 = 34.
        val finalMarginTop = binding.confirmationUse.top + resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)
        val finalMarginBottom = binding.confirmationContainer.height - binding.confirmationUse.bottom - resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        ValueAnimator.ofInt(useButtonMarginTop, finalMarginTop).apply {
            duration = 200
            interpolator = AccelerateInterpolator(2F)
            // The text's current alpha is passed in, so the crossfade starts from whatever alpha
            // the previous animation left.
            addUpdateListener(UseButtonTextCrossfadeAnimator(
                useButtonMarginTop,
                finalMarginTop,
                useButtonLayoutParams,
                useButtonHeight,
                finalHeight,
                useButtonMarginStart,
                finalMarginStart,
                useButtonMarginEnd,
                finalMarginEnd,
                useButtonMarginBottom,
                finalMarginBottom,
                this@YLCouponDetailFragment,
                binding.useButtonText.alpha
            ))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.apply {
                        useButtonText.visibility = View.VISIBLE
                        confirmationContainer.visibility = View.VISIBLE
                    }
                }

                // The use button is re-enabled on both end and cancel, so an interrupted animation
                // cannot leave it locked.
                override fun onAnimationEnd(animator: Animator) {
                    binding.apply {
                        useCouponButtonText.visibility = View.GONE
                    }
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationCancel(animator: Animator) {
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Switches to the countdown layout: a white elevated card, with the coupon container
     * overlapping its bottom and the information list pushed down to clear the overlap.
     */
    override fun showCountdownCoupon() {
        binding.apply {
            countdownContainer.setCardBackgroundColor(android.graphics.Color.WHITE)
            countdownContainer.cardElevation = resources.getDimensionPixelSize(R.dimen.coupon_detail_card_elevation).toFloat()

            val couponContainerLayoutParams = couponContainer.layoutParams as? RelativeLayout.LayoutParams
            couponContainerLayoutParams?.let {
                // With ALIGN_BOTTOM, a negative bottom margin places the coupon container's bottom
                // below the countdown card's bottom. For example, a 24 px dimen extends it 24 px
                // past the card, and the information list gets the same 24 px as its top margin.
                it.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.countdown_container)
                it.setMargins(
                    it.marginStart,
                    it.topMargin,
                    it.marginEnd,
                    -resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom)
                )
                // Assigning the params back requests a new layout, so the rule and margins take
                // effect.
                couponContainer.layoutParams = it
            }

            val informationLayoutParams = information.layoutParams as? ViewGroup.MarginLayoutParams
            informationLayoutParams?.let {
                it.setMargins(
                    it.marginStart,
                    resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom),
                    it.marginEnd,
                    it.bottomMargin
                )
                information.layoutParams = it
            }

            useContainer.visibility = View.GONE
        }
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showFavoriteErrorMessage() {
        (activity as? YLFragmentBaseActivity)?.showMessageSnackbar(R.string.common_message_favorite_error)
    }

    override fun showInvalidQrMessage() {
        activity?.let {
            val message = R.string.coupon_detail_message_invalid_qr_error
            // The snackbar is anchored to this fragment's root view, and makeSnackbar may return
            // null, in which case nothing is shown.
            it.makeSnackbar(binding.root, message)?.show()
        }
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun showQrCodeReader() {
        context?.let {
            // The result comes back in onActivityResult under REQUEST_CODE_BARCODE. Nothing starts
            // while the fragment has no context.
            startActivityForResult(
                Intent(it, YLBarcodeReaderActivity::class.java),
                REQUEST_CODE_BARCODE
            )
        }
    }

    override fun showUseErrorMessage() {
        val title = getString(R.string.coupon_used_error_message)
        val closeLabel = getString(android.R.string.ok)
        val dialogFragment =
            YLMessageDialog.newInstance(null, title, closeLabel)
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialogFragment.show(childFragmentManager, null)
    }

    /**
     * Plays two animations together. The use button collapses over 500 ms, while the "used"
     * expiration labels wait 450 ms and then slide for 50 ms, so both finish together at 500 ms.
     */
    override fun showUsedCoupon() {
        val useButtonLayoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Every layout-params check, including those before the second animator, returns before
        // the AnimatorSet starts, so a failed cast leaves the screen unchanged.
        val useContainerLayoutParams = binding.useContainer.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val useButtonHeight = useButtonLayoutParams.height
        val useButtonMarginStart = useButtonLayoutParams.marginStart
        val useButtonMarginTop = useButtonLayoutParams.topMargin
        val useButtonMarginEnd = useButtonLayoutParams.marginEnd
        val useButtonMarginBottom = useButtonLayoutParams.bottomMargin
        val useContainerMarginBottom = useContainerLayoutParams.bottomMargin

        // Its values run from the current top margin to 0.
        val usedCouponAnimator = ValueAnimator.ofInt(useButtonMarginTop, 0).apply {
            duration = 500
            interpolator = AccelerateInterpolator(2F)
            addUpdateListener(UseButtonLayoutAnimator(
                useButtonMarginTop,
                useButtonLayoutParams,
                useButtonHeight,
                useButtonMarginStart,
                useButtonMarginEnd,
                useButtonMarginBottom,
                this@YLCouponDetailFragment,
                useContainerLayoutParams,
                useContainerMarginBottom
            ))
            addListener(object : Animator.AnimatorListener {
                // At the start, the real use button is hidden and the confirmation's use view is
                // shown, so the animated params carry the visual change.
                override fun onAnimationStart(animator: Animator) {
                    binding.apply {
                        useButton.visibility = View.INVISIBLE
                        confirmationUse.visibility = View.VISIBLE
                    }
                }

                // At the end, the confirmation panel keeps its space but is invisible, and the
                // coupon container is removed from layout.
                override fun onAnimationEnd(animator: Animator) {
                    binding.apply {
                        confirmationContainer.visibility = View.INVISIBLE
                        couponContainer.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }

        val useExpirationUsedLabelLayoutParams = binding.expirationUsedLabel.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val useExpirationUsedDateLayoutParams = binding.expirationUsedDate.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val initialExpirationLabelTopMargin = useExpirationUsedLabelLayoutParams.topMargin
        val initialExpirationDateTopMargin = useExpirationUsedDateLayoutParams.topMargin
        // 4 dp in pixels, kept as a float. At density 2.0 it is 8 px, so the labels' animated
        // values run from 8 to 0.
        val finalExpirationMarginTop = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4F,
                resources.displayMetrics
            )

        val expirationUsedAnimator = ValueAnimator.ofInt(finalExpirationMarginTop.toInt(), 0).apply {
            duration = 50
            startDelay = 450
            addUpdateListener(ExpirationUsedAnimator(
                finalExpirationMarginTop,
                useExpirationUsedLabelLayoutParams,
                initialExpirationLabelTopMargin,
                useExpirationUsedDateLayoutParams,
                initialExpirationDateTopMargin,
                this@YLCouponDetailFragment
            ))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.apply {
                        expirationUsedLabel.visibility = View.VISIBLE
                        expirationUsedDate.visibility = View.VISIBLE
                    }
                }

                // When the used labels have settled, the original expiration label and date are
                // removed.
                override fun onAnimationEnd(animator: Animator) {
                    binding.apply {
                        expirationDateLabel.visibility = View.GONE
                        expirationDate.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }

        AnimatorSet().apply {
            // playTogether starts both animators at once. The second animator's startDelay is what
            // offsets it.
            playTogether(usedCouponAnimator, expirationUsedAnimator)
            start()
        }
    }

    override fun startTransitionAnimation() {
        // Releases an enter transition the activity postponed. Until this runs, a postponed enter
        // transition stays paused.
        activity?.supportStartPostponedEnterTransition()
    }

    override fun switchFavorite(favorite: Boolean) {
        binding.favorite.changeSwitchStatus(favorite)
    }

    override fun useCountdownCoupon() {
        // The use button's layout params are read twice under two names. The animator receives the
        // second reference.
        val useButtonLayoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val confirmationContainerLayoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val useButtonMargin = useButtonLayoutParams.bottomMargin
        // For example, with a countdown card height of 300, confirmationUse.bottom of 240 and a
        // padding dimen of 16, the target bottom margin is 44.
        val targetUseButtonMargin = binding.countdownContainer.height - binding.confirmationUse.bottom - resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        // Uses the default interpolator over 100 ms, unlike the 200 ms and 500 ms accelerating
        // animations above.
        ValueAnimator.ofInt(useButtonMargin, targetUseButtonMargin).apply {
            duration = 100
            addUpdateListener(UseButtonFadeAnimator(
                useButtonMargin,
                targetUseButtonMargin,
                confirmationContainerLayoutParams,
                this@YLCouponDetailFragment
            ))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.apply {
                        // The coupon container is dropped only when no countdown card is showing.
                        // When the card is visible, the container stays to overlap it.
                        if (countdownContainer.visibility == View.GONE) {
                            couponContainer.visibility = View.GONE
                        }
                        useButton.visibility = View.INVISIBLE
                        confirmationContainer.visibility = View.INVISIBLE
                    }
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationCancel(animator: Animator) {
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Delegates straight to the view model. The view model then reports progress back through the
     * animation callbacks above.
     */
    override fun useCoupon() = viewModel.useCoupon()

    /**
     * Rows come from the public mutable cells list, which the informationCells observer clears and
     * refills. A change only shows after notifyDataSetChanged.
     */
    class YLCouponDetailInformationAdapter :
        RecyclerView.Adapter<YLCouponDetailInformationViewHolder>() {
        val cells: MutableList<YLCouponDetailInformationCell> = ArrayList()

        // The top margin is reset on every bind because views are recycled. A view first bound at
        // position 0 would otherwise keep its zero margin at a later position. Row 0 gets 0, and
        // every other row gets the list margin dimen, so spacing appears only between rows.
        override fun onBindViewHolder(holder: YLCouponDetailInformationViewHolder, position: Int) {
            // If the row's view has no context, the row is left unbound.
            val resources = holder.binding.root.context?.resources ?: return

            val layoutParams =
                holder.binding.informationContainer.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: return

            if (position == 0) {
                layoutParams.topMargin = 0
            } else {
                layoutParams.topMargin =
                    resources.getDimensionPixelSize(R.dimen.coupon_detail_information_list_margin)
            }

            holder.binding.informationContainer.layoutParams = layoutParams
            holder.binding.cell = cells[position]

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): YLCouponDetailInformationViewHolder {
            // attachToParent is false because RecyclerView attaches row views itself.
            val binding = DataBindingUtil.inflate<CellCouponDetailInformationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.cell_coupon_detail_information,
                parent,
                false
            )

            return YLCouponDetailInformationViewHolder(binding)
        }

        override fun getItemCount(): Int = cells.size
    }

    class YLCouponDetailInformationViewHolder(val binding: CellCouponDetailInformationBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Renders one button per web link, with 16 dp between buttons. A 16 dp top gap is added only
     * when a countdown, barcode or coupon code row is visible above.
     */
    @Composable
    internal fun createWebLinkButtons() {
        val cell = viewModel.couponData.observeAsState().value
        cell?.let { existCell ->
            val topSpace = (existCell.countdownRemainVisibility == View.VISIBLE
                    || existCell.barcodeVisibility == View.VISIBLE
                    || existCell.couponCodeVisibility == View.VISIBLE)

            Column(
                modifier = Modifier.padding(top = if (topSpace) 16.dp else 0.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Links and button styles are paired by index, and getOrNull skips links that have
                // no style. For example, with three links and two styles, the third link is not
                // drawn.
                existCell.webLinks.forEachIndexed { index, webLink ->
                    val webLinkButton = existCell.designConfig.webLinkButton.getOrNull(index)
                    webLinkButton?.let {
                        MediumTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = webLink.label,
                            textColor = Color(it.textColor),
                            onClick = { onWebLinkClick(webLink) },
                            backgroundColor = Color(it.backgroundColor)
                        )
                    }
                }

            }
        }
    }

    /**
     * Web-view links open in a bottom sheet dialog on the parent fragment manager. Other links go
     * through the router with the link's type. In both cases the view model is told about the
     * click afterwards.
     */
    internal fun onWebLinkClick(webLink: YLCouponDetailCell.WebLink) {
        val activity = requireActivity()
        val url = webLink.href.toString()
        // The href is converted to a string once, and YLAPIUtil.isWebViewLink checks that string
        // to choose the path.
        if (YLAPIUtil.isWebViewLink(requireContext(), url)) {
            val dialog = YLFragmentBaseBottomSheetDialog.newInstance(url)
            dialog.show(parentFragmentManager, dialog.tag)
        } else {
            router.redirect(activity, webLink.href, webLink.type)
        }
        viewModel.onWebLinkClick(requireActivity(), webLink)
    }
}
