/*
 * AnimatedVisibility content that emits one layout node with the given alignment and modifier.
 * Inside that node, StateFulCurrentMusicSpeed shows the current speed from the speed state. It is
 * given a remembered click action that sets the show state to true, and that action is rebuilt
 * only when the show state object changes.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import a7.r_2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.g3_2;

import f0.f0_2;
import f0.m1_2;

import ii.o_2;

import j1.b0_2;

import ui.q_2;

import v.f1_2;

import vi.k_2;
import vi.m_2;

public final class CurrentSpeedContent extends m_2 implements q_2 {
    /**
     * The show flag that the click action turns on.
     */
    public final m1_2<Boolean> $showState;
    /**
     * The source of the speed read during each run of this content.
     */
    public final m1_2<Float> $speedState;

    public CurrentSpeedContent(m1_2<Boolean> mutableState, m1_2<Float> mutableState2) {
        super(3);
        this.$showState = mutableState;
        this.$speedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.h_2 animatedVisibilityScope = (p.h_2) obj;
        f0.i_2 composer = (f0.i_2) obj2;
        ((Number) obj3).intValue();
        // Rejects a null AnimatedVisibility receiver before any layout work.
        k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        f0_2.b companion = f0_2.a_5;
        r0.f_2 modifier = f1_2.e();
        r0.b_2 alignment = r0.a_2.a_3.e;
        r0.f_2 align = f1_2.l(modifier, alignment, 2);
        composer.e(733328855);
        b0_2 measurePolicy = v.h_2.c(alignment, false, composer);
        composer.e(-1323940314);
        c2.c_2 density = (c2.c_2) composer.j(androidx.compose.ui.platform.m1_2.e_4);
        c2.k_2 layoutDirection = (c2.k_2) composer.j(androidx.compose.ui.platform.m1_2.k_3);
        g3_2 viewConfiguration = (g3_2) composer.j(androidx.compose.ui.platform.m1_2.p_3);
        l1.g_2.P.getClass();
        l1.a0_2.a constructor = l1.g_2.a_2.b_4;
        m0.a_2 materializerOf = j1.q_2.b(align);
        // The node can be emitted only when the composer's applier is an f0.d; any other applier
        // ends this run with an exception.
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
        // Each setter call pairs one value (measure policy, density, layout direction) with its
        // matching key, so the node receives all three.
        f2_2.M(composer, measurePolicy, l1.g_2.a_2.e_4);
        f2_2.M(composer, density, l1.g_2.a_2.d_3);
        f2_2.M(composer, layoutDirection, l1.g_2.a_2.f);
        b0.d.d(0, materializerOf, r_2.c(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
        // The speed is read here, so the value passed below is the one current during this run.
        float musicChangeSpeed$lambda$4 = MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$4(this.$speedState);
        // The remembered click action is rebuilt when the captured state changes.
        composer.e(1157296644);
        m1_2<Boolean> mutableState = this.$showState;
        boolean changed = composer.E(mutableState);
        Object rememberedValue = composer.f();
        // The action is built again when the key changed or the remembered slot is still empty;
        // otherwise the stored one is reused.
        if (changed || rememberedValue == f0.i_2.a_2.a) {
            rememberedValue = new EnableSpeedPickerAction(mutableState);
            composer.z(rememberedValue);
        }
        composer.C();
        MusicChangeSpeedKt._access$StateFulCurrentMusicSpeed(null, musicChangeSpeed$lambda$4, (ui.a_2) rememberedValue, composer, 0, 1);
        // These closing calls end the groups and node opened above in reverse order, and they must
        // match the opening calls for the composer to stay balanced.
        composer.C();
        composer.D();
        composer.C();
        composer.C();
        return o_2.a;
    }
}
