/*
 * Shows a PR detail page as cells laid out in a wrapping flexbox grid, fed by YLPrDetailViewModel.
 * The fragment registers as the view model's callback in onCreate and unregisters in onDestroy.
 * Through that callback the view model asks it to hide the keyboard, follow links, send screen
 * tracking and show errors. Data is reloaded on every onResume and on each saved-favorites event
 * while the view exists. Each non-null cell list the view model publishes is submitted to a single
 * adapter that outlives view re-creation.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.view.YLAutoCompleteTextView

@AndroidEntryPoint
class YLPrDetailFragment: Hilt_YLPrDetailFragment(), YLPrDetailViewModel.Callback {

    companion object

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * The first read must come after Hilt injection, because the factory needs
     * searchBarHistoryRepository; onCreate is that first read. If no activity is attached then,
     * lazy caches null, and every later viewModel call becomes a no-op for the fragment's
     * lifetime.
     */
    private val viewModel: YLPrDetailViewModel? by lazy{
        (activity?.application ?: return@lazy null).run {
            val ylService = YLRetrofitModule.provideYLService(this)
            // The provider is scoped to this fragment, so the factory runs only when no view model
            // exists yet; later calls return the retained instance.
            ViewModelProvider(
                this@YLPrDetailFragment,
                YLPrDetailViewModel.Factory(
                    YLPrDetailUseCase(
                        this,
                        YLPrDetailRepository(ylService),
                        searchBarHistoryRepository)))[YLPrDetailViewModel::class.java]
        }
    }

    /**
     * onCreateView creates the adapter only when it is null, so the adapter and its submitted list
     * are reused when the view is rebuilt.
     */
    private var adapter: YLBioAdapter?=null

    /**
     * キーボードを閉じる
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        searchView.toString()
        var context = searchView.context
        // AppCompat can wrap a view's context in a TintContextWrapper; unwrapping it lets the
        // Activity check below succeed.
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second call, with the application window token, runs only when the first call
            // reports that it hid the keyboard.
            if (inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                inputMethodManager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    /**
     * 履歴が選択された処理
     * キーボードを閉じる
     */
    override fun historyItemClick() {
        activity?.let { activity ->
            var view = activity.currentFocus
            if (view is YLAutoCompleteTextView) {
                //ボタンタップと同じ処理をするためにダミーEditのenterを呼ぶ
                view.onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
            // The keyboard is hidden through whatever view has focus; with no focused view,
            // nothing happens.
            view?.let {
                hideSoftwareKeyboard(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.callback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentBioBinding>(inflater, R.layout.fragment_bio, container, false)

        YLCustomView.customFragmentView(this, binding.root)


        // The row direction, wrapping and start alignment lay cells left to right and start a new
        // line when a row is full.
        val flexboxLayoutManager: FlexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        // Child views go back to the pool on detach, and the pool is shared through
        // RecycledViewSingleton, so other screens can reuse these views.
        flexboxLayoutManager.recycleChildrenOnDetach = true

        binding.recyclerView.let{

            // Without a context (fragment detached), the RecyclerView is left with no adapter or
            // layout manager.
            context?.let{ context ->
                if (adapter == null) {
                    adapter = YLBioAdapter(context)
                }
                it.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
                it.adapter = adapter
                it.layoutManager = flexboxLayoutManager
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.callback = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Objects.toString(savedInstanceState)

        // A null list is ignored, so the grid keeps its previous cells.
        viewModel?.cells?.observe(viewLifecycleOwner) {
            it?.let{
                adapter?.submitList(it)
            }
        }
        // The job is tied to the view lifecycle, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            EventSingleton.savedFavorites.events.collect {
                reloadData()
            }
        }
    }

    /**
     * リダイレクト処理
     */
    override fun redirect(link: YLLink) {
        // The link is routed as a fakeEntry on a redirect config built from this fragment.
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun reloadData() {
        // The context may be null when the fragment is detached; tabbarLink and tabbarEntry come
        // from the base class.
        viewModel?.reloadData(context, tabbarLink, tabbarEntry?.link)
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // A missing arguments bundle gives null, and null == false is false, so no tracking is
        // sent. Tracking is sent only when arguments exist and the scroll-menu flag is false.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.run {
                AnalyticsManager.sendScreenTrackingForPrMaster(this, title, id)
            }
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String) {
        // The same arguments check as above, so pages inside a scroll menu send no tracking.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.run {
                AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(this, contentName, id, tabName)
            }
        }
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        // The warning goes to the CHILD_FRAGMENT target, since this fragment can sit inside
        // another screen.
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }
}
