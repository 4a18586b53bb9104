/*
 * Shows a catalog tab. onCreateView builds a bare ListView, onViewCreated attaches a fresh
 * MyAdapter, and every onResume calls reloadData. reloadData fetches the tab's feed through
 * CatalogUseCase and hands the result to the adapter. The adapter turns the flat product list into
 * rows according to the feed's style: one product per row for LIST, several tiles per row
 * otherwise. List rows open through the ListView's item click listener, tiles through their own
 * listeners. getListView and getAdapter throw when called outside the view's lifetime.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.support.YLGlideSupport

/**
 * Catalog (product) list tab: the products of the tab's feed as a list, or as square or
 * rectangular tiles, depending on the feed's style. A tap opens the product detail with the whole
 * list, so the detail can swipe through it.
 */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {

    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Both exist only from view creation to onDestroyView. The adapter is rebuilt empty with each
     * new view, so the list stays blank until reloadData returns.
     */
    private var listView: ListView? = null
    private var adapter: MyAdapter? = null

    companion object {
        const val TAG = "YLProductFragment"

        /** Tiles per row of each tile style. */
        private const val SQUARE_COLUMNS = 3
        private const val RECTANGLE_COLUMNS = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val listView = ListView(requireContext()).apply {
            // No divider is drawn, so rows of tiles sit edge to edge.
            divider = null
            // Rows of tiles carry their own click listeners; the list click opens list rows.
            onItemClickListener = EntryClickListener(this@YLProductFragment)
        }
        this.listView = listView
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)
        adapter = MyAdapter(this)
        listView?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab fetches the feed again.
        reloadData()
    }

    override fun reloadData() {
        val url = tabbarLink.href
        // The result is applied only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // On success the adapter data is replaced and the screen event is sent. On failure the
            // old rows stay and the reload snackbar is shown.
            catalogUseCase.getCatalog(url)
                .onSuccess { data ->
                    adapter?.setData(data)
                    sendScreenTrackingForProductMaster(data.trackingData)
                }.onFailure {
                    showReloadDataErrorSnackbar()
                }
        }
    }

    /**
     * Throws from requireNotNull when called before onCreateView or after onDestroyView.
     */
    fun getListView(): ListView = requireNotNull(listView)

    fun getAdapter(): MyAdapter = requireNotNull(adapter)

    private fun sendScreenTrackingForProductMaster(trackingData: CatalogData.TrackingData) {
        // Not sent when the list is shown inside a scroll menu.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let {
                AnalyticsManager.sendScreenTrackingForProductMaster(it, trackingData.title, trackingData.id)
            }
        }
    }

    /**
     * List rows for the LIST style; rows of tiles for the tile styles, one product per tile.
     */
    class MyAdapter(@JvmField val fragment: YLProductFragment) : BaseAdapter() {
        /**
         * The flat product list; rows are computed from it and from columns.
         */
        private var listItems: List<CatalogJSON.Entry> = emptyList()
        /**
         * Starts as LIST, so an adapter with no data has one column and zero rows.
         */
        private var style = CatalogData.Style.LIST

        fun setData(data: CatalogData) {
            listItems = data.items
            style = data.style
            notifyDataSetChanged()
        }

        fun getListItems(): List<CatalogJSON.Entry> = listItems

        private val columns: Int
            get() = when (style) {
                CatalogData.Style.TILE_SQUARE -> SQUARE_COLUMNS
                CatalogData.Style.TILE_RECTANGLE -> RECTANGLE_COLUMNS
                CatalogData.Style.LIST -> 1
            }

        /**
         * Rows, rounded up. For example, 7 products in the 3-column square style give (7 + 2) / 3
         * = 3 rows, and the last row holds one product.
         */
        override fun getCount(): Int = (listItems.size + columns - 1) / columns

        /**
         * Takes a product index, which matches the row index only for LIST.
         */
        override fun getItem(position: Int): CatalogJSON.Entry = listItems[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Two view types keep the ListView from offering a tile row as convertView for a list row,
         * or the other way round.
         */
        override fun getViewTypeCount(): Int = 2

        override fun getItemViewType(position: Int): Int = if (style == CatalogData.Style.LIST) 0 else 1

        /**
         * Disabled rows get no item click and no selection highlight, so tile rows take taps only
         * through their tiles.
         */
        override fun isEnabled(position: Int): Boolean = style == CatalogData.Style.LIST

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val activity = fragment.requireActivity()
            if (style == CatalogData.Style.LIST) {
                // The binding is kept in the root view's tag. A recycled row reuses it, and the
                // customisation runs only on first inflation.
                val binding = (convertView?.tag as? CellProductListBinding)
                    ?: CellProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                        YLCustomView.customListViewCell(activity, it.root)
                        YLCustomView.customListViewCellText(activity, it.text)
                        it.root.tag = it
                    }
                val entry = listItems[position]
                binding.text.text = entry.title
                YLGlideSupport.with(activity).fitCenter(entry.contentImageUrl, binding.icon)
                return binding.root
            }

            // A row of tiles; the last row may hold fewer products than columns.
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
            // The display width is split evenly, dropping any remainder. A 1080-pixel display
            // gives 360-pixel square tiles, or 540 by 405 rectangles, since 405 is three quarters
            // of 540.
            val tileWidth = BaseApplication.getDisplayWidth(activity) / columns
            val tileHeight = if (style == CatalogData.Style.TILE_SQUARE) tileWidth else tileWidth * 3 / 4
            for (column in 0 until columns) {
                // The product index of this tile. For example, row 2 of a 3-column grid covers
                // products 6, 7 and 8.
                val index = position * columns + column
                val tile = ImageView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(tileWidth, tileHeight)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // The tile is added before the bounds check. An empty tile still takes its share
                // of the row, so the filled tiles keep their positions.
                row.addView(tile)
                val entry = listItems.getOrNull(index) ?: continue
                // The listener receives this adapter along with the tile's product.
                tile.setOnClickListener(NavigateClickListener(this, entry, fragment))
                YLGlideSupport.with(activity).centerCrop(entry.contentImageUrl, tile)
            }
            return row
        }
    }
}
