/*
 * Wraps AtomVideoKt's VideoContentForPreview as a (Composer, Int) callback, keeping both the
 * BoxScope it draws into and the caller's flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.internal.Lambda;

public final class VideoContentPreviewLambda extends Lambda implements Function2 {
    public final BoxScope $content;
    public final int $$changed;

    public VideoContentPreviewLambda(BoxScope content, int i) {
        super(2);
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The captured BoxScope, not anything supplied at call time, is the receiver; the int
        // argument is ignored, and the captured flags get their lowest bit set before
        // updateChangedFlags.
        BoxScope content = this.$content;
        AtomVideoKt._access$VideoContentForPreview(content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
