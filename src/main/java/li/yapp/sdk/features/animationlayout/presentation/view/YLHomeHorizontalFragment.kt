/*
 * Parses the feed from the "feed" argument, inflates the list layout, and lets YLCustomView adjust
 * it. It then fills the list with an ArrayAdapter that shows each entry's image in a cell. Item
 * clicks go to an ItemClickListener built with this fragment, and the entries and adapter are kept
 * in public fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellHomeListBinding
import li.yapp.sdk.databinding.FragmentHomeHorizontalBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import listeners.ItemClickListener

/**
 * Home layout that lists the feed's images one under the other; a tap opens the entry's link (in
 * the app for its own host, otherwise in the browser).
 */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    @JvmField
    var adapter: ArrayAdapter<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without the argument, entries stays null and the list is empty.
        arguments?.getString("feed")?.let {
            entries = YLGsonUtil.gson().fromJson(it, YLHomeJSON.Feed::class.java).entry
        }
        val binding = FragmentHomeHorizontalBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.rootView)
        // The resource id 0 is never used, because getView builds every row itself.
        val adapter = object : ArrayAdapter<YLHomeJSON.Entry>(requireContext(), 0, entries ?: emptyList()) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is reused through bind, and a new one is inflated only when there
                // is none.
                val cell = convertView?.let { CellHomeListBinding.bind(it) }
                    ?: CellHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // An entry with a missing or empty src sets no image, so a recycled cell keeps the
                // image of its earlier entry.
                getItem(position)?.content?.src?.takeIf { it.isNotEmpty() }?.let {
                    YLImageUtil.setImageWithUri(parent.context, cell.imageView, it)
                }
                return cell.root
            }
        }
        this.adapter = adapter
        binding.homeList.adapter = adapter
        // The listener gets index 0 along with this fragment.
        binding.homeList.onItemClickListener = ItemClickListener(this, 0)
        return binding.rootView
    }
}
