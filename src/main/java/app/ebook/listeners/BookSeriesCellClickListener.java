/*
 * Handles a tap on a book-series cell by telling the book fragment's view model which cell was
 * chosen, identified by its position in the series data's cell list. The fragment, series data and
 * cell are fixed at construction, and each click works out the index again from them.
 */
package app.ebook.listeners;

import android.view.View;

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookSeriesCellClickListener implements View.OnClickListener {

    public final YLBookFragment fragment;
    public final YLBookSeriesData data;
    public final YLBookSeriesCell cell;

    public BookSeriesCellClickListener(final YLBookFragment fragment, final YLBookSeriesData data, final YLBookSeriesCell cell) {
        this.fragment = fragment;
        this.data = data;
        this.cell = cell;
    }

    @Override
    public final void onClick(final View view) {
        final YLBookFragment.Companion companion = YLBookFragment.Companion;
        final YLBookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final YLBookSeriesData data = this.data;
        Intrinsics.checkNotNullParameter(data, "$data");
        final YLBookSeriesCell cell = this.cell;
        Intrinsics.checkNotNullParameter(cell, "$cell");
        // When the fragment has no view model, the tap is ignored.
        final YLBookViewModel viewModel = fragment.getViewModel();
        if (viewModel != null) {
            // indexOf compares with equals and returns the first match, so for cells [A, B, C] a
            // tap on B selects 1; a cell no longer in the list yields -1, which is passed on
            // unchanged.
            viewModel.selectBook(data.getCells().indexOf(cell));
        }
    }
}
