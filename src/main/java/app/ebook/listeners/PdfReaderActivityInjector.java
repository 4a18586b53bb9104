/*
 * Runs the PDF reader activity's dependency injection as soon as a Context becomes available to
 * it, by calling the activity's inject method from the context-availability callback.
 */
package app.ebook.listeners;

import android.content.Context;

import li.yapp.sdk.features.ebook.presentation.view.Hilt_YLPdfReaderActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PdfReaderActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLPdfReaderActivity activity;

    public PdfReaderActivityInjector(final Hilt_YLPdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.activity.inject();
    }
}
