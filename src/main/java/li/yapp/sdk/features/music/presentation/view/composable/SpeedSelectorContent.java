/*
 * AnimatedVisibility content that emits one layout node and, inside it, the speed list built from
 * the given speeds. The current speed is read from the speed state. A remembered selection handler
 * stores each chosen speed, forwards it to the callback and turns the show state off.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import a7.r_2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.g3_2;

import f0.f0_2;
import f0.m1_2;

import ii.o_2;

import j1.b0_2;

import java.util.List;

import ui.l_2;
import ui.q_2;

import v.f1_2;

import vi.k_2;
import vi.m_2;

public final class SpeedSelectorContent extends m_2 implements q_2 {
    public final l_2<Float, o_2> $onSpeedChange;
    public final m1_2<Boolean> $showState;
    public final List<Float> $speeds;
    public final m1_2<Float> $speedState;

    /**
     * Argument order differs from field order: the first state is the speed and the second is the
     * show flag, so swapping them would store a Float state in the Boolean slot.
     */
    public SpeedSelectorContent(int i, m1_2 mutableState, m1_2 mutableState2, List list, l_2 resultCallback) {
        super(3);
        this.$speeds = list;
        this.$speedState = mutableState;
        this.$onSpeedChange = resultCallback;
        this.$showState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.h_2 animatedVisibilityScope = (p.h_2) obj;
        f0.i_2 composer = (f0.i_2) obj2;
        ((Number) obj3).intValue();
        k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        f0_2.b companion = f0_2.a_5;
        r0.f_2 align = f1_2.l(f1_2.e(), r0.a_2.a_3.e, 2);
        List<Float> speeds = this.$speeds;
        composer.e(733328855);
        b0_2 measurePolicy = v.h_2.c(r0.a_2.a_3.a, false, composer);
        composer.e(-1323940314);
        c2.c_2 density = (c2.c_2) composer.j(androidx.compose.ui.platform.m1_2.e_4);
        c2.k_2 layoutDirection = (c2.k_2) composer.j(androidx.compose.ui.platform.m1_2.k_3);
        g3_2 viewConfiguration = (g3_2) composer.j(androidx.compose.ui.platform.m1_2.p_3);
        l1.g_2.P.getClass();
        l1.a0_2.a constructor = l1.g_2.a_2.b_4;
        m0.a_2 materializerOf = j1.q_2.b(align);
        // Rendering continues only with an f0.d applier; anything else raises an exception.
        if (!(composer.s() instanceof f0.d)) {
            androidx.activity.q_2.x();
            throw null;
        }
        composer.p();
        if (composer.k()) {
            composer.t(constructor);
        } else {
            composer.y();
        }
        composer.r();
        // Each setter call gives the node one of the measure policy, density or layout direction,
        // under its own key.
        f2_2.M(composer, measurePolicy, l1.g_2.a_2.e_4);
        f2_2.M(composer, density, l1.g_2.a_2.d_3);
        f2_2.M(composer, layoutDirection, l1.g_2.a_2.f);
        b0.d.d(0, materializerOf, r_2.c(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
        m1_2<Float> speedState = this.$speedState;
        // The current speed is read here and passed to the list below.
        float musicChangeSpeed$lambda$4 = MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$4(speedState);
        // The remembered selection handler is rebuilt whenever a captured value changes.
        composer.e(1618982084);
        boolean changed = composer.E(speedState);
        l_2<Float, o_2> resultCallback = this.$onSpeedChange;
        // Bitwise OR rather than || makes every composer.E call run, so each of the three keys is
        // recorded even after an earlier one reports a change.
        boolean changed2 = changed | composer.E(resultCallback);
        m1_2<Boolean> showState = this.$showState;
        boolean changed3 = changed2 | composer.E(showState);
        Object rememberedValue = composer.f();
        // A new handler is made when any key changed or the slot has never been filled; otherwise
        // the stored handler is reused.
        if (changed3 || rememberedValue == f0.i_2.a_2.a) {
            rememberedValue = new SpeedSelectionHandler(resultCallback, speedState, showState);
            composer.z(rememberedValue);
        }
        composer.C();
        MusicChangeSpeedKt._access$MusicSpeedsSelectList(speeds, musicChangeSpeed$lambda$4, null, (l_2) rememberedValue, composer, 8, 4);
        // These closing calls end, in reverse order, the groups and node opened above; their
        // number must match the openings.
        composer.C();
        composer.D();
        composer.C();
        composer.C();
        return o_2.a;
    }
}
