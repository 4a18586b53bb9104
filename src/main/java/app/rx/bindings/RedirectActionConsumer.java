/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer for several call sites that share
 * this class. accept() switches on the case number given at construction across cases 0 to 3 plus
 * a default. Every branch invokes the stored function with the emitted item and returns, so the
 * item reaches the function whatever the case number is.
 */
package app.rx.bindings;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class RedirectActionConsumer implements Consumer {
    // selects which call site this shared consumer serves
    public final int caseId;
    /**
     * Called once per accepted item; because the constructor takes it unchecked, a null function
     * fails only on the first item.
     */
    public final Function1 listener;

    public RedirectActionConsumer(int caseId, Function1 resultCallback) {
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
                // Case 1 forwards the item directly, as the default branch does.
                this.listener.invoke(obj);
                return;
            }
            case 2: {
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                this.listener.invoke(obj);
                return;
            }
            case 3: {
                YLRedirectViewModel.Companion companion = YLRedirectViewModel.Companion;
                this.listener.invoke(obj);
                return;
            }
            // Case values outside 0 to 3, such as 4 or -1, land here and still forward the item
            // unchanged.
            default: {
                this.listener.invoke(obj);
                return;
            }
        }
    }
}
