/*
 * Draws the body of a horizontal scroll for a showContent flag. When shown, it reads the current
 * content and renders it through InnerHorizontalScroll with the captured item renderer. Otherwise
 * it draws an empty box sized by the blueprint's width hint. Each branch has its own replaceable
 * group key, and the body is skipped when nothing it depends on has changed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollContentLambda extends Lambda implements Function3 {
    public final HorizontalScrollViewBlueprint $blueprint;
    public final State<HorizontalScrollViewBlueprint.Content> $contentState;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemRenderer;
    public final int $$changed;

    public HorizontalScrollContentLambda(HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, State<HorizontalScrollViewBlueprint.Content> contentState, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> itemRenderer, int i) {
        super(3);
        this.$blueprint = horizontalScrollViewBlueprint;
        this.$contentState = contentState;
        this.$itemRenderer = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) itemRenderer;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Boolean) obj).booleanValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean showContent, Composer composer, int changed) {
        int dirty;
        // If the caller left the bits under mask 14 clear, composer.changed(showContent) adds 4
        // when the flag differs from the remembered one and 2 when it does not.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(showContent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty masked with 91 equals 18 and the composer is
        // skipping; e.g. changed 16 with showContent unchanged gives 16|2 = 18.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            Composer.Companion companion = Composer.Companion;
            if (showContent) {
                composer.startReplaceableGroup(-1257084691);
                HorizontalScrollViewBlueprint.Content content = HorizontalScrollKt._access$HorizontalScroll$lambda$0(this.$contentState);
                // A null content leaves the group empty, so nothing is drawn until the state holds
                // content.
                if (content != null) {
                    // The captured flags under mask 112 are shifted down into the 14 slot, and the
                    // bits under 896 are added; e.g. $$changed 48 gives (48>>3)&14 = 6.
                    HorizontalScrollKt._access$InnerHorizontalScroll(this.$blueprint, content, this.$itemRenderer, composer, (((this.$$changed >> 3) & 14) | (this.$$changed & 896)));
                }
                composer.endReplaceableGroup();
            } else {
                // placeholder shown instead of the content
                composer.startReplaceableGroup(-1257084391);
                // The box's width-to-height ratio is 1 divided by the width hint; a hint of 0.5
                // gives a ratio of 2.
                BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion, 1 / this.$blueprint.getItemWidthFractionHint(), false), composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
