/*
 * Lets one Kotlin function serve as either an RxJava Consumer or an RxJava Function. accept()
 * hands each item to the function in every case and ignores the result. apply() returns the
 * function's result as the mapped value. Both methods branch on the case number given at
 * construction. The same case number drives both methods, so case 0 means a plain consumer in
 * accept and a CompletableSource-producing mapper in apply.
 */
package app.rx.bindings;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.freelayout.YLBioViewModel;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.model.YLAdIDManager;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ConsumerMapper implements Consumer, Function {
    // selects which call site this shared consumer/mapper serves
    public final int caseId;
    /**
     * Shared by accept and apply; its result matters only when the object is used as a Function.
     */
    public final Function1 listener;

    public ConsumerMapper(int caseId, Function1 resultCallback) {
        this.caseId = caseId;
        this.listener = resultCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Case 0 forwards the item directly, as the other branches do.
                this.listener.invoke(obj);
                return;
            }
            case 1: {
                YLBioViewModel.Companion companion = YLBioViewModel.Companion;
                this.listener.invoke(obj);
                return;
            }
            default: {
                YLPDFFragment.Companion companion = YLPDFFragment.Companion;
                this.listener.invoke(obj);
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                // Throws ClassCastException if the listener result is not a CompletableSource.
                return (CompletableSource) this.listener.invoke(obj);
            }
            // Every case other than 0 returns the function's result uncast, so no type check
            // happens in apply for those cases.
            default:
                return this.listener.invoke(obj);
        }
    }
}
