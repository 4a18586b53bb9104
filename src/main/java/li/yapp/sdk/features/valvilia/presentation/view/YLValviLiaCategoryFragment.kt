package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.valvilia.search.CategoryBackKeyListener
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

@AndroidEntryPoint
internal class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment(),
    YLValviLiaCategoryViewModel.Callback {

    companion object {
        private val TAG: String = "YLValviLiaCategoryFragment"
        private const val ARGUMENT_TITLE: String = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY: String = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO: String = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE: String = "ARGUMENT_APPEARANCE"
        const val CATEGORY_PAGE_MAX = 20

        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLValviLiaCategoryFragment {
            val fragment = YLValviLiaCategoryFragment()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_TITLE, title)
            bundle.putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
            bundle.putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
            bundle.putParcelable(ARGUMENT_APPEARANCE, appearance)
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    private val title: String by lazy {
        arguments?.getString(ARGUMENT_TITLE).orEmpty()
    }

    private val selectCategory: QueryParamInfo.SingleSelectionParam? by lazy {
        @Suppress("DEPRECATION")
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.getParcelable(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
            else
                this.getParcelable(ARGUMENT_SELECT_CATEGORY) as? QueryParamInfo.SingleSelectionParam
        }
    }

    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        @Suppress("DEPRECATION")
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            else
                this.getParcelable(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
        }!!
    }

    private val appearance: SearchSelectionAppearance by lazy {
        @Suppress("DEPRECATION")
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            else
                this.getParcelable(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
        }!!
    }

    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryViewModel.Factory

    val viewModel by viewModels<YLValviLiaCategoryViewModel> {
        YLValviLiaCategoryViewModel.provideFactory(viewModelFactory, this)
    }

    private var binding: FragmentValviLiaCategoryBinding? = null

    internal interface SearchParamChangeListener {
        fun changeParam(param: QueryParamInfo.BaseParam)
    }

    lateinit var listener: SearchParamChangeListener
    @JvmField
    var navigating: Boolean = false
    private var pagerAdapter: CategoryPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logd(TAG, "$safeName.onCreate $savedInstanceState")
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logd(TAG, "$safeName.onCreateView $inflater $container $savedInstanceState")
        val binding = FragmentValviLiaCategoryBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logd(TAG, "$safeName.onViewCreated $view $savedInstanceState")
        val adapter = CategoryPagerAdapter(childFragmentManager)
        this.pagerAdapter = adapter
        binding?.let { binding ->
            binding.categoryPager.adapter = adapter
            binding.categoryPager.setCurrentItem(0, false)
            binding.categoryPager.scrollable = false

            val fragment = adapter.instantiateItem(binding.categoryPager, 0) as? YLValviLiaCategoryChildFragment
            fragment?.let {
                it.showView()
                it.childCategory = selectCategory
            }
            // The root needs focus so that its key listener receives the back key.
            binding.root.apply {
                this.isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(CategoryBackKeyListener(this@YLValviLiaCategoryFragment, binding))
            }
        }
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        logd(TAG, "$safeName.goChild $parent")
        pagerAdapter?.let { adapter ->
            binding?.let { binding ->
                binding.categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)
            }
            adapter.currentFragment?.let { frag ->
                frag.showView()
                frag.childCategory = parent
                frag.reloadData()
            }
        }

    }

    override fun backCategory(pageIndex: Int) {
        logd(TAG, "$safeName.backCategory $pageIndex")
        if (navigating) {
            return
        }

        navigating = true
        binding?.let { binding ->
            val destinationFragment =
                pagerAdapter?.instantiateItem(binding.categoryPager, pageIndex) as? YLValviLiaCategoryChildFragment
            destinationFragment?.let { frag ->
                frag.showView()
                frag.reloadData()
            }
            binding.categoryPager.setCurrentItem(pageIndex, true)
        }
        navigating = false
    }

    override fun closeCategory() {
        logd(TAG, "$safeName.closeCategory")
        if (navigating) {
            return
        }
        navigating = true
        binding?.let { binding ->
            val currentPage = binding.categoryPager.currentItem
            if (currentPage > 0) {
                val parentFragment = pagerAdapter?.instantiateItem(
                    binding.categoryPager,
                    currentPage - 1
                ) as? YLValviLiaCategoryChildFragment
                parentFragment?.let { frag ->
                    frag.hideView()
                }
            }
        }
        this.fragmentManager?.popBackStack()
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        logd(TAG, "$safeName.changeParam $category")
        (if (::listener.isInitialized) listener else parentFragment as? SearchParamChangeListener ?: activity as? SearchParamChangeListener)?.changeParam(category)
        view?.postDelayed({
            onBackCategoryPressed()
        }, 120L)
    }

    // Selecting a category closes the whole category screen.
    private fun onBackCategoryPressed() {
        closeCategory()
    }

    inner class CategoryPagerAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentStatePagerAdapter(fm) {

        var currentFragment: YLValviLiaCategoryChildFragment? = null

        override fun getCount(): Int = CATEGORY_PAGE_MAX

        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(
                title,
                categoryInfo,
                position,
                appearance,
                viewModel
            )
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            logd(TAG, "$safeName.setPrimaryItem $container $position $`object`")
            currentFragment = `object` as? YLValviLiaCategoryChildFragment
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
