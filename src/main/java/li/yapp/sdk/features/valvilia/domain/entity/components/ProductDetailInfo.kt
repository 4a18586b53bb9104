package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 상품 상세 정보
 *
 * @param id 상품 id
 * @param name 상품 명칭
 * @param brandName 브랜드 명
 * @param thumbnail 썸네일
 * @param status 상품 판매 상태
 * @param stock 재고
 * @param price 원가
 * @param salePrice 판매가
 * @param images 상품 이미지 목록
 * @param color 색상
 * @param size 사이즈
 * @param comment 코멘트
 * @param categoryName 카테고리 명
 * @param relatedProducts 관련 상품 목록
 * @param colorVariations 색상 variation
 * @param sizeVariations 사이즈 variation
 * @param caution 유의사항
 */
@Keep
data class ProductDetailInfo(
    val id: String,
    val name: String,
    @SerializedName("brand_name") val brandName: String,
    val thumbnail: String,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val price: ProductInfo.Price,
    @SerializedName("sale_price") val salePrice: ProductInfo.Price?,
    val images: List<ProductInfo.Image>,
    val color: String,
    val size: String,
    val comment: String,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("related_products") val relatedProducts: List<ProductSummaryInfo>,
    @SerializedName("color_variations") val colorVariations: List<ProductInfo.Variation>,
    @SerializedName("size_variations") val sizeVariations: List<ProductInfo.Variation>,
    val caution: String,
)
