/*
 * Shows a three-column grid of photos for one photo feature, loaded by a view model keyed by the
 * tab link's last path segment and its "id" query parameter. The view is built in code as a padded
 * RecyclerView, and onViewCreated attaches a GridPhotoAdapter and collects the view model's photo
 * data flow for as long as the view lives. Each emitted result either fills the adapter and sends
 * screen tracking, or shows an error snackbar. Every onResume asks the view model to reload, and
 * new data comes back through that same flow. Tapping a cell redirects to its link with the whole
 * current list as JSON and the tapped index.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import coil.ImageLoader

@AndroidEntryPoint
@Instrumented
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * The factory runs on the first read of viewModel, which is the reloadData call in onResume. A
     * link whose path ends in /abc with query id=42 gives the keys "abc" and "42". If either part
     * is missing, InvalidParameterException is thrown at that point.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels {
        val uri = Uri.parse(tabbarLink.href)
        YLPhotoDetailViewModel.provideFactory(
            viewModelFactory,
            uri.lastPathSegment ?: throw InvalidParameterException(),
            uri.getQueryParameter("id") ?: throw InvalidParameterException()
        )
    }

    /**
     * Both fields are nullable so onDestroy can drop them, and the callbacks null-check them.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: GridPhotoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return RecyclerView(requireContext()).also {
            recyclerView = it
            it.layoutManager = GridLayoutManager(requireContext(), 3/*列数*/, RecyclerView.VERTICAL, false)
            it.setPadding(RectDp(5.dp, 0.dp, 5.dp, 0.dp))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)
        val activity = requireActivity()
        GridPhotoAdapter(imageLoader, activity) { data, index ->
            adapter?.let {
                val gson: Gson = YLGsonUtil.gson()
                YLRedirectConfig
                    .from(this)
                    .fakeEntry(data.link)
                    .putBundle("list_items", gson.toJson(it.currentList))
                    .putBundle("index", index.toString())
                    .redirect()
            }
        }.also {
            adapter = it
            recyclerView?.adapter = it
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoDetailData.collect { result ->
                result
                    ?.onSuccess { data ->
                    adapter?.useSquareImage = data.isSquare
                    adapter?.submitList(data.cells)
                    // The fragment's activity is null while detached, and tracking is skipped in
                    // that case.
                    this@YLPhotoDetailFragment.activity?.let { activity ->
                        AnalyticsManager.sendScreenTrackingForPhotoMaster(
                            activity,
                            data.title,
                            data.id
                        )
                    }
                }?.onFailure {
                    showReloadDataErrorSnackbar()
                }
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    companion object
}
