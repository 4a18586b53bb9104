/*
 * Runs the book reader activity's dependency injection once a Context becomes available to it, by
 * calling the activity's inject method from that callback.
 */
package app.ebook.listeners;

import android.content.Context;

import li.yapp.sdk.features.ebook.presentation.view.Hilt_YLBookReaderActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReaderActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLBookReaderActivity activity;

    public ReaderActivityInjector(final Hilt_YLBookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.activity.inject();
    }
}
