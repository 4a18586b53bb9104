package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import ii.Unit;

import ui.Function2;

import v.j_2;

import vi.Lambda;

/**
 * Restart lambda for the preview video content; it holds the content it was first called with.
 */
public final class VideoContentPreviewLambda extends Lambda implements Function2 {
    public final j_2 $content;
    public final int $$changed;

    public VideoContentPreviewLambda(j_2 content, int i) {
        super(2);
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((i_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(i_2 composer, int i) {
        j_2 content = this.$content;
        // Passes the captured content back in with bit 1 added to the changed flags, so the
        // preview restarts with the same input.
        AtomVideoKt._access$VideoContentForPreview(content, composer, k1_2.V(this.$$changed | 1));
    }
}
