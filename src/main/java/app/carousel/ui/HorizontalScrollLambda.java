/*
 * Captures one call of HorizontalScrollKt's InnerHorizontalScroll: the blueprint, its content, the
 * per-item composable and the changed flags. It makes that call again when invoked with a
 * Composer. The second invoke argument is unboxed and then unused, so each replay works from the
 * flags fixed at construction rather than from any value passed in.
 */
package app.carousel.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollLambda extends Lambda implements Function2 {
    public final HorizontalScrollViewBlueprint blueprint;
    public final HorizontalScrollViewBlueprint.Content content;
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> itemContent;
    public final int changedFlags;

    /**
     * Parameters come blueprint first, then content, matching the order used in the call inside
     * invoke.
     */
    public HorizontalScrollLambda(HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, HorizontalScrollViewBlueprint.Content content, Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, int i) {
        super(2);
        this.blueprint = horizontalScrollViewBlueprint;
        this.content = content;
        this.itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();


        // Bit 0 is ORed in before updateChangedFlags so the replayed call counts as forced and is
        // not skipped.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        HorizontalScrollViewBlueprint.Content content2 = this.content;

        Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> itemContent2 = this.itemContent;

        HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, content2, itemContent2, composer, i);
        return Unit.INSTANCE;
    }
}
