/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer. accept() switches on the case number
 * fixed at construction, and each branch, including the default, hands the emitted item to the
 * stored function and drops its result.
 */
package app.rx.bindings;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.support.YLFirebase;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CheckinActionConsumer implements Consumer {
    // selects which call site this shared consumer serves
    public final int caseId;
    /**
     * Called for every accepted item; with a null function the failure appears on the first item,
     * not at construction.
     */
    public final Function1 listener;

    public CheckinActionConsumer(int caseId, Function1 resultCallback) {
        this.caseId = caseId;
        this.listener = resultCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                this.listener.invoke(obj);
                return;
            }
            case 1: {
                GPSCheckinFragment.Companion companion = GPSCheckinFragment.Companion;
                this.listener.invoke(obj);
                return;
            }
            // Reached by any case value other than 0 or 1, such as 2, and still forwards the item
            // unchanged.
            default: {
                YLFirebase firebase = YLFirebase.INSTANCE;
                this.listener.invoke(obj);
                return;
            }
        }
    }
}
