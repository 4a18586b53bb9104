/*
 * Holds the state of a coupon detail screen and drives the view through a Callback that the view
 * sets, so the view model decides what happens and the view carries it out. initViews builds a
 * placeholder YLCouponDetailCell in couponData from the values passed in, and reloadData fetches
 * from requestUrl through ReloadData. Two RxJava one-second timers update LiveData on the cell:
 * expirationDisposable counts down the remaining validity, and countdownDisposable counts down the
 * time after use. Both timers are disposed in onDestroyView. Using a coupon goes through
 * onUseClick, a confirmation, then the QR reader, a direct useCoupon or the view's own useCoupon,
 * while useQrCoupon fills pendingQrCode first.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponDetailViewModel  constructor(
    application: Application,
    internal val couponUseCase: YLCouponDetailUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    private val reviewUseCase: ReviewUseCase,
    router: Router
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "YLCouponDetailUseCase"
    }

    /**
     * Implemented by the view. All UI side effects go through it, and because every call uses
     * callback?., they are skipped silently while callback is null.
     */
    interface Callback {
        fun downloadImage(imageUrl: String)

        fun downloadTitleBackground(titleBackgroundUrl: String)

        fun startTransitionAnimation()

        fun switchFavorite(isFavorite : Boolean)

        fun showFavoriteErrorMessage()

        fun showConfirmation()

        fun sendUseEvent(url : String? , firstProductString: String, categoryString: String )

        fun hideConfirmation()

        fun showQrCodeReader()

        fun showUseErrorMessage()

        fun showUsedCoupon()

        fun showCountdownCoupon()

        fun useCoupon()

        fun useCountdownCoupon()

        fun showInvalidQrMessage()

        fun showNetworkWarning()

        fun sendScreen(screenId: String?, currentCoupon: String?)

        fun createViews()

        fun showErrorSnackbar()

        fun finish()

        fun sendFavoriteEvent(firstProductString: String, categoryString: String)
    }

    // Callback
    var callback: Callback? = null

    // データ
    val couponData = MutableLiveData<YLCouponDetailCell>()
    val informationCells = MutableLiveData<List<YLCouponDetailInformationCell>>()
    /**
     * Blocks repeated taps in onUseClick. Each accepted tap sets it to false, and in the shown
     * code only a failed use request in useCoupon sets it back to true.
     */
    var useButtonEnabled = true

    // private properties
    private var pendingQrCode = ""
    /**
     * The first accepted use tap only shows the confirmation; the tap after that acts on it.
     */
    private var confirmationShown = false
    /**
     * When true, useCoupon is run here instead of through the callback, and after a successful use
     * the countdown state is reloaded rather than the used coupon being shown.
     */
    internal var directUse = false
    internal var qrCodeRequired = false
    internal var countdownStarted = false
    /**
     * The end time used by startCountdownCoupon when countdownSeconds is zero or negative.
     */
    internal var expirationDate: Date? = null
    /**
     * The live countdown value in seconds, lowered by one on each tick.
     */
    internal var remainingSeconds = 0
    internal var countdownSeconds = 0
    private var countdownDisposable: Disposable? = null
    private var expirationDisposable: Disposable? = null

    // written but never read
    internal var feedTitle: String? = null
    internal var nowDate: Date? = null

    // public properties
    var requestUrl: String? = null
    var contentName: String? = null
    var skipResume = false

    // 画面初期化
    fun initViews(imageUrl: String?, titleBackgroundUrl : String?, imageTitleColor: Int?, titleBackgroundColor: Int?,
                  title :String?, titleColor : Int?, isFavorite: Boolean?, favoriteVisibility: Int?, closeVisibility: Int){
        // 表示切り替え処理始まり
        var titleVisibility : Int
        val imageVisibility : Int
        val titleBackgroundVisibility : Int
        // An empty or null title hides the title row.
        if (title.isNullOrEmpty()){
            titleVisibility = View.GONE
        } else {
            titleVisibility = View.VISIBLE
        }
        // An image URL takes priority over a title background URL, and with only a background the
        // title is hidden as well. With neither, nothing is downloaded and the callback is told to
        // start the transition animation.
        if (!imageUrl.isNullOrEmpty()){
            callback?.downloadImage(imageUrl)
            imageVisibility = View.VISIBLE
            titleBackgroundVisibility = View.GONE
        } else if (!titleBackgroundUrl.isNullOrEmpty()){
            callback?.downloadTitleBackground(titleBackgroundUrl)
            titleBackgroundVisibility = View.VISIBLE
            imageVisibility = View.GONE
            titleVisibility = View.GONE
        } else {
            callback?.startTransitionAnimation()
            imageVisibility = View.GONE
            titleBackgroundVisibility = View.GONE
        }

        // お気に入り
        if (favoriteVisibility != null){
            if (favoriteVisibility == View.VISIBLE){
                if (isFavorite == true){
                    callback?.switchFavorite(true)
                } else {
                    callback?.switchFavorite(false)
                }
            }
        }

        // セル作成
        val cell = YLCouponDetailCell(
            YLCoupon("",false,0,0,false),
            0,
            imageUrl ?: "",
            imageVisibility,
            titleBackgroundUrl ?: "",
            titleBackgroundVisibility,
            title ?: "",
            titleVisibility,
            favoriteVisibility ?: View.GONE,
            // 一時的にDefaultになる
            designConfig = YLCouponDetailCell.DesignConfig(0,titleBackgroundColor ?: 0,titleColor ?: 0,imageTitleColor ?: 0)
        )
        // These are LiveData fields on the cell, so they are set after construction; expiration,
        // use button and countdown all start hidden or empty.
        cell.expirationContainerVisibility.value = View.GONE
        cell.expirationDate.value = ""
        cell.usedDate.value = ""
        cell.useButtonVisibility.value = View.GONE
        cell.countdownRemain.value = ""
        cell.countdownContainerVisibility.value = View.GONE
        cell.closeVisibility.value = closeVisibility
        couponData.value = cell
    }


    // 残り時間の表示更新に使う
    fun updateExpirationText(expirationTime: Long){
        // expirationTime is in milliseconds. For 90,061,000 ms the result is days 1, hours 1,
        // minute 1 and seconds 1, and the days string is chosen.
        val days: Long = expirationTime / (1000 * 60 * 60 * 24)
        val hours: Long = expirationTime / (1000 * 60 * 60) % 24
        val minute: Long = expirationTime / (1000 * 60) % 60
        val seconds: Long = expirationTime / 1000 % 60
        // postValue is used so this can run from any thread. The date colour switches to the long
        // colour when at least one whole day remains, and to the short colour otherwise.
        if (days > 0){
            // xx日
            couponData.value?.expirationDate?.postValue(getApplication<Application>().getString(
                R.string.coupon_detail_remain_day,
                days, hours, minute, seconds
            ))
            couponData.value?.designConfig?.expirationDateColor?.postValue(couponData.value?.designConfig?.expirationLongDateColor)
        } else {
            // xx時間
            couponData.value?.expirationDate?.postValue(getApplication<Application>().getString(
                R.string.coupon_remain_hours,
                hours, minute, seconds
            ))
            couponData.value?.designConfig?.expirationDateColor?.postValue(couponData.value?.designConfig?.expirationShortDateColor)
        }
    }
    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    fun cancelExpirationCountdown() {
        if (expirationDisposable?.isDisposed == false){
            expirationDisposable?.dispose()
        }
    }

    // 有効期限のカウントダウン開始
    internal fun startExpirationCountdown() {
        // Cancelled first so that repeated calls never stack two timers.
        cancelExpirationCountdown()
        val coupon = couponData.value?.coupon
        // Only REMAIN coupons with a positive remain are counted down. remain is treated as
        // milliseconds, since each tick subtracts 1000.
        if (coupon != null && coupon.type == YLCoupon.Type.REMAIN && coupon.remain > 0L) {
            var remainTime = coupon.remain
            updateExpirationText(remainTime)
            // interval first emits after one second, and errors are ignored by the empty handler.
            expirationDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    remainTime -= 1000
                    if (remainTime > 0) {
                        updateExpirationText(remainTime)
                    } else {
                        cancelExpirationCountdown()
                    }
                }, { })
        }
    }

    // 使用後のカウントダウン開始
    internal fun startCountdownCoupon() {
        // Once countdownStarted is true the remaining time is no longer taken from countdownSeconds;
        // the text is shown from remainingSeconds, which each tick lowers by one.
        if (!countdownStarted) {
            // The start value is countdownSeconds when positive, or else the seconds left until
            // expirationDate. With no expirationDate, endTime is -1, so the method returns without
            // showing anything. For example, an expiration 90 s ahead with countdownSeconds 0
            // gives 90.
            var seconds = countdownSeconds
            if (seconds <= 0) {
                val now = Date().time
                val endTime = expirationDate?.time ?: -1L
                if (now >= endTime) {
                    cancelExpirationCountdown()
                    // countdownStarted stays false here, so the next call computes the start value
                    // again.
                    return
                }
                seconds = ((endTime - now) / 1000).toInt()
            }
            remainingSeconds = seconds
            countdownStarted = true
        }
        val seconds = remainingSeconds
        run {
            // For 90,061 s, days is 1 and only the days text is shown. For 3,725 s, days is 0,
            // giving 1 hour, 2 minutes and 5 seconds.
            val days = seconds / 86400
            val hours = seconds / 3600 % 24
            val minutes = seconds / 60 % 60
            val secs = seconds % 60
            val countdownRemain = couponData.value?.countdownRemain
            if (countdownRemain != null) {
                val text = if (days > 0) {
                    String.format(
                        getApplication<Application>().getString(
                            R.string.coupon_detail_countdown_timer_days,
                            days
                        )
                    )
                } else {
                    String.format(
                        getApplication<Application>().getString(
                            R.string.coupon_detail_countdown_timer_hours,
                            hours, minutes, secs
                        )
                    )
                }
                countdownRemain.value = text
            }
        }
        // The previous interval is disposed before a new one is subscribed, so only one tick
        // source exists at a time.
        if (countdownDisposable?.isDisposed == false){
            countdownDisposable?.dispose()
        }
        val days = remainingSeconds / 86400
        // Ticks are scheduled while time remains, unless countdownSeconds is -1 and at least a
        // whole day remains; in that case the days text is shown once and no timer runs. Each
        // tick re-enters this method, which disposes the previous interval and subscribes a fresh one.
        if (remainingSeconds > 0 && (countdownSeconds != -1 || days <= 0)) {
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ remainingSeconds--; startCountdownCoupon() }, { })
        }
    }

    internal fun stopCountdownCoupon() {
        if (countdownDisposable?.isDisposed == false){
            countdownDisposable?.dispose()
        }
    }

    /**
     * Suspends on the favorite use case and throws if fetching the favorite ids fails.
     */
    internal suspend fun isFavorite(id: String): Boolean {
        return favoriteUseCase.getFavoriteIds().getOrThrow().contains(id)
    }

    /**
     * Sends the coupon id and the cell title, using "" for either when missing.
     */
    internal fun sendFavoriteEvent() {
        callback?.sendFavoriteEvent(
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: ""
        )
    }

    /**
     * The QR code is passed only for QR coupons. pendingQrCode is filled by useQrCoupon.
     */
    internal fun sendUseEvent() {
        callback?.sendUseEvent(
            if (qrCodeRequired) pendingQrCode else null,
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: ""
        )
    }

    /**
     * Stops both timers so that no tick writes to the cell after the view is gone.
     */
    fun onDestroyView(){
        cancelExpirationCountdown()
        if (countdownDisposable?.isDisposed == false){
            countdownDisposable?.dispose()
        }

    }
    /**
     * Copies only when both the cell and its couponCode are present.
     */
    fun onCopyClick(){
        couponData.value?.let {
            it.couponCode?.let {
                YLStringUtil.copyToClipboard(getApplication<Application>(), it)
            }
        }
    }
    fun onCloseClick(){
        callback?.finish()
    }

    fun onFavoriteClick(){
        // Does nothing before initViews has set couponData. The toggle itself runs as
        // SwitchFavoriteAction on viewModelScope.
        val currentData: YLCouponDetailCell = couponData.value ?: return
        viewModelScope.launch(block = SwitchFavoriteAction(this@YLCouponDetailViewModel, currentData))
    }
    fun onUseClick(){
        // A first tap shows the confirmation. A second tap opens the QR reader for QR coupons,
        // uses the coupon here when directUse is set, or otherwise hands the use to the view.
        if (useButtonEnabled==true){
            useButtonEnabled = false
            if (confirmationShown){
                if (qrCodeRequired){
                    callback?.showQrCodeReader()
                } else if (directUse) {
                    useCoupon()
                } else {
                    callback?.useCoupon()
                }
            } else {
                callback?.showConfirmation()
            }
            // Set on every accepted tap, so later taps go straight to the use path.
            confirmationShown = true
        }
    }
    fun onNotUseClick(){
        if (confirmationShown == true) {
            callback?.hideConfirmation()
        }
        // Resetting means the next use tap shows the confirmation again.
        confirmationShown = false
    }
    fun onWebLinkClick(activity: Activity, webLink: YLCouponDetailCell.WebLink){
        // The activity is used only to reach the application for analytics.
        val application = activity.application
        val cellCoupon = couponData.value
        val couponId = cellCoupon?.coupon?.id ?: ""
        val couponTitle = cellCoupon?.title ?: ""
        AnalyticsManager.sendEventForCouponDetailWebLinkTapped(
            application,
            couponId,
            couponTitle,
            webLink.label
        )
    }
    // サーバからの更新
    fun reloadData(){
            // Online state is read on the calling thread before the coroutine starts, and no
            // request is made while requestUrl is null.
            val isOnline = YLNetworkUtil.isOnline(getApplication<Application>())
            requestUrl?.let {
                viewModelScope.launch(Dispatchers.Default, block = ReloadData(this@YLCouponDetailViewModel, it, isOnline))
        }
    }
    //クーポン使用
    fun useCoupon(){
        // Does nothing when there is no coupon. The request and the follow-up run on
        // Dispatchers.Default.
        val coupon = couponData.value?.coupon ?: return
            viewModelScope.launch(Dispatchers.Default) {
                val response = couponUseCase.useCoupon(coupon.id)
                // データ更新は成功時のみ呼び出し
                if (response.isSuccess){
                    sendUseEvent()
                    val usedDate = Date()
                    coupon.isUsed = true
                    coupon.setLastusedDate(usedDate)
                    // Without directUse, the used state is shown on Main, the used-coupon event is
                    // produced and the review use case is told. With directUse, the countdown path
                    // is taken instead.
                    if (!directUse){
                        withContext(Dispatchers.Main, ShowUsedCoupon(this@YLCouponDetailViewModel))
                        // クーポン使用完了イベント
                        EventSingleton.usedCoupon
                            .produceEvent(YLCouponUsedEvent(coupon))
                        reviewUseCase.usedCoupon()
                    } else {
                        requestUrl?.let {
                            // Reloads to take the server's countdown state. On failure, the
                            // current countdownStarted and remainingSeconds are kept.
                            val rapResponse = couponUseCase.reloadData(it)
                            if (rapResponse.isSuccess){
                                val couponDetail = rapResponse.getOrThrow()
                                countdownStarted = couponDetail.couponData.isCountdownStarted
                                remainingSeconds = couponDetail.couponData.countdownRemainTime
                            }
                        }
                        withContext(Dispatchers.Main, UseCountdownCoupon(this@YLCouponDetailViewModel))
                    }
                    // The pattern comes from a string resource, and postValue is used because this
                    // runs off the main thread.
                    val sdf : DateFormat = SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format))
                    couponData.value?.usedDate?.postValue(sdf.format(usedDate))
                }

                // クーポン使用時にエラーが発生した場合
                val exception = response.exceptionOrNull()
                // On failure the use button is enabled again and the error message is shown on
                // Main.
                if (exception != null){
                    exception.message
                    useButtonEnabled = true
                    withContext(Dispatchers.Main) { callback?.showUseErrorMessage() }
                }
            }
        }
    fun useQrCoupon(url: String) {
        // The code comes from the URL fragment, and the URL path must be contained in the coupon
        // id. For a path /c/12 and fragment ABC with an id containing /c/12, pendingQrCode becomes
        // the id followed by -ABC.
        val couponUri = Uri.parse(url)
        val codeFromUrl = couponUri.fragment
        if (codeFromUrl.isNullOrEmpty()) {
            // クーポンコードがない場合
            callback?.showInvalidQrMessage()
            return
        }
        val couponData = couponData.value
        val coupon = couponData?.coupon
        val registeredUrl = coupon?.id
        val registeredPath = couponUri.path
        if (registeredPath.isNullOrEmpty()
            || registeredUrl == null || !registeredUrl.contains(registeredPath)) {
            // パスが不正の場合
            callback?.showInvalidQrMessage()
            return
        }

        pendingQrCode = "$registeredUrl-$codeFromUrl"
        // Mirrors the non-QR branch of onUseClick: the coupon is used here when directUse is set
        // and by the view otherwise.
        if (directUse) {
            useCoupon()
        } else {
            callback?.useCoupon()
        }
    }
}
