/*
 * Keeps an in-memory cache of coupons keyed by id and updates them from list entries or detail
 * feeds. Both buildCoupon overloads fetch or create the cached coupon and parse its category. They
 * set the updated date only while the coupon is new, then apply current date, expiration, used
 * state, consumable count and availability. The same cached object is mutated and returned, so
 * later builds overwrite earlier state until clear empties the cache.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context

import java.util.Date
import java.util.HashMap

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

class YLCouponManager(val context: Context) {
    private var coupons: HashMap<String, YLCoupon> = hashMapOf()

    fun clear() {
        // Replaces the map, so coupons already handed out keep their state but are no longer
        // cached.
        coupons = hashMapOf()
    }

    fun getCoupon(id: String): YLCoupon {
        if (!coupons.containsKey(id)) {
            // Unknown ids get a coupon with default values, so getCoupon never fails for a missing
            // id.
            coupons[id] = YLCoupon(id, false, 0L, 0L, false)
        }

        return coupons.getValue(id)
    }

    fun buildCoupon(entry: YLCouponJSON.Entry, feedUpdatedDate: Date): YLCoupon {
        val coupon = getCoupon(entry.id)
        val category = entry.getParsedCategory(context)

        val openDate = category.openDate
        // A category open date takes precedence over the feed's updated date.
        if (coupon.isNew) {
            if (openDate != null) {
                coupon.updatedDate = openDate
            } else {
                coupon.setUpdatedDate(feedUpdatedDate)
            }
        }

        coupon.setCurrentDate(feedUpdatedDate)

        category.expiration?.let {
            coupon.setExpiration(context, it)
        }

        if (category.used) {
            coupon.isUsed = true
            category.lastUsedDate?.let {
                coupon.setLastusedDate(it)
            }
        }

        // Here -1 leaves the consumable count unchanged. The detail-feed overload below applies
        // the value unconditionally, including -1.
        if (category.consumable != -1) {
            coupon.setConsumable(category.consumable)
        }

        coupon.isAvailableToGetNew = category.available
        return coupon
    }

    fun buildCoupon(feed: YLCouponDetailJSON.Feed, feedUpdatedDate: Date): YLCoupon {
        val coupon = getCoupon(feed.id)
        val category = feed.getParsedCategory(context)

        val openDate = category.openDate
        if (coupon.isNew) {
            if (openDate != null) {
                coupon.updatedDate = openDate
            } else {
                coupon.setUpdatedDate(feedUpdatedDate)
            }
        }

        coupon.setCurrentDate(feedUpdatedDate)

        category.expiration?.let {
            coupon.setExpiration(context, it)
        }

        if (category.used) {
            coupon.isUsed = true
            category.lastUsedDate?.let {
                coupon.setLastusedDate(it)
            }
        }

        coupon.setConsumable(category.consumable)
        coupon.isAvailableToGetNew = category.available
        return coupon
    }
}
