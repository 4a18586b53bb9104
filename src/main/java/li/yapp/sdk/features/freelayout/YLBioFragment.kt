/*
 * Shows a free-layout screen by feeding the view model's cell list into a flexbox RecyclerView,
 * and implements the view model's callback for redirects, loading dialogs, snackbars, analytics
 * and keyboard hiding. onViewCreated wires the adapter, the layout manager, Glide image preloading
 * and keyboard dismissal on scroll, then starts observing cells. onResume reloads the data and
 * starts videos, and onPause stops them. onDestroyView drops the observers and disposes carousel
 * cells, and onDestroy detaches the callback so the view model no longer refers to this fragment.
 */
package li.yapp.sdk.features.freelayout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.view.YLAutoCompleteTextView
import li.yapp.sdk.view.helper.FlexBoxLayoutToListViewScrollListener

@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {

    lateinit var binding: FragmentBioBinding

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * The view model is null if the fragment has no activity the first time this is read. Because
     * lazy caches that null, it then stays null for the fragment's lifetime, and every call below
     * goes through ?. and silently does nothing.
     */
    private val viewModel by lazy {
        val app = activity?.application ?: return@lazy null
        val ylBioUserCase = YLBioUseCase(
            application = app,
            repository = YLBioRepository(
                remoteDataSource = YLBioRemoteDataSource(service = YLRetrofitModule.provideYLService(app))
            ),
            searchBarHistoryRepository = searchBarHistoryRepository
        )
        ViewModelProvider(this, YLBioViewModel.Factory(app, ylBioUserCase))
            .get(YLBioViewModel::class.java)
    }

    /**
     * The adapter is lazily cached the same way and stays null if there was no context on first
     * access.
     */
    private val adapter by lazy {
        context?.let { context ->
            YLBioAdapter(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.toString()
        Objects.toString(container)
        Objects.toString(savedInstanceState)
        binding = FragmentBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Objects.toString(savedInstanceState)
        context?.let { context ->
            binding.lifecycleOwner = viewLifecycleOwner
            // A pool from RecycledViewSingleton lets view holders be reused by other RecyclerViews
            // that get the same pool.
            binding.recyclerView.setRecycledViewPool(
                RecycledViewSingleton.getSharedRecyclerViewPool(
                    context
                )
            )
            binding.recyclerView.adapter = adapter
            // ROW direction with WRAP lays cells left to right and starts a new line when the
            // width runs out, so cells of different widths can share a row.
            binding.recyclerView.layoutManager =
                ScrollPreservingLayoutManager(context, binding.recyclerView).apply {
                    // Flexbox layout settings
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                    // Detached children go back to the recycled pool, so the shared pool can reuse
                    // them.
                    recycleChildrenOnDetach = true
                }
            // Glide preloads images for the next 10 items, with the adapter acting as both model
            // provider and size provider.
            adapter?.let { adapter ->
                binding.recyclerView.addOnScrollListener(
                    FlexBoxLayoutToListViewScrollListener(
                        scrollListener = ListPreloader(
                            Glide.with(this),
                            adapter,
                            adapter,
                            10
                        )
                    )
                )

                // Tracking the previous state means the keyboard is hidden only once, on the
                // change away from idle, and not on every later state change during the same
                // scroll.
                var prevState = RecyclerView.SCROLL_STATE_IDLE      // 최초의 상태값은 idle 로 설정
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 최초의 상태가 idle에서 scrolling으로 변하면서 기존에 selected 된 편집보드가 있다면 키보드를 내린다.
                        if (prevState != newState) {
                            if (prevState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Only a focused YLAutoCompleteTextView has its keyboard hidden
                                // here.
                                activity?.currentFocus?.let {
                                    if (it is YLAutoCompleteTextView) {
                                        hideSoftwareKeyboard(it)
                                    }
                                }
                            }

                            prevState = newState
                        }
                    }
                })
            }
        }
        viewModel?.let {
            // The callback and tabbarLink are set before observing, so the view model can reach
            // the fragment once cells arrive.
            it.callBack = this
            it.tabbarLink = tabbarLink
            it.cells.observe(viewLifecycleOwner) { cells ->
                adapter?.let { adapter ->
                    adapter.submitList(cells ?: emptyList())
                    // Assigning the window attributes to themselves passes them to the window
                    // again after the list is submitted.
                    activity?.window?.apply {
                        attributes = attributes
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        // If the fragment is inside a scroll menu and the list has no child views, this forces a
        // rebind of every position the layout manager reports as visible.
        if (isScrollMenuChild && binding.recyclerView.childCount == 0) {
            (binding.recyclerView.layoutManager as? FlexboxLayoutManager)?.let {
                val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    adapter?.notifyItemChanged(i, null)
                }
            }
        }
        // Data is reloaded on every resume, not only on the first one.
        reloadData()
        YLImageUtil.startVideo(binding.root)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        YLImageUtil.stopVideo(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.cells?.removeObservers(viewLifecycleOwner)
        viewModel?.brightness?.removeObservers(viewLifecycleOwner)
        // Carousel cells in the current list are disposed together with the view. A null list
        // skips this step.
        viewModel?.cells?.value?.filterIsInstance<YLBioCarouselCell>()?.forEach {
            it.dispose()
        }
        activity?.currentFocus?.let {
            if (it is YLAutoCompleteTextView) {
                hideSoftwareKeyboard(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops the view model from calling into a destroyed fragment.
        viewModel?.callBack = null
    }

    override fun reloadData() {
        super.reloadData()
        viewModel?.reloadData()
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this)
            .fakeEntry(link)
            .redirect()
    }

    override fun showLoadingDialog() {
        showProgressDialog()
    }

    override fun hideLoadingDialog() {
        hideProgressDialog()
    }

    /**
     * The message is ignored, and the generic reload-error snackbar is shown instead.
     */
    override fun showErrorSnackbar(message: String) {
        showReloadDataErrorSnackbar()
    }

    override fun sendScreen(title: String, id: String) {
        activity?.also { activity ->
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                AnalyticsManager.sendScreenTrackingForBio(activity, title, id)
            }
        }
    }

    /**
     * When the RecyclerView gets shorter between layouts, for example from 1800 to 1000 pixels,
     * the focused child is scrolled into view before laying out. lastHeight starts at 0, so the
     * first layout never scrolls.
     */
    private class ScrollPreservingLayoutManager(
        context: Context,
        private val recyclerView: RecyclerView
    ) : FlexboxLayoutManager(context) {
        private var lastHeight = 0

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            if (lastHeight > recyclerView.height) {
                focusedChild?.let {
                    scrollToPosition(getPosition(it))
                }
            }
            lastHeight = recyclerView.height
            super.onLayoutChildren(recycler, state)
        }
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    /**
     * Only one TintContextWrapper layer is unwrapped. If the result is not an Activity, nothing is
     * hidden.
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        searchView.toString()

        var contextTemp = searchView.context

        // Unwrap the tint wrapper to reach the activity.
        if (contextTemp is TintContextWrapper) {
            contextTemp = contextTemp.baseContext
        }
        if (contextTemp is Activity) {
            val imm =
                contextTemp.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second hide, using the application window token, runs only if the first call
            // reports success.
            if (imm.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                // Also hide via the application window token.
                imm.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    override fun historyItemClick() {
        activity?.also { activity ->
            val selectedView = activity.currentFocus
            (selectedView as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            selectedView?.let {
                hideSoftwareKeyboard(it)
            }
        }
    }

    companion object
}
