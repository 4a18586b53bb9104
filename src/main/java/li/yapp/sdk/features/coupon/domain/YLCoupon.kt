/*
 * Holds a coupon's used and owned state together with an optional expiration, and derives
 * remaining time, end status, out-of-term status and a display message from them. Callers should
 * pass the current time to setCurrentDate and the expiration to setExpiration before reading
 * remain, isEnd or isOutOfTerm, because currentDate starts at 0 and expiration starts as null.
 * With no expiration, isEnd and isOutOfTerm both report true. The @Transient fields are skipped by
 * Java serialization, so after deserialization saved reads false and isNew reads true.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLISO8601Date
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * [YLCoupon]は、クーポンのデータを定義するクラス
 *
 * ## はじめに
 * このクラスでは、クーポンID, クーポンを使用した日時、更新日時などを設定、保持する。
 *
 * クーポンIDは更新不可能、他のフィールドは更新可能なフィールドです。
 *
 * また、クーポンの使用可否と期限を保持します。
 *
 * @property id クーポンID
 */
class YLCoupon(
        val id : String,
        used: Boolean,
        lastUsedDate: Long,
        updatedDate: Long,
        saved: Boolean
) : Serializable {
    /*
     * `lastUsedDate`は、クーポンの最終使用日時を表します。
     *
     * 現在時刻が最終使用日時(`Coupon.lastUsedDate`)+12時間(43200000ミリ秒)より後の場合、
     * このクーポンは使用できるようにする。
     */
    var lastUsedDate: Long = lastUsedDate

    /*
     * `isUsed`は、このクーポンが使用済みかのフラグ
     */
    var isUsed: Boolean = used

    /*
     * `saved`は、このクーポンを保有しているかのフラグ
     */
    @Transient
    private var saved: Boolean = saved

    /*
     * `currentDate`は、期限の判定に使う現在日時
     */
    @Transient
    private var currentDate: Long = 0

    /**
     * Lets a coupon that is not yet saved still count as available. Only isAvailable reads it.
     */
    @Transient
    var isAvailableToGetNew : Boolean = false

    /*
     * `updatedDate`は、クーポンの残り時間を更新したときの日時
     */
    var updatedDate : Long = updatedDate

    /*
     * `expiredMessage`は、クーポンの有効期限について表示するメッセージです。
     */
    var expiredMessage : String? = null

    /**
     * `expiration`は、クーポンの有効期限
     *
     * クーポンの期限は3種類
     * TERM -> 期間
     * REMAIN -> 残り時間
     * DATE -> 期限
     *
     */
    @Transient
    private var expiration: YLISO8601Date? = null

    enum class Type {
        REMAIN, TERM
    }

    fun setCurrentDate(date: Date) = setCurrentDate(date.time)

    fun setCurrentDate(time: Long) {
        this.currentDate = time
    }

    fun setLastusedDate(date: Date) = setLastusedDate(date.time)

    fun setUpdatedDate(date: Date) { updatedDate = date.time }

    fun setLastusedDate(time: Long) {
        this.lastUsedDate = time
    }

    /**
     * Stored remaining milliseconds minus the time elapsed since updatedDate, floored at 0.
     * Example: remain 10000, updatedDate 1000, currentDate 4000 gives 7000. A coupon that is not
     * of the remain kind gives 0.
     */
    val remain: Long get() {
        return expiration?.let {
            if (!it.isRemain) return 0
            val r = it.remain - (currentDate - updatedDate)
            if (r <= 0) 0 else r
        } ?: 0
    }

    /**
     * Null when the expiration is neither remain nor term, such as a fixed date.
     */
    val type: Type? get() {
        return expiration?.let {
            when {
                it.isRemain -> Type.REMAIN
                it.isTerm -> Type.TERM
                else -> null
            }
        }
    }

    val isAvailable: Boolean get() = !isNew || isAvailableToGetNew

    /**
     * Term is checked first, then remain, then a fixed date. A missing end date counts as ended,
     * and currentDate equal to the end time also counts as ended.
     */
    val isEnd: Boolean get() {
        expiration?.let { d ->
            when {
                d.isTerm -> {
                    if (d.to == null) return true
                    val to = d.to!!.date ?: return true
                    if (currentDate < to.time) return false else return true
                }
                d.isRemain ->
                    return this.remain <= 0
                d.date != null -> {
                    d.date?.let { expiredDate ->
                        if (currentDate < expiredDate.time) return false
                    }
                    return true
                }
            }
        }
        return true
    }

    /**
     * 未取得のクーポンかどうか
     *
     * @return 未取得なら `true`
     */
    val isNew: Boolean get() = !this.saved

    /**
     * 有効期間外かどうか
     *
     * @return 期限切れ、または期間の開始前なら `true`
     */
    val isOutOfTerm: Boolean get() {
        if(isEnd) return true

        // A coupon that has not ended is out of term only when its term start is at or after
        // currentDate, meaning it has not begun yet.
        expiration?.let { d ->
            if(!d.isTerm) return@let

            if(d.from == null) return@let
            val fromDate = d.from!!.date ?: return@let
            if(fromDate.time < currentDate) return@let
            return true
        }
        return false
    }

    /*
     * 使用済みで `flags` の最下位ビットが立っていない場合、
     * 最終使用日時から12時間が経過していれば未使用に戻す。
     */
    fun setConsumable(flags : Int) {
        // Resets happen only when the lowest bit of flags is clear.
        if (isUsed && (flags and 0b1 == 0b0)) {
            val now = Date()
            // The last use must be strictly more than 12 hours before the current time.
            if(lastUsedDate + 43200000 < now.time){ // 12 hours
                isUsed = false
                setLastusedDate(0)
                // This moves currentDate to now, so later remain and isEnd reads use the reset
                // time.
                setCurrentDate(now)
            }
        }
    }

    /**
     * クーポンの有効期限をセットし、表示用のメッセージを作成する。
     */
    fun setExpiration(context: Context, expiration: YLISO8601Date) {
        // The expiration is stored first so that remain and isEnd in the branches below can see
        // it.
        this.expiration = expiration
        val locale = Locale.JAPAN

        when {
            expiration.isTerm -> {
                val from = expiration.from?.date
                val to = expiration.to?.date
                // If either bound is missing, the previous message stays unchanged.
                if (from != null && to != null) {
                    val sdf = SimpleDateFormat("yyyy/MM/dd", locale)
                    this.expiredMessage = context.getString(R.string.coupon_remain_term, sdf.format(from), sdf.format(to))
                }
            }
            expiration.isRemain -> {
                // An ended remain coupon keeps its earlier message. This check depends on
                // currentDate having been set already.
                if (isEnd) return
                val remain: Long = this.remain
                // Example: 90000000 ms is over 86400000 and shows 1 day, because the division is
                // integer. Exactly 86400000 falls to the hours branch as 24:0:0.
                if (remain > 1000 * 60 * 60 * 24) { // 1day over
                    this.expiredMessage = context.getString(R.string.coupon_remain_days,
                            (remain / (1000 * 60 * 60 * 24)).toInt())
                } else {
                    // Example: 3723000 ms gives sec 3723, so h is 1, m is 2 and s is 3.
                    val sec = (remain / 1000)
                    val h = sec / (60 * 60)
                    val m = (sec % (60 * 60)) / 60
                    val s = (sec % (60 * 60)) % 60
                    this.expiredMessage = context.getString(R.string.coupon_remain_hours, h.toInt(), m.toInt(), s.toInt())
                }
            }
            else -> {
                expiration.date?.let {
                    // A fixed date is formatted directly, without a string resource, in the
                    // device's default time zone.
                    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", locale)
                    this.expiredMessage = sdf.format(it)
                }
            }
        }
    }

    /**
     * Nothing here sets saved back to false.
     */
    fun setSaved() { saved = true }

    companion object
}
