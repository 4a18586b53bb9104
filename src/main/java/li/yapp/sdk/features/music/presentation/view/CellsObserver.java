/*
 * Clears the child fragment's adapter cells and refills them whenever the observed value changes.
 * Redrawing follows each refill, and a null value is skipped.
 */
package li.yapp.sdk.features.music.presentation.view;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CellsObserver implements Observer {
    public final YLMusicChildFragment fragment;

    public CellsObserver(YLMusicChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null update leaves the cells already on screen untouched.
        if (list != null) {
            YLMusicFragment.YLMusicAdapter yLMusicAdapter = this.fragment.adapter;
            yLMusicAdapter.getCells().clear();
            // toMutableList puts the observed items in a new mutable list before the adapter holds
            // them.
            yLMusicAdapter.setCells(CollectionsKt.toMutableList((Collection) list));
            // Redraws every row, because the new list is not compared with the old one.
            yLMusicAdapter.notifyDataSetChanged();
        }
    }
}
