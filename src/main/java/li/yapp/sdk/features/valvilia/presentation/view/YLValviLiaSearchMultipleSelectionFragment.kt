/*
 * Shows a list of items in which the user can pick several, and passes the picked items' ids back
 * through a view model shared with the parent fragment. The arguments bundle supplies `info`,
 * which sets the styling and the section the result belongs to. Each time the view is created, the
 * adapter is emptied and reattached, and a `SelectionTracker` is rebuilt over it using the key
 * provider and details lookup defined below. The back button, the toolbar arrow and the OK button
 * all call `returnSelection`, which writes the ids and then pops this fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

@AndroidEntryPoint(Fragment::class)
class YLValviLiaSearchMultipleSelectionFragment : Hilt_YLValviLiaSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    companion object {
        private val TAG = YLValviLiaSearchMultipleSelectionFragment::class.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        /**
         * The info travels as a Parcelable in the arguments, and the lazy `info` reads it back, so
         * an instance not created here throws on first use of `info`.
         */
        fun newInstance(info: SearchMultipleSelectionInfo): YLValviLiaSearchMultipleSelectionFragment {
            Log.v(TAG, "newInstance.info=$info")
            return YLValviLiaSearchMultipleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                }
            }
        }
    }

    /**
     * Scoped to the parent fragment so the selection written here outlives this fragment; it
     * throws if there is no parent fragment.
     */
    val viewModel: YLValviLiaSearchViewModel by viewModels(
        ownerProducer = { parentFragment as ViewModelStoreOwner }
    )
    /**
     * On API 33 and later, this uses the typed `getParcelable`; older versions use the untyped
     * call with a safe cast. A missing bundle, a missing key or a wrong type all reach the throw.
     */
    internal val info: SearchMultipleSelectionInfo by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_INFO, SearchMultipleSelectionInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(BUNDLE_KEY_INFO) as? SearchMultipleSelectionInfo
            }
        } ?: throw IllegalArgumentException("引数が設定されていません")
    }

    /**
     * Cleared in `onDestroyView` so the old view is not kept; every use goes through `?.`, so
     * calls made after that do nothing.
     */
    internal var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null

    /**
     * Enabled from the start and registered at the end of `onViewCreated`; it turns the back press
     * into `returnSelection` instead of the default pop.
     */
    private val backPressureCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnSelection()
        }
    }

    /**
     * Rebuilt on every `onViewCreated`; it stays null until the first view exists.
     */
    internal var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null

    /**
     * Reads `selectionTracker` at call time, so the adapter, which is built before the tracker,
     * shows every row as unselected until the tracker is set.
     */
    private val isSelected: (info: SearchDrillDownInfo.ListItem) -> Boolean = {
        selectionTracker?.isSelected(it) ?: false
    }

    /**
     * Lazy, so one adapter and its item list serve every view this fragment instance creates.
     */
    internal val adapter: MultipleSelectionAdapter by lazy {
        MultipleSelectionAdapter(info.appearance.list, isSelected)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Log.v(TAG, "onSaveInstanceState.outState=$outState")
        // Saves the selected keys into the same bundle that `onViewCreated` later passes to
        // `onRestoreInstanceState`.
        selectionTracker?.onSaveInstanceState(outState)
    }

    fun returnSelection() {
        // With no tracker or nothing picked, an empty id list is sent. For example, picked items
        // with itemIds "a" and "c" give `setSelectedParam(section, ["a", "c"])`.
        val selection = selectionTracker?.selection?.toList() ?: emptyList()
        viewModel.setSelectedParam(
            section = info.section,
            ids = selection.map { it.itemId }
        )

        // The result is written before popping, so the parent sees it when it returns to the
        // front.
        parentFragmentManager.popBackStack()
        // Removed so that a later back press is not turned into another `returnSelection`.
        backPressureCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v(TAG, "onViewCreated.view=$view, savedInstanceState=$savedInstanceState")

        // binding
        binding = FragmentValviLiaSearchMultipleSelectionBinding.bind(view).apply {
            info = this@YLValviLiaSearchMultipleSelectionFragment.info
        }

        // toolbar
        binding?.toolbar?.apply {
            // `mutate` keeps the tint from spreading to other users of the same drawable resource.
            navigationIcon = ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_arrow_left)
                ?.mutate()
                ?.apply {
                    setTint(info.appearance.back.color)
                }
            setNavigationOnClickListener {
                returnSelection()
            }
        }

        // list
        Log.v(TAG, "setupList.savedInstanceState=$savedInstanceState")
        binding?.list?.apply {
            // Drops items from a previous view before the adapter is reattached.
            this@YLValviLiaSearchMultipleSelectionFragment.adapter.items.clear()
            adapter = this@YLValviLiaSearchMultipleSelectionFragment.adapter
            // The keys are the `ListItem` objects themselves, stored as Parcelables. Matching a
            // key to a row relies on `indexOf` in `AdapterItemKeyProvider`, so `ListItem` equality
            // decides which row a key refers to.
            selectionTracker = SelectionTracker.Builder(
                "multipleSelection",
                this,
                AdapterItemKeyProvider(this@YLValviLiaSearchMultipleSelectionFragment.adapter),
                MultipleSelectionDetailsLookup(this),
                StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java)
            ).withSelectionPredicate(YLValviLiaSearchMultipleSelectionFragmentSetupListClosure1x1())
                .build()
            // On first creation the bundle is null and nothing is restored.
            selectionTracker?.onRestoreInstanceState(savedInstanceState)
        }

        // buttons
        binding?.apply {
            clear.setOnClickListener {
                // Unselects every row but leaves this screen open.
                selectionTracker?.clearSelection()
            }
            ok.setOnClickListener {
                returnSelection()
            }
        }

        // loading animation color
        info.appearance.loading?.color?.let { color ->
            binding?.loading?.apply {
                // `KeyPath("**")` matches every layer of the animation. SRC_ATOP keeps each
                // layer's alpha and replaces its colour, so the whole animation takes the
                // configured colour.
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // データ受信
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeListData()
        }

        // Tied to `viewLifecycleOwner`, so the callback is also dropped when the view is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressureCallback)
    }

    /**
     * アダプター
     */
    class MultipleSelectionAdapter(
        private val appearance: SearchSelectionAppearance.List,
        private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean
    ) : RecyclerView.Adapter<MultipleSelectionViewHolder>() {
        /**
         * Positions in this list are the positions the key provider and the selection tracker use.
         */
        val items = mutableListOf<SearchDrillDownInfo.ListItem>()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
            Log.v(TAG, "${holder}.bind.position=$position")
            // Both branches set every style property, because view holders are reused and a
            // selected row's styling would otherwise show up on other rows.
            holder.binding.apply {
                info = items[position]
                appearance = this@MultipleSelectionAdapter.appearance
                this@MultipleSelectionAdapter.appearance.let { item ->
                    if (isSelected.invoke(items[position])) {
                        itemContainer.setBackgroundColor(item.selectedBackgroundColor)
                        title.setTextColor(item.selectedTitleColor)
                        title.setTypeface(null, item.selectedTitleStyle)
                        title.textSize = item.selectedTitleSize
                        check.visibility = View.VISIBLE
                    } else {
                        itemContainer.setBackgroundColor(Color.TRANSPARENT)
                        title.setTextColor(item.titleColor)
                        title.setTypeface(null, item.titleStyle)
                        title.textSize = item.titleSize
                        check.visibility = View.INVISIBLE
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionViewHolder {
            Log.v(TAG, "onCreateViewHolder.parent=$parent")
            return MultipleSelectionViewHolder(
                ItemValviLiaSearchMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class MultipleSelectionViewHolder(val binding: ItemValviLiaSearchMultipleSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The key is the item that bind stored in the row's binding. A hotspot of `true` lets a
         * plain tap anywhere on a row toggle it, with no long press needed to start selecting.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem> =
            object : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
                override fun getSelectionKey(): SearchDrillDownInfo.ListItem? = binding.info
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
    }

    /**
     * `SCOPE_CACHED` only asks for keys of rows that are laid out or cached. `getPosition` is a
     * linear search and returns -1 for a key not in `items`.
     */
    class AdapterItemKeyProvider(private val adapter: MultipleSelectionAdapter) : ItemKeyProvider<SearchDrillDownInfo.ListItem>(ItemKeyProvider.SCOPE_CACHED) {

        override fun getKey(position: Int): SearchDrillDownInfo.ListItem {
            return adapter.items[position]
        }

        override fun getPosition(key: SearchDrillDownInfo.ListItem): Int {
            return adapter.items.indexOf(key)
        }
    }

    class MultipleSelectionDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<SearchDrillDownInfo.ListItem>() {
        /**
         * Returned when a touch hits no row; its key is a fresh empty `ListItem` and its position
         * is `Integer.MAX_VALUE`.
         */
        object EmptyItem : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
            override fun getSelectionKey(): SearchDrillDownInfo.ListItem = SearchDrillDownInfo.ListItem()
            override fun getPosition(): Int = Integer.MAX_VALUE
        }

        /**
         * A touch over empty space, or over a holder of another type, also yields `EmptyItem`.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetails<SearchDrillDownInfo.ListItem> {
            return recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
                (recyclerView.getChildViewHolder(view) as? MultipleSelectionViewHolder)?.getItemDetails()
            } ?: return EmptyItem
        }
    }
}
