package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.valvilia.search.EventClickListener
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.support.YLGlideSupport
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {
    private val viewModel: LegalViewModel by viewModels()
    private var badgeButton: ImageButton? = null
    private var copyrightView: TextView? = null
    private var adapter: LegalListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_legal, container, false)

        // The cast needs the fragment to be attached to a FragmentActivity here, or it throws.
        adapter = LegalListAdapter(activity as FragmentActivity)
        val listView = view.findViewById<ListView>(R.id.list)
        listView.adapter = adapter
        listView.onItemClickListener = LegalItemClickListener(this)

        copyrightView = view.findViewById<TextView>(R.id.app_copyright)

        // バッジボタンにOnClickListener設定
        view.findViewById<ImageButton>(R.id.yappli_badge)
            .let { button ->
                button.setOnClickListener(EventClickListener(3, this))
                badgeButton = button
            }

        // Copyright TextViewにカスタマイズ適用
        copyrightView?.let {
            YLCustomView.customListViewCellDetailText(requireActivity(), it)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupCollector only launches a coroutine and returns at once, so the reload below runs
        // right after it.
        setupCollector()
        reloadData()
    }

    override fun reloadData() {
        // The result does not come back from this call; it reaches the UI through the status flow
        // collected in setupCollector.
        viewModel.reloadData(tabbarLink.href)
    }

    private fun setupCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so no view is updated while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel a handler still running when a newer status arrives,
                // but this handler does not suspend, so each one runs to the end.
                viewModel.status.collectLatest { status ->
                    when (status) {
                        is LegalViewModel.Status.Initial, is LegalViewModel.Status.Loading -> {
                            // noop
                        }
                        is LegalViewModel.Status.Success -> {
                            // Tracking is sent only when both the tab entry and the activity are
                            // present, and is skipped without notice otherwise.
                            tabbarEntry?.let { entry ->
                                activity?.let { activity ->
                                    AnalyticsManager.sendScreenTrackingForLegalMaster(
                                        activity,
                                        entry.title,
                                        status.data.feedId
                                    )
                                }
                            }
                            adapter?.let {
                                // The whole list is replaced, and notifyDataSetChanged makes the
                                // ListView ask getCount and getView again.
                                it.listItems = status.data.feedItems
                                it.notifyDataSetChanged()
                            }

                            status.data.logoUrl.let { url ->
                                if (url.isNotEmpty()) {
                                    badgeButton?.let {
                                        YLGlideSupport.with(this@YLLegalFragment)
                                            .fitCenter(url, it)
                                        it.visibility = View.VISIBLE
                                        Log.d(TAG, "badge.drawable = ${it.drawable}")
                                    }

                                }
                            }

                            copyrightView?.let {
                                it.text = status.data.rights
                            }
                        }
                        is LegalViewModel.Status.Error -> {
                            showReloadDataErrorSnackbar()
                        }
                    }
                }
            }
        }
    }

    inner class LegalListAdapter(activity: FragmentActivity) : YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {

        /**
         * One extra row is added for the license button: with 3 entries this returns 4, where
         * positions 0 to 2 are entries and 3 is the license row.
         */
        override fun getCount(): Int {
            // 項目のリストとライセンスボタン分の項目数を返す
            return super.getCount() + 1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView

            // A recycled row is reused, and a new cell is inflated only when none is passed in.
            if (view == null) {
                view = inflater.inflate(R.layout.cell_legal, parent, false)
            }

            // タイトル
            val title = view.findViewById<View>(R.id.title) as TextView
            // Because getCount is the item count plus one, this position is always the last row,
            // so getItem is never called past the list.
            if (position == listItems.size) {
                // ライセンスボタンのタイトル
                title.setText(R.string.license)
            } else {
                // 項目
                val entry = getItem(position)
                // The !! throws if getItem returns null for a position inside the list.
                title.text = entry!!.title
            }

            return view
        }
    }

    companion object {
        private val TAG = YLLegalFragment::class.java.simpleName
    }
}
