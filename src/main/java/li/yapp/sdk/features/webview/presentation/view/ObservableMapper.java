package li.yapp.sdk.features.webview.presentation.view;

public final class ObservableMapper implements ih.d {
    public final ui.l_2 function;

    public ObservableMapper(PdfObservableFunction function) {
        this.function = function;
    }

    @Override // ih.d
    public final Object apply(Object obj) {
        YLPDFFragment.Companion companion = YLPDFFragment.Companion;
        return (eh.o_2) function.invoke(obj);
    }
}
