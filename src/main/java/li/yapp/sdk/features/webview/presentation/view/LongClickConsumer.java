/*
 * Returning true marks each long click as handled, so no default long-press behaviour runs
 * afterwards.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;

// Consumes every long click
public final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        YLPDFFragment.Companion companion = YLPDFFragment.Companion;
        return true;
    }
}
