/*
 * Runs after a successful coupon load and applies it in a set order. The offline warning and title
 * come first, then the no-coupon visibility. The outgoing cells are handled next, and then the new
 * cells are wired and published. The screen event is sent last.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import li.yapp.sdk.features.coupon.domain.YLCouponData

/**
 * Shows a freshly loaded coupon list: the success step of [YLCouponViewModel.reloadData], run on
 * the main thread. [isOnline] is the connectivity sampled before the load.
 */
class CouponLoadLambda(
    private val viewModel: YLCouponViewModel,
    private val isOnline: Boolean,
) : (YLCouponData) -> Unit {
    override fun invoke(model: YLCouponData) {
        if (!isOnline) {
            viewModel.callback?.showNetworkWarning()
        }
        viewModel.feedTitle = model.title
        viewModel.noCouponVisibility.value =
            if (model.cells.isEmpty()) View.VISIBLE else View.GONE
        // 以前のデータのカウントダウンを止める
        viewModel.cells.value?.forEach { it.stopCountdown() }
        // Done before cells is set, so the published cells already have their callback and any
        // countdowns running.
        model.cells.forEach { cell ->
            cell.callback = viewModel
            if (cell.showCountdownTime) {
                cell.startCountdown(viewModel.getApplication<Application>())
            }
        }
        viewModel.cells.value = model.cells
        viewModel.callback?.sendScreen(model.title, model.id)
    }
}
