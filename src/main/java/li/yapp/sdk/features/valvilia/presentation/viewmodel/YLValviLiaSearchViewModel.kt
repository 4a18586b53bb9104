/*
 * Backs a product search filter screen: setup loads the category, brand, size, color, price, sort
 * and sale filter models from the repository and keeps the user's picks in one mutable
 * SearchParam. Setter methods write into that SearchParam, rebuild the matching model and, for
 * drill-down picks, publish a new SearchItemData snapshot through searchItemData. Size and color
 * options depend on the chosen category and brand, so they are fetched into one shared loading
 * state that observeDrillDownParameterItems exposes per type. Requests to the screen, such as
 * closing the soft keyboard or starting a search, go out through action. setup is expected first:
 * until it runs, the models, queryParams and currentParam are null.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class YLValviLiaSearchViewModel(
    application: Application,
    private val repository: YLValviLiaSearchRepository
) : AndroidViewModel(application) {
    /**
     * Taken from the repository result in setup; null until then.
     */
    var appearance: SearchViewAppearance? = null
        private set

    /**
     * Size and color models are replaced with copies whenever their option list changes, while
     * category and brand have their value label overwritten in place.
     */
    private var categoryInfo: SearchDrillDownInfo? = null
    private var brandInfo: SearchDrillDownInfo? = null
    private var sizeInfo: SearchDrillDownInfo? = null
    private var colorInfo: SearchDrillDownInfo? = null
    private var priceInfo: SearchPriceInfo? = null
    private var sortInfo: SearchSortInfo? = null
    private var saleInfo: SearchSaleInfo? = null

    /**
     * Full option tree from SearchInfo; the first root of categories and of brands counts as the
     * default choice.
     */
    internal var queryParams: QueryParamInfo? = null
    /**
     * Every setter and clearFilter mutate this object in place; it is the same instance passed in
     * as SearchInfo.currentParams.
     */
    private var currentParam: SearchParam? = null

    private val actionEvents = MutableLiveData<Action>()
    val action: LiveData<Action> = actionEvents

    /**
     * One fetch state holds all child filter lists keyed by parameter type, so a single request
     * serves both the size and color observers.
     */
    private val dataLoadingState =
        MutableStateFlow<DataLoadingState<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>>>(
            DataLoadingState.Initial
        )

    private val searchItemDataEvents = MutableLiveData<SearchItemData>()
    val searchItemData: LiveData<SearchItemData> = searchItemDataEvents

    /**
     * Copied from SearchInfo in setup and sent with each child request; empty until setup runs.
     */
    private var apiBaseUrl = ""
    private var tabBarId = ""

    /**
     * Stores the request ids, builds the models from the given options and appearance, then starts
     * SetupSearchInfoLambda in viewModelScope with this SearchInfo.
     */
    fun setup(searchInfo: SearchInfo) {
        this.apiBaseUrl = searchInfo.apiBaseUrl
        this.tabBarId = searchInfo.tabBarId

        val models = repository.getSearchInfo(searchInfo.queryParams, searchInfo.appearance)
        appearance = models.appearance

        categoryInfo = models.category
        brandInfo = models.brand
        sizeInfo = models.size
        colorInfo = models.color
        priceInfo = models.price
        sortInfo = models.sort
        saleInfo = models.toggle
        queryParams = searchInfo.queryParams

        val currentParams = searchInfo.currentParams
        // apply returns its receiver, so initFilter runs on the caller's currentParams object and
        // currentParam refers to that same instance.
        currentParam = currentParams.apply { initFilter(searchInfo.queryParams) }

        viewModelScope.launch(block = SetupSearchInfoLambda(searchInfo, this))
    }

    /**
     * Marks the state Loading, then asks the repository for child lists of the given category and
     * brand. On success the size and color models are rebuilt before Loaded is emitted, and a
     * missing key counts as an empty list, which turns that filter off. On failure both models get
     * null, which keeps them active with the not-selected label, and Error carries the throwable.
     */
    internal suspend fun updateChildSearchItems(categoryId: String?, brandId: String?) {
        dataLoadingState.value = DataLoadingState.Loading()

        repository.requestChildQueryParams(
            apiBaseUrl = apiBaseUrl,
            tabBarId = tabBarId,
            categoryId = categoryId,
            brandId = brandId
        ).onSuccess {
            updateSizeInfo(it[SearchDrillDownParameterType.SIZE].orEmpty())
            updateColorInfo(it[SearchDrillDownParameterType.COLOR].orEmpty())

            dataLoadingState.value = DataLoadingState.Loaded(it)
        }.onFailure {
            updateSizeInfo(null)
            updateColorInfo(null)

            dataLoadingState.value = DataLoadingState.Error(it)
        }
    }

    /**
     * A fetch starts only if nothing has loaded yet or the last try failed. In the Loading or
     * Loaded state the current request or its result is reused.
     */
    fun observeDrillDownParameterItems(type: SearchDrillDownParameterType): Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
        if (dataLoadingState.value is DataLoadingState.Initial ||
            dataLoadingState.value is DataLoadingState.Error
        ) {
            requestUpdateChildSearchItems()
        }
        return DrillDownItemsFlow(dataLoadingState, type)
    }

    /**
     * Null items (failed or not loaded) give the not-selected label and leave the filter active.
     * An empty list gives the same label but turns the filter off, because totalItems is 0.
     * Otherwise the chosen size ids are merged with the fetched items.
     */
    private fun updateSizeInfo(sizeItems: List<SearchDrillDownInfo.ListItem>?) {
        sizeInfo = sizeInfo?.let { info ->
            if (sizeItems.isNullOrEmpty()) {
                info.buildDrillDownInfo(emptyList(), sizeItems?.size)

            } else {
                val list = currentParam?.sizeIds.orEmpty()
                val nextItems = mergeListItems(list, sizeItems)
                info.buildDrillDownInfo(nextItems, sizeItems.size)
            }
        }
    }

    /**
     * Same rules as updateSizeInfo, using the chosen color ids.
     */
    private fun updateColorInfo(colorItems: List<SearchDrillDownInfo.ListItem>?) {
        colorInfo = colorInfo?.let { info ->
            if (colorItems.isNullOrEmpty()) {
                info.buildDrillDownInfo(emptyList(), colorItems?.size)

            } else {
                val nextItems = mergeListItems(currentParam?.colorIds.orEmpty(), colorItems)
                info.buildDrillDownInfo(nextItems, colorItems.size)
            }
        }
    }

    // Selected ids without a matching item are kept as placeholder items in front of the matched ones.
    private fun mergeListItems(items: List<String>, list: List<SearchDrillDownInfo.ListItem>): List<SearchDrillDownInfo.ListItem> {
        // Matched items keep the fetched list's order, not the selection order. Example: ids [a,
        // x] against items [a, b] give [placeholder x, a].
        val matchedItems = list.filter { item -> items.any { it == item.itemId } }
        val missingItems = items.filter { id -> matchedItems.none { it.itemId == id } }
            .map { SearchDrillDownInfo.ListItem(it, "", " ") }
        return missingItems + matchedItems
    }

    /**
     * With nothing chosen the label is the not-selected text. With some but not all of totalItems
     * chosen, or with an unknown total, it is the titles joined by commas. With every item chosen
     * it is the select prefix plus this filter's title. Example with 5 sizes: choosing S and M
     * gives "S,M", and choosing all 5 gives the prefix form. isActive is false only when the known
     * total is 0.
     */
    private fun SearchDrillDownInfo.buildDrillDownInfo(
        nextItems: List<SearchDrillDownInfo.ListItem>,
        totalItems: Int?
    ): SearchDrillDownInfo {
        val label = if (nextItems.isEmpty()) {
            getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
        } else if (totalItems == null || nextItems.size != totalItems) {
            nextItems.joinToString(",") { it.title }
        } else {
            getApplication<Application>().getString(
                R.string.ec_connect_search_select_prefix, title
            )
        }
        return copy(value = label, isActive = totalItems == null || totalItems > 0)
    }

    /**
     * Relabels the category filter by looking up currentParam.categoryId in the first root
     * category tree. Does nothing when there are no categories or no category model.
     */
    fun updateCategoryLabel() {
        val firstCategory = queryParams?.categories?.takeIf { it.isNotEmpty() }?.get(0)
        if (firstCategory != null) {
            val target = findParamById(firstCategory, currentParam?.categoryId.orEmpty())

            categoryInfo?.let { models ->
                val label = if (currentParam?.categoryId == null) {
                    getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
                } else if (target == null) {
                    " "
                } else if (target.children.isEmpty()) {
                    target.label
                } else if (target.value.id == firstCategory.value.id) {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, getApplication<Application>().getString(R.string.ec_connect_search_category_label))
                } else {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, target.label)
                }
                models.value = label
            }
        }
    }

    /**
     * Depth-first search that returns the node itself on a match and otherwise searches every
     * child. If several children hold a match, the last one found wins. Example: root R with
     * children A and B, given B's id, returns B.
     */
    private fun findParamById(param: QueryParamInfo.SingleSelectionParam, id: String): QueryParamInfo.SingleSelectionParam? {
        if (id == param.value.id) return param

        var target: QueryParamInfo.SingleSelectionParam? = null
        param.children.forEach {
            val nextParam = findParamById(it, id)
            if (nextParam != null) target = nextParam
        }
        return target
    }

    /**
     * Same label rules as updateCategoryLabel, applied to the first root brand and
     * currentParam.brandId, with the generic brand label for the root.
     */
    fun updateBrandLabel() {
        val firstBrand = queryParams?.brands?.takeIf { it.isNotEmpty() }?.get(0)
        if (firstBrand != null) {
            val target = findParamById(firstBrand, currentParam?.brandId.orEmpty())

            brandInfo?.let { models ->
                val label = if (currentParam?.brandId == null) {
                    getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
                } else if (target == null) {
                    " "
                } else if (target.children.isEmpty()) {
                    target.label
                } else if (target.value.id == firstBrand.value.id) {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, getApplication<Application>().getString(R.string.ec_connect_search_brand))
                } else {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, target.label)
                }
                models.value = label
            }
        }
    }

    /**
     * Copies both formatted bounds from currentParam into priceInfo; an unset bound shows as empty
     * text.
     */
    fun updatePriceInfo() {
        // Groups thousands with the default locale's separator, e.g. 1234567 -> "1,234,567"; null
        // becomes an empty string.
        val formatLongWithCommas = FormatLongWithCommas
        priceInfo = priceInfo?.copy(
            minPrice = formatLongWithCommas(currentParam?.minPrice),
            maxPrice = formatLongWithCommas(currentParam?.maxPrice)
        )
    }

    fun updateSortInfo() {
        // With a sort chosen, each option whose value equals it becomes the default. With none
        // chosen, only the first option does. Example: options [new, price] with no sort give
        // new=true, price=false.
        val sorts = queryParams?.sorts ?: return
        sortInfo = sortInfo?.copy(
            sorts = sorts.mapIndexed { index, sort ->
                sort.copy(defaultFlg = currentParam?.sort?.let { it == sort.value } ?: (index == 0))
            }
        )
    }

    fun updateSaleInfo() {
        // Toggles are matched by label, not position; a toggle with no matching chosen entry gets
        // false.
        val toggles = queryParams?.toggles ?: return
        saleInfo = saleInfo?.copy(
            toggles = toggles.map { toggle ->
                val value = currentParam?.toggles?.find { it.label == toggle.label }?.value ?: false
                toggle.copy(value = value)
            }
        )
    }

    /**
     * If queryParams or currentParam is null, the return inside the constructor call exits before
     * anything is published.
     */
    fun publishSearchItemData() {
        searchItemDataEvents.value = SearchItemData(
            categoryInfo = categoryInfo,
            brandInfo = brandInfo,
            sizeInfo = sizeInfo,
            colorInfo = colorInfo,
            priceInfo = priceInfo,
            sortInfo = sortInfo,
            saleInfo = saleInfo,
            queryParams = queryParams ?: return,
            currentParam = currentParam ?: return
        )
    }

    /**
     * Clears the selections through clearFilter and rebuilds every model. Size and color get an
     * empty list, so they stay off until child items are fetched again. With no queryParams, only
     * the keyboard close is sent.
     */
    fun onClearClick() {
        actionEvents.value = Action.CloseSoftKeyboard
        queryParams?.let { param ->
            currentParam?.clearFilter(param)

            updateCategoryLabel()
            updateBrandLabel()
            updateSizeInfo(emptyList())
            updateColorInfo(emptyList())
            updatePriceInfo()
            updateSortInfo()
            updateSaleInfo()

            publishSearchItemData()
        }
    }

    /**
     * The keyboard close is posted before the search action; without currentParam only the close
     * is posted.
     */
    fun onSearchClick() {
        actionEvents.value = Action.CloseSoftKeyboard
        actionEvents.value = Action.Search(currentParam ?: return)
    }

    /**
     * Only a scroll state equal to 1 closes the keyboard; every other state is ignored.
     */
    fun onSearchListScrollStateChanged(scrollState: Int) {
        if (scrollState == 1) {
            actionEvents.value = Action.CloseSoftKeyboard
        }
    }

    fun onSoftwareKeyboardCloseRequest() {
        actionEvents.value = Action.CloseSoftKeyboard
    }

    /**
     * Runs on Dispatchers.Default. The category and brand ids are read when the coroutine body
     * runs, not when this is called.
     */
    fun requestUpdateChildSearchItems() {
        viewModelScope.launch(Dispatchers.Default) {
            updateChildSearchItems(
                categoryId = currentParam?.categoryId,
                brandId = currentParam?.brandId
            )
        }
    }

    /**
     * Empty or non-numeric text clears the bound: "1500" sets 1500, while "" and "15a" set null.
     */
    fun setPriceParam(priceStr: String, isMinPrice: Boolean) {
        val priceValue = priceStr.takeIf { it.isNotEmpty() }?.toLongOrNull()
        if (isMinPrice) {
            currentParam?.minPrice = priceValue
        } else {
            currentParam?.maxPrice = priceValue
        }
        updatePriceInfo()
    }

    fun setSortParam(sort: QueryParamInfo.Sort) {
        currentParam?.sort = sort.value
        updateSortInfo()
    }

    fun setSaleParam(toggles: List<QueryParamInfo.Toggle>) {
        currentParam?.toggles = toggles
        updateSaleInfo()
    }

    /**
     * Category and brand are single choices, so only the first id is used, and an empty list
     * clears the choice. Size and color lists depend on both, so changing either drops the chosen
     * sizes and colors.
     */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        val param = currentParam ?: return
        val defaultCategoryId = queryParams?.categories?.getOrNull(0)?.value?.categoryId
        val defaultBrandId = queryParams?.brands?.getOrNull(0)?.value?.brandId

        when (section) {
            SearchDrillDownParameterType.CATEGORY -> {
                val categoryId = ids.getOrNull(0)
                val brandId = param.brandId
                // Child items are fetched when the category or the brand is set to something other
                // than its first root option. With both unset or on their defaults, size and color
                // are reset to an empty list, which turns them off.
                if (!categoryId.isNullOrEmpty() && categoryId != defaultCategoryId ||
                    !brandId.isNullOrEmpty() && brandId != defaultBrandId) {
                    viewModelScope.launch(block = SetSelectedParamLambda(this, categoryId, brandId))
                } else {
                    updateSizeInfo(emptyList())
                    updateColorInfo(emptyList())
                }

                param.categoryId = categoryId
                param.colorIds = emptyList()
                param.sizeIds =  emptyList()
                updateCategoryLabel()
                publishSearchItemData()
            }
            SearchDrillDownParameterType.BRAND -> {
                // Mirrors the category case with the roles swapped: the new brand comes from ids
                // and the current category is kept.
                val categoryId = param.categoryId
                val brandId = ids.getOrNull(0)
                if (!categoryId.isNullOrEmpty() && categoryId != defaultCategoryId ||
                    !brandId.isNullOrEmpty() && brandId != defaultBrandId) {
                    viewModelScope.launch(block = SetSelectedParamAltLambda(this, categoryId, brandId))
                } else {
                    updateSizeInfo(emptyList())
                    updateColorInfo(emptyList())
                }

                param.brandId = brandId
                param.colorIds = emptyList()
                param.sizeIds = emptyList()
                updateBrandLabel()
                publishSearchItemData()
            }
            SearchDrillDownParameterType.SIZE -> {
                param.sizeIds = ids

                // Rebuilds from the last loaded list if there is one. Before loading finishes or
                // after a failure, null is passed, so the label shows the not-selected text even
                // though the ids were stored.
                val state = dataLoadingState.value
                val map = if (state is DataLoadingState.Loaded) state.data else null
                updateSizeInfo(map?.get(SearchDrillDownParameterType.SIZE))
                publishSearchItemData()
            }
            SearchDrillDownParameterType.COLOR -> {
                param.colorIds = ids

                val state = dataLoadingState.value
                val map = if (state is DataLoadingState.Loaded) state.data else null
                updateColorInfo(map?.get(SearchDrillDownParameterType.COLOR))
                publishSearchItemData()
            }
            else -> {
                publishSearchItemData()
            }
        }
    }

    /**
     * queryParams and currentParam are non-null here, which is why publishSearchItemData skips
     * publishing when either is missing.
     */
    data class SearchItemData(
        val categoryInfo: SearchDrillDownInfo?,
        val brandInfo: SearchDrillDownInfo?,
        val sizeInfo: SearchDrillDownInfo?,
        val colorInfo: SearchDrillDownInfo?,
        val priceInfo: SearchPriceInfo?,
        val sortInfo: SearchSortInfo?,
        val saleInfo: SearchSaleInfo?,
        val queryParams: QueryParamInfo,
        val currentParam: SearchParam
    )

    /**
     * Requests from the view model to the screen, sent through action.
     */
    sealed class Action {
        data class Search(val searchParam: SearchParam) : Action()
        object CloseSoftKeyboard : Action()
        object Close : Action()
    }

    companion object {
        private val TAG = YLValviLiaSearchViewModel::class.simpleName
    }
}
