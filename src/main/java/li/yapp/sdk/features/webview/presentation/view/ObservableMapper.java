/*
 * Adapts a Kotlin Function1 to RxJava's Function interface. apply invokes the wrapped function and
 * casts its result to ObservableSource, which throws ClassCastException if the result is anything
 * else.
 */
package li.yapp.sdk.features.webview.presentation.view;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ObservableMapper implements Function {
    public final Function1 function;

    public ObservableMapper(PdfObservableFunction function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        YLPDFFragment.Companion companion = YLPDFFragment.Companion;
        return (ObservableSource) function.invoke(obj);
    }
}
