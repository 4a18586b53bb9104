/*
 * Lays out one row that shows a point unit text and then a point value, both read from the
 * captured PointText. The row's margin comes from the barcode's point text appearance and its
 * horizontal arrangement from the reversed alignment. The body either opens the row, writes its
 * measure policy and ambient values through f2_2.M, emits the two texts with a fixed 8 dp element
 * between them and closes with a fixed sequence of composer calls, or is replaced by composer.w().
 */
package pointcard.ui;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.g3_2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.z1_2;

import bl.i1_2;

import f0.f0_2;
import f0.i_2;
import f0.v0_2;

import j1.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l1.a0_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import q1.u_2;

import v.b1_2;
import v.f1_2;
import v.m0_2;
import v.x0_2;

public final class PointCardContentLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final PointCardViewBlueprint.Item.Barcode $barcode;
    public final PointCardViewBlueprint.PointText $pointText;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        // Unboxing a null Integer throws NullPointerException before anything is laid out.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both objects are kept because the margin is taken from the barcode's own point text, while
     * the strings, colours, sizes and alignment come from pointText.
     */
    public PointCardContentLambda(PointCardViewBlueprint.Item.Barcode barcode, PointCardViewBlueprint.PointText pointText) {
        super(2);
        this.$barcode = barcode;
        this.$pointText = pointText;
    }

    public final void invoke(i_2 composer, int i) {
        // The body runs unless i & 11 is exactly 2 and composer.q() is true; for example i = 3
        // gives 3 and runs, while i = 2 makes q() decide.
        if ((i & 11) != 2 || !composer.q()) {
            f0_2.b runtimeCompanion = f0_2.a_5;
            r0.f_2.a_2 companion = r0.f_2.a_2.d;
            r0.f_2 modifier = f1_2.k(companion);
            if (!(1.0f > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message);
            }
            z1_2.a platformCompanion = z1_2.a_5;
            // The row modifier is f1_2.k(companion) joined with m0_2(1.0f, true), then padded by
            // the barcode point text margin after reverseHorizontal.
            r0.f_2 padding = ModifierExtKt.padding(modifier.G(new m0_2(1.0f, true)),
                    this.$barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            // The configured alignment is passed through reverse() before being converted, so the
            // arrangement used is that reversed value, not the raw one.
            v.b_2.d composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(
                    this.$pointText.getAppearance().getAlignment().reverse());
            composer.e(693286680);
            // The measure policy is built from that arrangement and r0.a_2.a_3.j; it and three
            // values read through composer.j from m1_2 are written via f2_2.M and a7.r_2.c before
            // any child text.
            b0_2 measurePolicy = x0_2.a(composeArrangementHorizontal, r0.a_2.a_3.j, composer);
            composer.e(-1323940314);
            c2.c_2 density = (c2.c_2) composer.j(m1_2.e_4);
            c2.k_2 layoutDirection = (c2.k_2) composer.j(m1_2.k_3);
            g3_2 viewConfiguration = (g3_2) composer.j(m1_2.p_3);
            a0_2.a factory = l1.g_2.a_2.b_4;
            m0.a_2 materialized = j1.q_2.b(padding);
            // If composer.s() is not an f0.d, androidx.activity.q_2.x() runs and then throw null
            // raises NullPointerException, so nothing below runs for such a composer.
            if (!(composer.s() instanceof f0.d)) {
                androidx.activity.q_2.x();
                throw null;
            }
            composer.p();
            // composer.k() selects t(factory) or y(); r() follows in both cases, before the f2_2.M
            // writes.
            if (composer.k()) {
                composer.t(factory);
            } else {
                composer.y();
            }
            composer.r();
            f2_2.M(composer, measurePolicy, l1.g_2.a_2.e_4);
            f2_2.M(composer, density, l1.g_2.a_2.d_3);
            f2_2.M(composer, layoutDirection, l1.g_2.a_2.f);
            b0.d.d(0, materialized, a7.r_2.c(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
            r0.f_2 wrapped = f1_2.l(companion, null, 3);
            j1.j_2 alignmentLine = j1.b_2.b_4;
            z1_2.a platformCompanion2 = z1_2.a_5;
            r0.f_2 text = wrapped.G(new b1_2.a_2(alignmentLine));
            // For the unit text, colour, style and weight come from the main text font, but size
            // comes from the unit text font, so changing the unit font's colour has no effect
            // here.
            String pointUnitText = this.$pointText.getPointUnitText();
            long color = db.a_2.g(this.$pointText.getAppearance().getText().getFont().getColor());
            long sp = Sp.getComposeSp_XSAIIZE(this.$pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA());
            int fontStyle = FontExtKt.getFontStyle(this.$pointText.getAppearance().getText().getFont());
            v1.p_2 fontWeight = FontExtKt.getFontWeight(this.$pointText.getAppearance().getText().getFont());
            v0_2 localTextStyle = d0.f0_2.a_5;
            // Both text styles are copies of the value read through localTextStyle with b2.i_2(4)
            // and the same constant.
            u_2 unitTextStyle = u_2.a((u_2) composer.j(localTextStyle), null, new b2.i_2(4), 4161535);
            d0.f0_2.b(pointUnitText, text, color, sp, new v1.n(fontStyle), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitTextStyle, composer, 0, 0, 65472);
            // An element sized from 8 dp, converted with DpKt.getDp and then Dp.getComposeDp, is
            // emitted between the unit text and the point value.
            i1_2.g(f1_2.j(Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer, 0);
            // Both texts use the same alignmentLine through b1_2.a_2; the value starts from
            // f1_2.m() rather than the wrapped companion used for the unit.
            r0.f_2 text2 = f1_2.m().G(new b1_2.a_2(alignmentLine));
            String pointText = this.$pointText.getPointText();
            long color2 = db.a_2.g(this.$pointText.getAppearance().getText().getFont().getColor());
            long sp2 = Sp.getComposeSp_XSAIIZE(this.$pointText.getAppearance().getText().getFont().getSize_Y_1eIUA());
            int fontStyle2 = FontExtKt.getFontStyle(this.$pointText.getAppearance().getText().getFont());
            v1.p_2 fontWeight2 = FontExtKt.getFontWeight(this.$pointText.getAppearance().getText().getFont());
            u_2 pointTextStyle = u_2.a((u_2) composer.j(localTextStyle), null, new b2.i_2(4), 4161535);
            // Unlike the unit call, the value call also passes b2.g_2(6) and a different final
            // constant, and its size comes from the main text font.
            d0.f0_2.b(pointText, text2, color2, sp2, new v1.n(fontStyle2), fontWeight2, null, 0L, null, new b2.g_2(6), 0L, 0, false, 0, 0, null, pointTextStyle, composer, 0, 0, 64960);
            // The trailing C, D, C, C sequence runs after both texts in this fixed order, so any
            // new child belongs above it.
            composer.C();
            composer.D();
            composer.C();
            composer.C();
        } else {
            composer.w();
        }
    }
}
