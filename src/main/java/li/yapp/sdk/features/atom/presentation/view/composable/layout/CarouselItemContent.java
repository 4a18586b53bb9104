/*
 * Renders one carousel item with padding. Given a blueprint, a modifier and a composer, it works
 * out which arguments count as changed, then either hands the item renderer a padded modifier or
 * skips the body. The paddings come from the horizontal and vertical values captured at
 * construction.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.ui.platform.f2_2;

import f0.f0_2;
import f0.f0_2$b;
import f0.i_2;

import ii.Unit;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import r0.f_2;

import ui.Function4;

import vi.Intrinsics;
import vi.Lambda;

public final class CarouselItemContent extends Lambda implements Function4 {
    public final int $$changed;
    public final float $horizontalPadding;
    public final Function4<ViewBlueprint, f_2, i_2, Integer, Unit> $item;
    public final float $verticalPadding;

    public CarouselItemContent(Function4<? super ViewBlueprint, ? super f_2, ? super i_2, ? super Integer, Unit> item, float f, float f2, int i) {
        super(4);
        this.$item = (Function4<ViewBlueprint, f_2, i_2, Integer, Unit>) item;
        this.$horizontalPadding = f;
        this.$verticalPadding = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ViewBlueprint) obj, (f_2) obj2, (i_2) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    public final void invoke(ViewBlueprint blueprint, f_2 modifier, i_2 composer, int changed) {
        int dirty;
        Intrinsics.f(blueprint, "blueprint");
        Intrinsics.f(modifier, "modifier");
        // When the bits under mask 14 are clear, composer.E(blueprint) decides whether 4 or 2 is
        // added; otherwise changed is kept as is. The modifier check under mask 112 works the same
        // way with 32 or 16.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.E(blueprint) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.E(modifier) ? 32 : 16;
        }
        // The body is skipped only when dirty masked with 731 equals 146 and composer.q() is true;
        // e.g. changed 128 with both checks false gives 128|2|16 = 146.
        if ((dirty & 731) != 146 || !composer.q()) {
            f0_2$b companion = f0_2.a_5;
            // Only the blueprint bits of dirty (mask 14) and the captured flags under mask 896 are
            // passed on.
            this.$item.invoke(blueprint, f2_2.F(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(this.$horizontalPadding), 0.0f, Dp.getComposeDp_D9Ej5fM(this.$verticalPadding), 5), composer, Integer.valueOf((dirty & 14) | (this.$$changed & 896)));
        } else {
            composer.w();
        }
    }
}
