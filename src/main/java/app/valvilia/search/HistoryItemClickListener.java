/*
 * Reports a click on a search history row to the adapter's view model, passing the history word at
 * that row's position.
 */
package app.valvilia.search;

import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter;
    public final int position;

    public HistoryItemClickListener(YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter = this.adapter;
        // The position is fixed at construction, but the word is read from the adapter's items at
        // click time. If the list has fewer items by then, get throws.
        String freeWord = (String) adapter.items.get(position);
        adapter.viewModel.onHistoryItemClick(freeWord);
    }
}
