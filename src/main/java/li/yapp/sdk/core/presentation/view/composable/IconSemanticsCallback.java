package li.yapp.sdk.core.presentation.view.composable;

import ii.Unit;

import o1.r_2;
import o1.u_2;
import o1.x_2;

import ui.Function1;

import vi.Lambda;

/**
 * Semantics callback that tags an icon node; one shared INSTANCE is used because it holds no
 * state.
 */
public final class IconSemanticsCallback extends Lambda implements Function1<x_2, Unit> {
    public static final IconSemanticsCallback INSTANCE = new IconSemanticsCallback();

    public IconSemanticsCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(x_2 semantics) {
        // Marks the semantics node with the value "icon".
        r_2.q.a(semantics, u_2.a[9], "icon");
        return Unit.INSTANCE;
    }
}
