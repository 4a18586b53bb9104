/*
 * Shows one level of a category picker as a list: a header row for the parent category, then one
 * row per child category. A view model is built from the title, category and position read from
 * the arguments, and this fragment is passed to it as its callback. onCreate hands the appearance
 * and the parent fragment's view model to it, onViewCreated feeds its parentCategory and
 * childCategory LiveData into the adapter, and each onResume reloads. Back and select events go to
 * the listener if one was set, otherwise to the parent fragment's view model. showView only
 * records a flag, which takes effect the next time the view is created or reloaded.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel

@AndroidEntryPoint
class YLValviLiaCategoryChildFragment: Hilt_YLValviLiaCategoryChildFragment(), YLValviLiaCategoryChildViewModel.Callback {
    /** region 引数群 **/
    private val titleLabel: String by lazy { arguments?.getString(ARGUMENT_TITLE) ?: "" }
    /**
     * Required argument: if it is missing or is not a SingleSelectionParam, the !! throws on first
     * access, which happens when the view model is first created.
     */
    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
        })!!
    }
    /**
     * getInt already returns 0 for a missing key, so the elvis only covers a null arguments
     * bundle.
     */
    private val position: Int by lazy{ arguments?.getInt(ARGUMENT_POSITION) ?: 0 }
    /** endregion **/

    lateinit var listener: CategorySelectListener
    /**
     * Set from outside this class; reloadData copies it into the view model as lastCategory.
     */
    var childCategory: QueryParamInfo.SingleSelectionParam? = null

    /** region Binding **/
    private var binding: FragmentValviLiaCategoryChildBinding? = null
    /** endregion **/

    private var viewShown = false

    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryChildViewModel.Factory

    /**
     * The factory lambda runs only when the view model is first created, so it is the first thing
     * to force the lazy argument reads. It also passes this fragment as the view model's Callback.
     */
    private val viewModelDelegate by viewModels<YLValviLiaCategoryChildViewModel> {
        YLValviLiaCategoryChildViewModel.provideFactory(viewModelFactory, titleLabel, categoryInfo, position, this@YLValviLiaCategoryChildFragment)
    }

    /**
     * Only valid while hosted inside YLValviLiaCategoryFragment; any other parent throws
     * IllegalStateException on first access.
     */
    private val parentViewModelDelegate by lazy {
        val parentFragment = this.parentFragment as? YLValviLiaCategoryFragment
        parentFragment?.viewModel ?: throw IllegalStateException()
    }

    private val viewModel get() = viewModelDelegate

    private lateinit var adapter: CategoryAdapter

    companion object {
        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            listener: CategorySelectListener
        ): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                    putInt(ARGUMENT_POSITION, position)
                    putParcelable(ARGUMENT_APPEARANCE, appearance)
                }
                // The listener is set as a field and not put in the arguments; a fragment
                // recreated by the system falls back to the parent's view model.
                this.listener = listener
            }
        }

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 表示の設定を依存注入する
        val appearance = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
        }
        // Without an appearance argument, setup is skipped. With one, parentViewModelDelegate is
        // read here, so the parent must already be a YLValviLiaCategoryFragment by onCreate.
        appearance?.let {
            viewModel.setup(appearance, parentViewModelDelegate)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValviLiaCategoryChildBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding means later binding?. calls in reloadData and hideView do nothing
        // until a new view is created.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view; the observers below refill it from the current
        // LiveData values.
        adapter = CategoryAdapter()
        binding?.let {
            it.list.adapter = adapter
            // Applies a showView call that was made before this view existed.
            if (viewShown) it.root.visibility = View.VISIBLE
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        viewModel.parentCategory.observe(viewLifecycleOwner) {
            // A null value is ignored, so the adapter keeps its previous parent cell.
            if (it == null) {
                return@observe
            }
            adapter.parentCell = it
            adapter.notifyDataSetChanged()
        }

        viewModel.childCategory.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            adapter.childCells = it
            // The number of child rows may change, so a full refresh is used instead of a ranged
            // one.
            adapter.notifyDataSetChanged()
        }
    }

    override fun reloadData() {
        super.reloadData()
        // Only a shown view is made visible again and has its isClickingButton reset; a hidden one
        // stays as it is.
        if (viewShown) {
            binding?.root.let { it?.visibility = View.VISIBLE }
            viewModel.isClickingButton = false
        }
        // lastCategory is assigned before getParentCategory is called, so the reload sees the
        // current childCategory.
        viewModel.lastCategory = childCategory
        viewModel.getParentCategory()
    }
    //endregion

    //region Behaviour
    fun showView() {
        // Only records the flag; visibility changes at the next onViewCreated or reloadData.
        viewShown = true
    }

    fun hideView() {
        viewShown = false
        // Unlike showView, this hides the view at once if one exists.
        binding?.root?.visibility = View.GONE
    }

    /**
     * Calls the listener when it was set in newInstance, otherwise the parent view model; reaching
     * that fallback outside YLValviLiaCategoryFragment throws.
     */
    override fun backCategory(position: Int) {
        (if (::listener.isInitialized) listener else parentViewModelDelegate).backCategory(position)
    }

    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, selected: Boolean) {
        (if (::listener.isInitialized) listener else parentViewModelDelegate).selectCategory(category, selected)
    }
    //endregion

    //region Adapter
    inner class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var parentCell: YLValviLiaCategoryParentCell? = null
        var childCells: List<YLValviLiaCategoryChildCell> = emptyList()


        /**
         * The header appears only together with children. For example, 3 children give 4 rows: the
         * header at 0 and children at 1 to 3. No children gives 0 rows, even when parentCell is
         * set.
         */
        override fun getItemCount() = if (childCells.isEmpty()) 0 else childCells.size + 1

        /**
         * Type 0 is the parent header, type 1 a child row; onCreateViewHolder relies on the same
         * numbers.
         */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CategoryParentViewHolder) {
                // If no parent cell has arrived yet, the header holder is left as it was.
                val cell = parentCell ?: return
                holder.binding?.let {
                    it.cell = cell
                    it.viewModel = this@YLValviLiaCategoryChildFragment.viewModel
                    it.lifecycleOwner = viewLifecycleOwner

                    // Example: with idBreadCrumb [X] and value.id X, the text uses categoryTitle,
                    // or "" while it is unset. With a longer breadcrumb or a different id, it uses
                    // the cell's own label.
                    it.parentName.text = it.root.resources.getString(
                        R.string.ec_connect_search_select_prefix,
                        // 選択中のカテゴリが検索対象のカテゴリと同じならそのまま表示したいため分岐
                        if (cell.category.idBreadCrumb.size == 1 && cell.category.value.id == cell.category.idBreadCrumb[0]) {
                            viewModel.categoryTitle.value ?: ""
                        } else {
                            cell.category.label
                        }
                    )
                }
            } else if (holder is CategoryChildViewHolder) {
                holder.binding?.let {
                    // Subtracts the header row: adapter position 1 maps to childCells[0].
                    it.cell = childCells[position - 1]
                    it.lifecycleOwner = viewLifecycleOwner
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val inflater = LayoutInflater.from(parent.context)
                val v = inflater.inflate(R.layout.cell_ec_connect_category_parent, parent, false)
                CategoryParentViewHolder(v)
            } else {
                val inflater = LayoutInflater.from(parent.context)
                val v = inflater.inflate(R.layout.cell_ec_connect_category_child, parent, false)
                CategoryChildViewHolder(v)
            }
        }

    }

    class CategoryParentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * DataBindingUtil.bind returns a nullable binding, which is why onBindViewHolder uses
         * binding?.let.
         */
        val binding = DataBindingUtil.bind<CellValviLiaCategoryParentBinding>(v)
    }

    class CategoryChildViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<CellValviLiaCategoryChildBinding>(v)
    }
    //endregion

    //region CategorySelectListener
    interface CategorySelectListener {
        fun backCategory(position: Int)
        /**
         * Callers that omit selected pass true.
         */
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, selected: Boolean = true)
    }
    //endregion
}
