/*
 * Hosts a point card screen: a MotionLayout root whose closing transitions end the host activity,
 * a background that either pages through images on a timer or plays a video, and a child content
 * fragment. The view model is built from the tab bar link and whether the fragment sits in a tab
 * bar, and it is observed for lifecycle events. Its screen, state and brightness LiveData and its
 * UI events call back into internal methods such as setupBackgroundImage, setupPlayer, showMessage
 * and transitionToLogin. Activity result launchers and a fragment result listener either refresh
 * the view model or hand a redirect URL to the main activity. The binding exists only between
 * onCreateView and onDestroyView, so view access goes through safe calls.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.doOnLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import imagepager.BackgroundImageStartRunnable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLExoPlayer
import pagetransform.CardPageTransformer
import pointcard.ScreenObserver
import pointcard.StateObserver

@AndroidEntryPoint
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    companion object {
        val TAG = YLPointCardFragment::class.simpleName
    }

    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    /**
     * Built lazily on first access, which happens in onCreate through addObserver, so tabbarLink
     * and isTabBarChild must already be readable at that point.
     */
    val viewModel: YLPointCardViewModel by viewModels {
        YLPointCardViewModel.provideFactory(
            pointCardViewModelAssistedFactory,
            tabbarLink.href,
            isTabBarChild()
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside the view lifecycle,
     * including when callbacks arrive late.
     */
    internal var binding: FragmentPointCardBinding? = null
    private val pageTransformer = CardPageTransformer(5)

    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    internal var pageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Enabled from the start and replaces normal back navigation: it plays the end_open to
     * end_close transition, and cardTransition finishes the activity once that transition is
     * halfway done.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding?.root?.apply {
                setTransition(R.id.end_open, R.id.end_close)
            }
            binding?.root?.transitionToEnd()
        }
    }

    private val cardTransition = object : TransitionAdapter() {
        // onTransitionChange fires on every progress step, so this flag makes finish run at most
        // once; nothing resets it.
        var isFinished = false
        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            super.onTransitionChange(motionLayout, startId, endId, progress)
            // Only transitions leaving end_open for end_swipe or end_close close the screen;
            // progress 0.49 does nothing, while 0.5 finishes the activity with fade animations.
            if (((startId == R.id.end_open && endId == R.id.end_swipe) || (startId == R.id.end_open && endId == R.id.end_close)) && progress >= 0.5f && !isFinished) {
                isFinished = true
                activity?.finish()
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)

        // Launchers are registered in onCreate because result registration has to happen before
        // the fragment is started.
        loginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // RESULT_OK from the login screen reloads data. RESULT_REDIRECT ends the
                // transition and, if a non-empty URL came back, asks the main activity to open it
                // as a fake entry, then closes this activity unless it is the main activity.
                if (it.resultCode == Activity.RESULT_OK) {
                    viewModel.refresh()
                } else if (it.resultCode == YLPointCardFullScreenActivity.RESULT_REDIRECT) {
                    viewModel.onTransitionFinished()

                    it.data?.getStringExtra(YLPointCardFullScreenActivity.EX_TRANSITION_URL)
                        ?.takeIf { url ->
                            url.isNotEmpty()
                        }?.let { transitionUrl ->
                            (activity?.application as? BaseApplication)?.runOnMainActivity(
                                FakeEntryRedirect(transitionUrl)
                            )

                            if (activity !is YLMainActivity) {
                                activity?.finish()
                            }
                        }
                }
            }
        pageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_REFRESH triggers a reload; every other result code is ignored.
                if (it.resultCode == YLPointCardFullScreenActivity.RESULT_REFRESH) {
                    viewModel.refresh()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPointCardBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@YLPointCardFragment.viewLifecycleOwner
            this.viewModel = this@YLPointCardFragment.viewModel
            this.root.setTransitionListener(cardTransition)
            this.backgroundImagePager.setPageTransformer(pageTransformer)
            // With touch input disabled, pages advance only through the timer job in
            // setupBackgroundImage.
            this.backgroundImagePager.isUserInputEnabled = false
            binding = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in onDestroyView because the launchers belong to the fragment
        // lifecycle, not the view lifecycle.
        loginLauncher = null
        pageLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before binding is nulled, since releasePlayer reaches the player through
        // binding.
        releasePlayer()

        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Playback is toggled only while a video URL is recorded, so image backgrounds are left
        // alone.
        if (currentVideoUrl != null) {
            binding?.backgroundPlayer?.player?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (currentVideoUrl != null) {
            binding?.backgroundPlayer?.player?.playWhenReady = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repeats the redirect handling of loginLauncher for a result delivered through the parent
        // fragment manager, and it stays registered for this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_REDIRECT_TRANSITION",
            this
        ) { _, bundle ->
            viewModel.onTransitionFinished()
            bundle.getString("EX_TRANSITION_URL")?.takeIf {
                it.isNotEmpty()
            }?.let {
                (activity?.application as? BaseApplication)?.runOnMainActivity(
                    FakeEntryRedirect(it)
                )

                if (activity !is YLMainActivity) {
                    activity?.finish()
                }
            }
        }

        // distinctUntilChanged stops an equal screen value from being delivered again.
        viewModel.screen.distinctUntilChanged().observe(viewLifecycleOwner, ScreenObserver(this))

        viewLifecycleOwner.lifecycleScope.launch {
            collectUiEvents(this@YLPointCardFragment)
        }

        // The observer holds the binding that is current now and is removed together with the view
        // lifecycle.
        binding?.let { binding ->
            viewModel.state.observe(
                viewLifecycleOwner,
                StateObserver(
                    binding,
                    this
                )
            )
        }
        viewModel.brightnessState.observe(
            viewLifecycleOwner,
            BrightnessStateObserver(
                this
            )
        )

        // Adds the content fragment only when none exists, so the child restored after recreation
        // is not duplicated.
        if (childFragmentManager.findFragmentById(R.id.card_content_container) == null) {
            childFragmentManager.commit {
                add(R.id.card_content_container, YLPointCardContentFragment.newInstance())
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // 初期状態でのボタンの表示位置を計算している
        // カードの幅の基準(300)、カードの高さの基準(485)
        val maxHeight = BaseApplication.getDisplayHeight(requireContext())
        val maxWidth = BaseApplication.getDisplayWidth(requireContext())

        // 画面横に広がるとき
        val widthCard = 0.8 * maxWidth
        // Example for a 1080 by 2340 display: the card is 864 wide and 864 / 300 * 485 = 1396.8
        // tall, so the margin is 1170 - 698.4 = 471.6, which toInt truncates to 471.
        val heightCard = widthCard / 300 * 485
        val verticalMargin = maxHeight / 2 - heightCard / 2
        viewModel.updateCloseButtonMargin(verticalMargin.toInt())

        binding?.close?.background = IconUtil.createZabuton(requireContext(), 0F)

        // Waits until the card is measured, then reports its width as a ratio to 300dp; a 864 px
        // card at density 3 gives 864 / 900 = 0.96.
        binding?.card?.doOnLayout {
            val baseWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300F, resources.displayMetrics
            )
            viewModel.setViewLayoutInfo(
                it.width.toFloat() / baseWidth,
            )
        }
    }

    /**
     * Holds the video URL the player was set up for; null means no player, which onPause, onResume
     * and releasePlayer check.
     */
    private var currentVideoUrl: String? = null

    //region background image
    class BackgroundImageViewHolder(
        val binding: CellPointCardBackgroundImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: String) {
            binding.backgroundImage.loadImage(image)
        }

        /**
         * Zooms to 1.3 times over 9 seconds, the same length as the page interval in
         * setupBackgroundImage.
         */
        fun startAnimation() {
            binding.backgroundImage.apply {
                animate()
                    .setDuration(9000)
                    .setInterpolator(LinearInterpolator())
                    .scaleX(1.3F)
                    .scaleY(1.3F)
                    .start()
            }
        }
    }

    class BackgroundImageAdapter : RecyclerView.Adapter<BackgroundImageViewHolder>() {

        val images: MutableList<String> = arrayListOf()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BackgroundImageViewHolder {
            val binding = CellPointCardBackgroundImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BackgroundImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BackgroundImageViewHolder, position: Int) {
            // The modulo folds the very large positions back into the list; with 3 images,
            // position 7 shows index 1. Only a rotating set of more than one image is animated.
            holder.bind(images[position % images.size])
            if (images.size > 1) {
                holder.startAnimation()
            }
        }

        /**
         * Int.MAX_VALUE makes paging practically endless when there are two or more images, while
         * one image gives a single static page.
         */
        override fun getItemCount(): Int = when (images.size) {
            0 -> 0
            1 -> 1
            else -> Int.MAX_VALUE
        }
    }

    private var backgroundJob: Job? = null

    internal fun setupBackgroundImage(urls: List<String>) {
        binding?.backgroundImagePager?.let { pager ->
            val adapter = pager.adapter as? BackgroundImageAdapter
                ?: BackgroundImageAdapter().apply {
                    pager.adapter = this
                }

            // The adapter reloads only when the number of URLs changes; a list of the same length
            // leaves the current images in place.
            if (adapter.images.size != urls.size) {
                adapter.images.clear()
                adapter.images.addAll(urls)
                adapter.notifyDataSetChanged()

                if (adapter.images.size > 0) {
                    // Posted so that it runs after the current message, once the pager has taken
                    // in the data change.
                    pager.post(
                        BackgroundImageStartRunnable(3, adapter, pager)
                    )
                }

                // Cancelling the old job first keeps a single timer; the view lifecycle scope
                // stops it when the view is destroyed. Every 9 seconds the pager scrolls smoothly
                // one page forward.
                backgroundJob?.cancel()
                backgroundJob = viewLifecycleOwner.lifecycleScope.launch {
                    // 背景画像を一定間隔で切り替える
                    while (true) {
                        delay(9000L)
                        pager.setCurrentItem(pager.currentItem + 1, true)
                    }
                }
            }
        }
    }
    //endregion

    internal fun setupPlayer(url: String) {
        // An empty URL releases the player, a new URL rebuilds it, and the same URL only resumes
        // playback.
        if (url.isEmpty()) {
            releasePlayer()
        } else if (url != currentVideoUrl) {
            releasePlayer()

            context?.let { context ->
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                // When the extension maps to no MIME type, application/json is passed to the
                // player instead.
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/json"

                binding?.backgroundPlayer?.player =
                    YLExoPlayer.createPlayer(
                        context,
                        url,
                        mimeType,
                        true,
                        PlayerEndedCallback(this),
                        YLExoPlayer.Companion.VideoType.PointVideo
                    )
                binding?.backgroundPlayer?.visibility = View.VISIBLE
            }
        } else {
            binding?.backgroundPlayer?.player?.playWhenReady = true
        }

        // Recorded after every branch, so the next call can compare against it.
        currentVideoUrl = url
    }

    internal fun showMessage(mode: YLPointCardViewModel.Mode) {
        // Offline shows a dialog whose body is the offline text when the title is empty and the
        // server error text otherwise. Maintenance and Demo show a long snackbar on the parent
        // fragment's view and are skipped when that view is absent. Other modes do nothing.
        when (mode) {
            is YLPointCardViewModel.Mode.Offline -> {
                YLMessageDialog.newInstance(
                    mode.title,
                    getString(if (mode.title.isEmpty()) R.string.point_card_message_offline else R.string.point_card_message_server_error),
                    getString(android.R.string.ok)
                ).show(childFragmentManager, "")
            }

            YLPointCardViewModel.Mode.Maintenance -> {
                val view = parentFragment?.view
                if (view != null) {
                    activity?.makeSnackbar(view, R.string.point_card_message_maintenance, Snackbar.LENGTH_LONG)
                        ?.show()
                }
            }

            YLPointCardViewModel.Mode.Demo -> {
                val view = parentFragment?.view
                if (view != null) {
                    activity?.makeSnackbar(view, R.string.point_card_message_demo, Snackbar.LENGTH_LONG)
                        ?.show()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Wraps the login URL and MIME type in a fake entry and passes it to the full screen activity
     * as JSON under the "entry" extra. The result comes back to the loginLauncher callback set up
     * in onCreate, and nothing launches once onDestroy has nulled the launcher.
     */
    fun transitionToLogin(info: PointCardLayout.AuthenticationInfo) {
        val intent = Intent(requireContext(), YLPointCardFullScreenActivity::class.java)
        val entry = YLLink().apply {
            href = info.loginUrl
            type = info.mimeType
        }.let { link ->
            YLCommonEntry.makeFakeEntry(link)
        }

        val gson = YLGsonUtil.gson()
        intent.putExtra("entry", gson.toJson(entry))

        loginLauncher?.launch(intent)
    }

    internal fun releasePlayer() {
        // Does nothing while no video URL is recorded; otherwise it frees the player, detaches it,
        // hides the view and clears the URL so that the next setupPlayer call builds a new player.
        currentVideoUrl?.let {
            binding?.backgroundPlayer?.player?.release()
            binding?.backgroundPlayer?.player = null
            binding?.backgroundPlayer?.visibility = View.GONE
            currentVideoUrl = null
        }
    }
}
