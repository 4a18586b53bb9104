package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.b3_2;
import f0.f0_2;
import f0.f0_2$b;
import f0.i_2;

import ii.Unit;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import r0.f_2;

import ui.Function3;
import ui.Function4;

import v.h_2;

import vi.Lambda;

public final class HorizontalScrollContentLambda extends Lambda implements Function3 {
    public final HorizontalScrollViewBlueprint $blueprint;
    public final b3_2<HorizontalScrollViewBlueprint.Content> $contentState;
    public final Function4<ViewBlueprint, f_2, i_2, Integer, Unit> $itemRenderer;
    public final int $$changed;

    public HorizontalScrollContentLambda(HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, b3_2<HorizontalScrollViewBlueprint.Content> contentState, Function4<? super ViewBlueprint, ? super f_2, ? super i_2, ? super Integer, Unit> itemRenderer, int i) {
        super(3);
        this.$blueprint = horizontalScrollViewBlueprint;
        this.$contentState = contentState;
        this.$itemRenderer = (Function4<ViewBlueprint, f_2, i_2, Integer, Unit>) itemRenderer;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Boolean) obj).booleanValue(), (i_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(boolean showContent, i_2 composer, int changed) {
        int dirty;
        // Bits 1-3 are blank, so the composer compares showContent: 4 means changed, 2 means
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.c(showContent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Everything is skipped only when showContent is unchanged and skipping is allowed.
        if ((dirty & 91) != 18 || !composer.q()) {
            f0_2$b companion = f0_2.a_5;
            if (showContent) {
                // Each branch has its own group key, so switching between content and placeholder
                // replaces the group instead of reusing it.
                composer.e(-1257084691);
                HorizontalScrollViewBlueprint.Content content = HorizontalScrollKt._access$HorizontalScroll$lambda$0(this.$contentState);
                // A null content draws nothing inside the group. The group is still closed, so
                // start and end calls stay balanced.
                if (content != null) {
                    // The caller's bits 4-6 shift down to the blueprint slot, and bits 7-9 pass
                    // through for the item renderer.
                    HorizontalScrollKt._access$InnerHorizontalScroll(this.$blueprint, content, this.$itemRenderer, composer, (((this.$$changed >> 3) & 14) | (this.$$changed & 896)));
                }
                composer.C();
            } else {
                // placeholder shown instead of the content
                composer.e(-1257084391);
                // The placeholder ratio is the reciprocal of the width fraction hint. For example,
                // a hint of 0.5 gives 2.0. A hint of 0 gives Infinity.
                h_2.a(k1_2.n(f_2.a_2.d, 1 / this.$blueprint.getItemWidthFractionHint()), composer, 0);
                composer.C();
            }
        } else {
            composer.w();
        }
    }
}
