/*
 * Kotlin one-argument callback that copies a new history list into the free-word search fragment's
 * history adapter and refreshes the list view.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HistoryListUpdater extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final YLValviLiaFreeWordSearchFragment fragment;

    public HistoryListUpdater(YLValviLiaFreeWordSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<?> list) {

        final FragmentValviLiaFreeWordSearchBinding binding = this.fragment.binding;
        YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter = null;

        // Binding is null when the fragment has no view; the chain then leaves the adapter null
        // and the call does nothing.
        final RecyclerView historyList = binding != null ? binding.historyList : null;
        final RecyclerView.Adapter<?> recycler = historyList != null ? historyList.getAdapter() : null;
        // instanceof is false for null or for any other adapter type, so only a HistoryAdapter is
        // updated.
        if (recycler instanceof YLValviLiaFreeWordSearchFragment.HistoryAdapter) {
            adapter = (YLValviLiaFreeWordSearchFragment.HistoryAdapter) recycler;
        }

        if (adapter != null) {
            final ArrayList items = adapter.items;
            // Clearing and then adding replaces the contents in place, e.g. old [a, b] with new
            // [c] leaves [c].
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
