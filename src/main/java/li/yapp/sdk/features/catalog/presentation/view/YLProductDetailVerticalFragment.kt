/*
 * Shows one product's detail pages in a vertical ViewPager2. onCreateView builds the pager and
 * seeds the adapter with the root entry from the arguments. onViewCreated then starts the
 * detail-feed request, and a non-empty result replaces that single page. The delegate is told of
 * the load, and also of the current page through reloadItemData, on every page change while
 * visible and whenever the holding pager marks this fragment visible. It must be set before those
 * events, or they go unheard.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.listeners.LayoutProductClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.PagerProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.support.YLGlideSupport

/**
 * One product of the product detail pager: the product's detail items (from the feed of its first
 * link) paged vertically. Until they are loaded, the product entry itself is shown. Loads, the
 * shown item and taps are reported to [delegate].
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {

    /**
     * Filled by Hilt when the fragment attaches; only loadItems uses it.
     */
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Exposed as a plain field for Java callers; setDelegate sets the same field from Kotlin.
     */
    @JvmField
    var delegate: YLProductDetailItemDelegate? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reloadItemData does nothing while it
     * is null.
     */
    private var pager: ViewPager2? = null
    /**
     * Created with the fragment, so it outlives each view. onCreateView still resets it to the
     * root entry, and loadItems fills it again.
     */
    private val adapter = ItemAdapter()

    object Companion {
        /** Kept for the Java click listener that reads it; the value has no use. */
        @JvmField
        val STABLE = 0
    }

    fun setDelegate(delegate: YLProductDetailItemDelegate) {
        this.delegate = delegate
    }

    /** The product entry this page was created for (argument "root_entry", as JSON). */
    private val rootEntry: CatalogDetailJSON.Entry? by lazy {
        // Parsed once, on first use. When the argument is missing this is null, so the pager has
        // no pages and no request is made.
        arguments?.getString("root_entry")?.let {
            YLGsonUtil.gson().fromJson(it, CatalogDetailJSON.Entry::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val pager = ViewPager2(requireContext()).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@YLProductDetailVerticalFragment.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only the product page on screen speaks for the holder's toolbar and panel.
                    @Suppress("DEPRECATION")
                    if (userVisibleHint) reloadItemData()
                }
            })
        }
        this.pager = pager
        // The root entry is page 0 until loadItems replaces the list. With no root entry,
        // listOfNotNull leaves the pager empty.
        adapter.entries = listOfNotNull(rootEntry)
        return pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs in the view's lifecycle scope, so it is cancelled in onDestroyView and
        // its result never reaches a destroyed view.
        loadItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that the destroyed view is not kept while the fragment itself lives on.
        pager = null
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The holding pager marks the page on screen this way; it then reports its item.
        if (isVisibleToUser) {
            reloadItemData()
        }
    }

    private fun loadItems() {
        val entry = rootEntry ?: return
        // No request is made without a root entry or without a link. Only the first link's href is
        // used.
        val url = entry.link.firstOrNull()?.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.getCatalogDetail(url).onSuccess { entries ->
                // With no detail items the product entry stays the only page.
                if (entries.isNotEmpty()) {
                    adapter.entries = entries
                }
                // Reported on every success, even when the feed had no items; the delegate then
                // receives the single root entry. A failed request reports nothing and leaves the
                // root entry shown.
                delegate?.productDetailItemDidLoad(url, adapter.entries)
            }
        }
    }

    /**
     * Reports the item now shown on this page, so the holder updates its toolbar and information
     * panel.
     */
    fun reloadItemData() {
        val pager = pager ?: return
        val position = pager.currentItem
        // The current item is read from the pager. getOrNull means that a position outside the
        // entries list reports nothing.
        val entry = adapter.entries.getOrNull(position) ?: return
        delegate?.productDetailItemDidFocus(entry, position)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var entries: List<CatalogDetailJSON.Entry> = emptyList()
            set(value) {
                field = value
                // A whole-list refresh: the pager rebinds every page after each assignment.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(PagerProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val entry = entries[position]
            // Set again on every bind, so a recycled holder never keeps the previous entry's
            // listener.
            holder.binding.imageButton.setOnClickListener(
                LayoutProductClickListener(1, entry, this@YLProductDetailVerticalFragment)
            )
            YLGlideSupport.with(this@YLProductDetailVerticalFragment)
                .fitCenter(entry.contentImageUrl, holder.binding.imageButton)
        }

        override fun getItemCount(): Int = entries.size
    }

    private class ItemViewHolder(val binding: PagerProductDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
