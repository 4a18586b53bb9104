/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, so each emitted item is handed to
 * the stored function. accept() switches on the case number given at construction. Every branch,
 * including the default one, ends by invoking the same function with the item and returning, so
 * the item reaches the function whatever the case value is.
 */
package app.rx.bindings;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class BioActionConsumer implements Consumer {
    // selects which call site this shared consumer serves
    public final int caseId;
    /**
     * Invoked once per accepted item. The constructor does not check it, so a null function fails
     * only when the first item arrives.
     */
    public final Function1 listener;

    public BioActionConsumer(int caseId, Function1 resultCallback) {
        this.caseId = caseId;
        this.listener = resultCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                BaseApplication.Companion companion = BaseApplication.Companion;
                // The function's return value is dropped, because Consumer.accept returns nothing.
                this.listener.invoke(obj);
                return;
            }
            case 1: {
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                this.listener.invoke(obj);
                return;
            }
            case 2: {
                YLBioViewHolder.Companion companion = YLBioViewHolder.Companion;
                this.listener.invoke(obj);
                return;
            }
            // Any case value other than 0, 1 or 2, such as 3 or -1, lands here and still forwards
            // the item unchanged.
            default: {
                this.listener.invoke(obj);
                return;
            }
        }
    }
}
