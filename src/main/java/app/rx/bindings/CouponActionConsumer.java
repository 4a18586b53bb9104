/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer. accept() branches on the case
 * number set at construction, and in every branch, cases 0 and 1 and the default, it passes the
 * emitted item to the stored function and discards what the function returns.
 */
package app.rx.bindings;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CouponActionConsumer implements Consumer {
    // selects which call site this shared consumer serves
    public final int caseId;
    /**
     * Invoked once per item; a null function fails only when the first item arrives.
     */
    public final Function1 listener;

    public CouponActionConsumer(int caseId, Function1 resultCallback) {
        this.caseId = caseId;
        this.listener = resultCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                BaseApplication.Companion companion = BaseApplication.Companion;
                this.listener.invoke(obj);
                return;
            }
            case 1: {
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                this.listener.invoke(obj);
                return;
            }
            // Any case value besides 0 and 1, for instance 2, falls here and still forwards the
            // item unchanged.
            default: {
                this.listener.invoke(obj);
                return;
            }
        }
    }
}
