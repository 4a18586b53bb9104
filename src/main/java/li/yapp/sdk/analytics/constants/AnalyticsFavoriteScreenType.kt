/*
 * A plain enum without values; code branches on the constant itself.
 */
package li.yapp.sdk.analytics.constants

/**
 * Which favorite screen is tracked: the mixed list, or the list narrowed to shops or to coupons.
 */
enum class AnalyticsFavoriteScreenType {
    Mixed,
    Shop,
    Coupon,
}
