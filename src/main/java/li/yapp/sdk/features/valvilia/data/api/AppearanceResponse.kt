package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import ye.b_2

@Keep
data class AppearanceResponse(
    @b_2("list_view")
    val listViewAppearance: AppearanceInfo,
    @b_2("detail_view")
    val detailViewAppearance: AppearanceInfo,
    @b_2("search_view")
    val searchViewAppearance: AppearanceInfo,
    @b_2("search_category_view")
    val searchCategoryViewAppearance: AppearanceInfo,
	@b_2("search_brand_view")
	val searchBrandViewAppearance: AppearanceInfo,
	@b_2("search_color_view")
	val searchColorViewAppearance: AppearanceInfo,
	@b_2("search_size_view")
	val searchSizeViewAppearance: AppearanceInfo,
	@b_2("search_freeword_view")
	val searchFreeWordAppearance: AppearanceInfo
)
