package li.yapp.sdk.features.atom.presentation.view.composable;

import ii.Unit;

import ui.Function0;

import vi.Lambda;

public final class PreviewAtomVideoUnloadedErrorNoop extends Lambda implements Function0 {
    public static final PreviewAtomVideoUnloadedErrorNoop INSTANCE = new PreviewAtomVideoUnloadedErrorNoop();

    public PreviewAtomVideoUnloadedErrorNoop() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
