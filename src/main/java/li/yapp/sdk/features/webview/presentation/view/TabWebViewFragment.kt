/*
 * Hosts a child YLCustomDetailFragment that shows one URL, with a Compose toolbar for back,
 * forward, reload and close, and a progress bar above it. onCreateView turns the arguments into a
 * link and a fake entry, reuses or adds the child, and sets up the toolbar. onViewCreated then
 * collects the child's flows while the view is STARTED. Navigation state goes to the view model,
 * whose StateFlows enable the toolbar buttons, and progress values go straight to the bar. Both
 * methods share binding and detailFragment, which onDestroyView clears.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class TabWebViewFragment : Hilt_TabWebViewFragment() {
    companion object {
        const val ARGS_URL = "url"
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"
        const val ARGS_ENABLE_SWIPE_TO_REFRESH = "enable_swipe_to_refresh"

        const val REQUEST_KEY = "request_key"
        const val KEY_BUNDLE = "tabwebview_bundle_key"

        const val RESULT_CLOSE = "close"

        /**
         * Packs every option into the arguments bundle; requestKey may be null and is stored under
         * REQUEST_KEY as is.
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null,
        ): TabWebViewFragment {
            return TabWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                    putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                    putString(REQUEST_KEY, requestKey)
                }
            }
        }
    }

    /** WebView親 */
    @JvmField
    internal var detailFragment: YLCustomDetailFragment? = null
    /**
     * Non-null only from onCreateView until onDestroyView, which is why the collectors reach the
     * progress bar through safe calls.
     */
    private var binding: FragmentTabWebViewBinding? = null

    private val viewModel: TabWebViewViewModel by viewModels()
    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var gson: Gson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        this.binding = binding

        val url = arguments?.getString(ARGS_URL)
        val link = YLLink().apply {
            // A missing URL becomes an empty href rather than a null one.
            href = url ?: ""
            // The link type depends only on isWebViewLink: a URL it accepts gets
            // "application/json", and any other URL, including an empty one, gets "text/html".
            type = if (YLAPIUtil.isWebViewLink(requireContext(), url ?: "")) {
                "application/json"
            } else {
                "text/html"
            }
        }
        val fakeEntry = YLCommonEntry.makeFakeEntry(link)

        // After recreation the child fragment manager restores the earlier child into this
        // container, so looking it up first keeps a second copy from being added.
        var tmpDetailFragment = (childFragmentManager.findFragmentById(binding.customDetailFragment.id) as? YLCustomDetailFragment)
        if (tmpDetailFragment == null) {
            tmpDetailFragment = YLCustomDetailFragment().apply {
                arguments = Bundle().apply {
                    // The child receives the fake entry and the link as Gson JSON strings under
                    // the keys "entry" and "link".
                    putString("entry", gson.toJson(fakeEntry))
                    putString("link", gson.toJson(link))
                }
            }
            childFragmentManager.beginTransaction()
                .add(binding.customDetailFragment.id, tmpDetailFragment)
                .commit()
        }
        detailFragment = tmpDetailFragment

        arguments?.let {
            // getBoolean returns false when the key is absent, so a bundle without this flag also
            // disables swipe-to-refresh.
            if (it.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH).not()) {
                detailFragment?.disableSwipeLayout()
            }
        }

        // The bar starts visible, and visibleProgressBarFlow may hide it later.
        binding.progressBar.visibility = View.VISIBLE

        // Each toolbar action is built with this fragment, and the button enable flags recompose
        // whenever the view model's flows emit.
        binding.toolbar.setContent {
            val canGoBack by viewModel.canGoBack.collectAsState()
            val canGoForward by viewModel.canGoForward.collectAsState()

            WebViewTabBar(
                backAction = TabWebViewGoBackAction(this),
                enableBack = canGoBack,
                forwardAction = TabWebViewGoForwardAction(this),
                enableForward = canGoForward,
                closeAction = TabWebViewDismissAction(this),
                visibleNavigationOnly = true,
                reloadAction = TabWebViewReloadAction(this),
                visibleReloadButton = true
            )
        }

        return binding.root
    }

    // DataBinding解除
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references here stops the fragment from holding the destroyed view or the
        // child beyond the view's lifetime.
        binding = null
        detailFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The four collectors are cancelled when the view falls below STARTED and relaunched
            // when it returns, reading detailFragment again each time. If detailFragment is null,
            // the launch finishes without collecting.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each back-availability value is passed to the view model, which keeps the
                    // toolbar's back button in step with the child.
                    detailFragment?.enableGoBackFlow?.collect { enableBack ->
                        viewModel.updateCanGoBack(enableBack)
                    }
                }
                launch {
                    detailFragment?.enableGoForwardFlow?.collect { enableForward ->
                        viewModel.updateCanGoForward(enableForward)
                    }
                }
                launch {
                    detailFragment?.progressFlow?.collect { value ->
                        binding?.progressBar?.updateProgressWithAnimation(value)
                    }
                }
                launch {
                    detailFragment?.visibleProgressBarFlow?.collect { isVisible ->
                        binding?.progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
