/*
 * Three-argument function object that, given a modifier and a composer, keeps one Boolean
 * visibility holder across calls and returns the modifier extended with a ScrollVisibilityObserver
 * that reports visibility changes to the stored callback.
 */
package app.atom.ui;

import androidx.compose.ui.platform.f3_2;

import bl.i1_2;

import f0.f0_2;
import f0.f0_2$b;
import f0.m1_2;

import ii.o_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt;

import ui.l_2;
import ui.q_2;

import vi.m_2;

public final class ScrollVisibilityModifier extends m_2 implements q_2 {
    /**
     * Callback handed to each observer built here; it receives the new visibility.
     */
    public final l_2<Boolean, o_2> $onVisibilityChanged;

    public ScrollVisibilityModifier(l_2<? super Boolean, o_2> onVisibilityChanged) {
        super(3);
        this.$onVisibilityChanged = (l_2<Boolean, o_2>) onVisibilityChanged;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        r0.f_2 modifier = (r0.f_2) modifierArg;
        f0.i_2 composer = (f0.i_2) composerArg;
        androidx.fragment.app.o_2.g((Number) changedArg, modifier, "$this$composed", composer, -1348612045);
        f0_2$b marker = f0_2.a_5;
        composer.e(-492369756);
        Object remembered = composer.f();
        // When the value read from the composer equals f0.i_2.a_2.a, a holder built from
        // Boolean.FALSE is given back to the composer; otherwise the earlier holder is reused, so
        // the last visibility survives later calls.
        if (remembered == f0.i_2.a_2.a) {
            remembered = i1_2.x(Boolean.FALSE);
            composer.z(remembered);
        }
        composer.C();
        // The observer gets the ScrollState read through the composer, the callback and the shared
        // holder.
        r0.f_2 composedModifier = f3_2.w(modifier, new ScrollVisibilityObserver((ScrollState) composer.j(ScrollStateKt.getLocalScrollState()), this.$onVisibilityChanged, (m1_2) remembered));
        composer.C();
        return composedModifier;
    }
}
