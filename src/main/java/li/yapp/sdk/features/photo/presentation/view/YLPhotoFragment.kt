/*
 * Shows a photo album as a vertical list, or goes straight to a detail screen when the album has
 * exactly one cell. The view model is built lazily from an id taken from the tab link, and every
 * resume asks it to reload. Results come through a flow that is collected while the view exists.
 * On success, the fragment either replaces the content fragment or fills the adapter and sends
 * screen tracking; on failure, it shows a reload snackbar. Clicking a cell redirects to that
 * cell's link and passes along the adapter's current list.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.security.InvalidParameterException
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.model.YLRedirectConfig

@AndroidEntryPoint
@Instrumented
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    private var recyclerView: RecyclerView? = null
    private var adapter: CellPhotoAdapter? = null

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory
    internal val viewModel: YLPhotoViewModel by viewModels {
        // A href ending in /album/42 gives the id 42, while a href with no path segment throws
        // instead of building the view model.
        val id = Uri.parse(tabbarLink.href).lastPathSegment ?: throw InvalidParameterException()
        YLPhotoViewModel.provideFactory(viewModelFactory, id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The recycler view is the fragment's whole view, so no layout is inflated.
        recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        return recyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the screen fetches the album again.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, view)
        adapter = CellPhotoAdapter(requireActivity()) { cell ->
            adapterOnClick(cell)
        }
        recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoData.collect { result ->
                result?.onSuccess { photoInfo ->
                    if (photoInfo.cells.count() == 1) {
                        val detailFragment = YLPhotoDetailFragment()
                        hideProgressDialog()
                        // The detail fragment gets a copy of this fragment's arguments, plus the
                        // single cell's link as JSON under "link".
                        val args = Bundle(arguments)
                        args.putString("link", YLGsonUtil.gson().toJson(photoInfo.cells[0].link))
                        detailFragment.arguments = args
                        // With no parent fragment, the replacement is skipped, although the
                        // progress dialog has already been hidden.
                        val fragmentManager = parentFragment?.childFragmentManager ?: return@collect
                        fragmentManager.beginTransaction()
                            .replace(R.id.content_fragment, detailFragment)
                            .setTransition(FragmentTransaction.TRANSIT_NONE)
                            .commit()
                    } else {
                        adapter?.submitList(photoInfo.cells)
                        sendScreenTrackingForPhotoAlbum(photoInfo.title, photoInfo.id)
                    }
                }?.onFailure {
                    showReloadDataErrorSnackbar()
                }
            }
        }
    }

    internal fun adapterOnClick(cell: YLPhotoCell) {
        adapter?.let { photoAdapter ->
            val itemList = photoAdapter.currentList
            // The bundle holds the adapter's whole current list under list_items, not just the
            // clicked cell.
            YLRedirectConfig.from(this)
                .fakeEntry(cell.link)
                .putBundle("list_items", YLGsonUtil.gson().toJson(itemList))
                .redirect()
        }
    }

    internal fun sendScreenTrackingForPhotoAlbum(photoAlbumTitle: String, photoAlbumId: String) {
        // スクロールメニュー内で表示されていない場合
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.let {
                // Analytics スクリーントラッキング (フォトアルバム画面)
                AnalyticsManager.sendScreenTrackingForPhotoAlbum(it, photoAlbumTitle, photoAlbumId)
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }
}
