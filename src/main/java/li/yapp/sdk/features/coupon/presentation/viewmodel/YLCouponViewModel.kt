/*
 * Backs a coupon list screen: it loads coupon cells for requestUrl, tracks favorites and handles
 * cell actions such as redirect, favorite toggle and coupon use. It implements
 * YLCouponCell.Callback so cells report taps here, and it passes UI work on to its own Callback
 * set by the host. Coroutine work runs in a lazily created main-thread scope that is cancelled in
 * onCleared. Loading goes through an Rx chain on the io scheduler, with results delivered on the
 * main thread. requestUrl and callback must be set before reloadData, or no request is made and no
 * error is shown.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import app.coupon.async.CouponFlowConsumer
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponViewModel(
    application: Application,
    private val useCase: YLCouponUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : AndroidViewModel(application), YLCouponCell.Callback {

    companion object {
        private const val TAG = "YLCouponViewModel"
    }

    val cells: MutableLiveData<List<YLCouponCell>> = MutableLiveData()
    val noCouponVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * Emits the list title color each time the design settings emit.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map { it.list.titleColor }

    var requestUrl: String? = null
    var feedTitle: String? = null
    var callback: Callback? = null
    /**
     * Blocks further redirects once a transition starts; this class never sets it back to false.
     */
    var inAnimation = false
    private var coroutineScope: CoroutineScope? = null

    init {
        noCouponVisibility.value = View.GONE
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate runs at
     * once when already on the main thread.
     */
    fun getOrCreateScope(): CoroutineScope {
        return coroutineScope ?: CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        ).also {
            coroutineScope = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the field afterwards lets a later call build a fresh scope.
        getOrCreateScope().cancel()
        coroutineScope = null
    }

    fun onDestroyView() {
        // Only stops the timers; the cells stay in the LiveData.
        cells.value?.forEach { it.stopCountdown() }
    }

    fun reloadData() {
        getOrCreateScope().launch {
            // Network state is read before loading and passed to CouponLoadLambda.
            val isOnline = YLNetworkUtil.isOnline(getApplication())
            // The request needs the favorite ids, so a failed lookup shows the error snackbar and
            // sends no request.
            val couponIds = favoriteUseCase.getFavoriteIds().getOrNull()
            if (couponIds == null) {
                callback?.showErrorSnackbar()
                return@launch
            }
            requestUrl?.let {
                useCase.reloadData(it, couponIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CouponFlowConsumer(CouponLoadLambda(this@YLCouponViewModel, isOnline)),
                        Consumer { throwable ->
                            callback?.showErrorSnackbar()
                        }
                    )
            }
        }
    }

    override fun redirect(view: View?, cell: YLCouponCell) {
        if (inAnimation) return

        // A coupon that needs registration sends an unregistered user to registration instead of
        // its link.
        if (cell.needsRegistration && !YLDefaultManager(getApplication()).registered) {
            callback?.startRegistrationActivity(cell)
        } else {
            // A null view or an empty href does nothing.
            if (view != null && cell.link.href.isNotEmpty()) {
                inAnimation = true
                callback?.startTransitionAnimation(view, cell)
            }
        }
    }

    override fun switchFavorite(cell: YLCouponCell) {
        getOrCreateScope().launch {
            val isFavorite = cell.isFavorite
            val id = cell.coupon.id
            // Writes the opposite of the current state, for example false becomes setFavorite(id,
            // true), and the cell flips only on success.
            val setFavoriteResult = favoriteUseCase.setFavorite(id, !isFavorite)
            setFavoriteResult.onSuccess {
                cell.isFavorite = !isFavorite
                callback?.updateFavorites()
            }.onFailure {
                callback?.showFavoriteErrorMessage()
            }
            // Sent whenever the cell was not a favorite before, even if setFavorite failed.
            if (!isFavorite) {
                callback?.sendFavoriteEvent(cell.coupon.id, cell.title.value ?: "")
            }
        }
    }

    override fun useCoupon(cell: YLCouponCell) {
        val now = Date()
        // Local state and labels change at once, before the use is recorded through the use case.
        cell.coupon.isUsed = true
        cell.coupon.setLastusedDate(now)
        cell.usedDate.value =
            SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format))
                .format(now)
        cell.usedVisibility.value = View.VISIBLE
        cell.usedLabelText.value = cell.expiredText
        cell.maskVisibility.value = View.VISIBLE
        cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor

        // Countdown coupons are not recorded through useCase.useCoupon here.
        if (!cell.isCountdownCoupon) {
            getOrCreateScope().launch(Dispatchers.Default) {
                useCase.useCoupon(cell.coupon.id)
            }
        }
    }

    /**
     * Implemented by the host screen so the view model can request navigation, messages and
     * analytics events.
     */
    interface Callback {
        fun showNetworkWarning()
        fun showCouponDetail(cell: YLCouponCell, vararg viewPairs: Pair<View, String>)
        fun startTransitionAnimation(view: View, cell: YLCouponCell)
        fun startRegistrationActivity(cell: YLCouponCell)
        fun showErrorSnackbar()
        fun showFavoriteErrorMessage()
        fun sendScreen(name: String?, id: String?)
        fun sendFavoriteEvent(id: String, title: String)
        fun updateFavorites()
    }

}
