/*
 * Holds the display state of one coupon cell. Plain vars carry the coupon data and settings, and
 * MutableLiveData fields carry the values that views bind to. copyParam moves all of this state
 * into an existing cell in place, so observers already attached to that cell's LiveData see the
 * new values. Clicks are forwarded to an optional Callback. startCountdown works out a number of
 * seconds, then runs a one-second RxJava interval whose ticks go to CountdownTickHandler on the
 * main thread; stopCountdown disposes that interval.
 */
package li.yapp.sdk.features.coupon.domain

import io.reactivex.schedulers.Schedulers

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import li.yapp.sdk.model.gson.YLLink


/// クーポンの表示情報を保持するモデル.
data class YLCouponCell(
    var coupon: YLCoupon,
    var isFavorite: Boolean,
    var margin: Int,

    // お気に入りの切り替えに使うアイコン
    var favoriteIconUrl: String,
    var unFavoriteIconUrl: String,

    // クーポン利用期限のカウントダウン関連
    var isCountdownCoupon: Boolean,
    var isCountdownCouponStarted: Boolean,
    var countdownTime: Int,
    val showCountdownTime: Boolean,

    // クーポン利用済みメッセージ，有効期限切れメッセージ
    var usedText: String,
    var expiredText: String,

    // ユーザ登録情報
    var needsRegistration: Boolean, // 登録が必要か
    var registrationLinks: List<YLLink>, // 登録リンク

    // クーポンのリンク
    var link: YLLink,

    // クーポンセルに対するデザイン設定
    var designConfig: DesignConfig
) {
    companion object {
        private const val TAG = "YLCouponCell"
        /**
         * Fields are copied one by one instead of replacing dst, so dst keeps its own LiveData
         * objects and their observers. showCountdownTime is a val and is not copied, and neither
         * are callback nor a running countdown.
         */
        fun copyParam(src: YLCouponCell, dst: YLCouponCell) {
            dst.coupon = src.coupon
            dst.isFavorite = src.isFavorite
            dst.margin = src.margin

            dst.favoriteIconUrl = src.favoriteIconUrl
            dst.unFavoriteIconUrl = src.unFavoriteIconUrl

            dst.isCountdownCoupon = src.isCountdownCoupon
            dst.isCountdownCouponStarted = src.isCountdownCouponStarted
            dst.countdownTime = src.countdownTime

            dst.usedText = src.usedText
            dst.expiredText = src.expiredText

            dst.needsRegistration = src.needsRegistration
            dst.registrationLinks = src.registrationLinks

            dst.link = src.link

            dst.designConfig = src.designConfig

            // LiveData.setValue must run on the main thread, so the whole of copyParam has to be
            // called from it.
            dst.imageUrl.value = src.imageUrl.value
            dst.imageVisibility.value = src.imageVisibility.value
            dst.textOnlyImageUrl.value = src.textOnlyImageUrl.value
            dst.textOnlyImageVisibility.value = src.textOnlyImageVisibility.value
            dst.title.value = src.title.value
            dst.titleVisibility.value = src.titleVisibility.value
            dst.favoriteVisibility.value = src.favoriteVisibility.value
            dst.expirationDateLabel.value = src.expirationDateLabel.value
            dst.expirationDate.value = src.expirationDate.value
            dst.usedDate.value = src.usedDate.value
            dst.usedVisibility.value = src.usedVisibility.value
            dst.usedLabelText.value = src.usedLabelText.value
            dst.maskVisibility.value = src.maskVisibility.value
            dst.registrationVisibility.value = src.registrationVisibility.value
            DesignConfig.copyParam(src.designConfig, dst.designConfig)
        }
    }

    // バインドするURL文字列
    val imageUrl : MutableLiveData<String> = MutableLiveData()

    /**
     * These LiveData fields sit in the class body, not the constructor, so the data-class equals,
     * hashCode, toString and copy() ignore them. A copy() gets fresh LiveData with no value set.
     */
    val imageVisibility : MutableLiveData<Int> = MutableLiveData()
    val textOnlyImageUrl : MutableLiveData<String> = MutableLiveData()
    val textOnlyImageVisibility : MutableLiveData<Int> = MutableLiveData()

    val title : MutableLiveData<String> = MutableLiveData()
    val titleVisibility : MutableLiveData<Int> = MutableLiveData()

    // クーポンのお気に入りボタンの表示状態
    val favoriteVisibility : MutableLiveData<Int> = MutableLiveData()

    // クーポン有効期限日
    val expirationDateLabel : MutableLiveData<String> = MutableLiveData()
    val expirationDate: MutableLiveData<String> = MutableLiveData()
    val usedDate: MutableLiveData<String> = MutableLiveData()
    val usedVisibility : MutableLiveData<Int> = MutableLiveData()
    val usedLabelText : MutableLiveData<String> = MutableLiveData()

    val maskVisibility : MutableLiveData<Int> = MutableLiveData()

    val registrationVisibility : MutableLiveData<Int> = MutableLiveData()

    /**
     * When no callback is set, both click handlers do nothing.
     */
    var callback : Callback? = null

    /**
     * Holds the interval from the latest startCountdown; it stays null until a countdown has
     * started.
     */
    private var countdownDisposable: Disposable? = null

    fun onCouponClick(view: View) {
        callback?.redirect(view, this)
    }

    fun onFavoriteClick() {
        callback?.switchFavorite(this)
    }

    fun startCountdown(application: Application) {
        application.toString()
        // Disposing any previous interval first means calling startCountdown twice does not leave
        // two timers ticking on the same cell.
        stopCountdown()

        // カウントダウンが無効ならなにもしない
        if (coupon.type != YLCoupon.Type.REMAIN && (!isCountdownCoupon || !isCountdownCouponStarted)) {
            return
        }

        // The same reference is handed to CountdownTickHandler, which receives it on every tick of
        // the interval.
        val countDownTime = AtomicReference<Int?>()
        if (coupon.type == YLCoupon.Type.REMAIN) {
            // remainを優先
            countDownTime.set((coupon.remain / 1000).toInt())
        } else {
            countDownTime.set(if (isCountdownCoupon && isCountdownCouponStarted) countdownTime else 0)
        }

        // A count of zero or less starts no interval, for example a countdownTime of 0 or a
        // negative remain.
        if (countDownTime.get()!! <= 0) {
            return
        }

        // The first tick arrives one second after subscribing, not immediately. observeOn puts
        // each tick on the main thread, where the handler may set LiveData values.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CountdownTickHandler(countDownTime, this, application)::invoke,
                { }
            )
    }

    /**
     * dispose() does not clear countdownDisposable, so the isDisposed check is what makes repeated
     * calls do nothing.
     */
    fun stopCountdown() {
        val disposable = countdownDisposable
        if (disposable != null && !disposable.isDisposed) {
            countdownDisposable?.let { it.dispose() }
        }
    }

    /**
     * Implemented by whatever owns the cell. redirect and switchFavorite are reached from the two
     * click handlers, and redirect passes the clicked view along.
     */
    interface Callback {
        fun redirect(view: View?, clickedCell: YLCouponCell)
        fun switchFavorite(clickedCell: YLCouponCell)
        fun useCoupon(clickedCell: YLCouponCell)
    }

    /**
     * The four constructor colours are plain Ints that default to 0. The LiveData colours below
     * exist for binding.
     */
    data class DesignConfig(
        var expirationLongDateColor: Int = 0,
        var expirationShortDateColor: Int = 0,
        var maskUsedColor: Int = 0,
        var maskRegistrationColor: Int = 0
    ) {
        companion object {
            /**
             * Same in-place copy as the outer copyParam: dst keeps its LiveData instances and only
             * their values change. It must also run on the main thread.
             */
            fun copyParam(src: DesignConfig, dst: DesignConfig) {
                dst.expirationLongDateColor = src.expirationLongDateColor
                dst.expirationShortDateColor = src.expirationShortDateColor
                dst.maskUsedColor = src.maskUsedColor
                dst.maskRegistrationColor = src.maskRegistrationColor
                dst.titleBackgroundColor.value = src.titleBackgroundColor.value
                dst.titleColor.value = src.titleColor.value
                dst.titleNoImageColor.value = src.titleNoImageColor.value
                dst.expirationBackgroundColor.value = src.expirationBackgroundColor.value
                dst.expirationLabelColor.value = src.expirationLabelColor.value
                dst.expirationDateColor.value = src.expirationDateColor.value
                dst.usedLabelColor.value = src.usedLabelColor.value
                dst.usedDateColor.value = src.usedDateColor.value
                dst.maskColor.value = src.maskColor.value
                dst.registrationBackgroundColor.value = src.registrationBackgroundColor.value
                dst.registrationMessageColor.value = src.registrationMessageColor.value
                dst.registrationLinkColor.value = src.registrationLinkColor.value
            }
        }

        /**
         * As with the cell, these body-declared LiveData fields are outside the data-class equals,
         * hashCode and copy().
         */
        val titleBackgroundColor : MutableLiveData<Int> = MutableLiveData()
        val titleColor : MutableLiveData<Int> = MutableLiveData()
        val titleNoImageColor : MutableLiveData<Int> = MutableLiveData()

        // クーポン有効期限部分
        val expirationBackgroundColor : MutableLiveData<Int> = MutableLiveData()
        val expirationLabelColor : MutableLiveData<Int> = MutableLiveData()
        val expirationDateColor: MutableLiveData<Int> = MutableLiveData()

        // クーポン利用済みメッセージ
        val usedLabelColor : MutableLiveData<Int> = MutableLiveData()
        val usedDateColor: MutableLiveData<Int> = MutableLiveData()

        // クーポン画像にかぶせるマスク
        val maskColor : MutableLiveData<Int> = MutableLiveData()
        val registrationBackgroundColor : MutableLiveData<Int> = MutableLiveData()
        val registrationMessageColor : MutableLiveData<Int> = MutableLiveData()
        val registrationLinkColor : MutableLiveData<Int> = MutableLiveData()
    }
}
