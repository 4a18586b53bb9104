/*
 * Wraps a one-argument Kotlin function as an RxJava Function whose result becomes the mapped
 * value. apply() switches on the case number from construction. Case 0 casts the function's result
 * to YLTabbarJSON, case 1 casts it to Pair, and other cases return it uncast.
 */
package app.rx.bindings;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.data.YLPrDetailRepository;
import li.yapp.sdk.model.YLActivationCenter;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TabbarMapper implements Function {
    // selects which call site this shared mapper serves
    public final int caseId;
    public final Function1 listener;

    public TabbarMapper(int caseId, Function1 resultCallback) {
        this.caseId = caseId;
        this.listener = resultCallback;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                BaseApplication.Companion companion = BaseApplication.Companion;
                // A non-null result of another type throws ClassCastException here, while null
                // passes the cast.
                return (YLTabbarJSON) this.listener.invoke(obj);
            }
            case 1: {
                YLPrDetailRepository.Companion companion = YLPrDetailRepository.Companion;
                // Same rule as case 0: a result that is not a Pair fails the cast, and null goes
                // through.
                return (Pair) this.listener.invoke(obj);
            }
            default:
                return this.listener.invoke(obj);
        }
    }
}
