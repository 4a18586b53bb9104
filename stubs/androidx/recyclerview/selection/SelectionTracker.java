// Stand-in for androidx.recyclerview:recyclerview-selection, not served here.
// Keeps the selection of a RecyclerView: a tap on an item's selection hotspot (or on any item once something is
// selected) toggles it, a long press selects it; changed rows are rebound so they show their state.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike the library's abstract SelectionTracker, this one has no SelectionObserver or
 * addObserver, so no listener learns of a change; only the rebound rows show it.
 */
public class SelectionTracker<K> {
    private static final String STATE_PREFIX = "androidx.recyclerview.selection:";

    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();

    private SelectionTracker(Builder<K> builder) {
        selectionId = builder.selectionId;
        recyclerView = builder.recyclerView;
        keyProvider = builder.keyProvider;
        detailsLookup = builder.detailsLookup;
        storage = builder.storage;
        predicate = builder.predicate;
        installTouchHandling();
    }

    public boolean isSelected(@Nullable K key) {
        return key != null && selection.contains(key);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean select(@NonNull K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            clearSelection();
        }
        selection.keys.add(key);
        rebind(key);
        return true;
    }

    public boolean deselect(@NonNull K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        rebind(key);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : selection) {
            selection.keys.remove(key);
            rebind(key);
        }
        return true;
    }

    public void onSaveInstanceState(@NonNull Bundle state) {
        state.putBundle(STATE_PREFIX + selectionId, storage.asBundle(selection));
    }

    public void onRestoreInstanceState(@Nullable Bundle state) {
        if (state == null) {
            return;
        }
        Bundle saved = state.getBundle(STATE_PREFIX + selectionId);
        if (saved == null) {
            return;
        }
        List<K> keys = storage.asKeys(saved);
        if (keys == null) {
            return;
        }
        for (K key : keys) {
            select(key);
        }
    }

    private void rebind(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int position = keyProvider.getPosition(key);
        if (position >= 0 && position < adapter.getItemCount()) {
            // Rebinds without a payload; the library passes SELECTION_CHANGED_MARKER, so a holder
            // that binds partially on that payload gets a full bind here.
            adapter.notifyItemChanged(position);
        }
    }

    private void toggle(ItemDetailsLookup.ItemDetails<K> details, boolean selectOnly) {
        K key = details.getSelectionKey();
        int position = details.getPosition();
        if (key == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean next = selectOnly || !selection.contains(key);
        if (!predicate.canSetStateAtPosition(position, next)) {
            return;
        }
        if (next) {
            select(key);
        } else {
            deselect(key);
        }
    }

    /**
     * Only taps and long presses are handled; the library's tracker also offers mouse band
     * selection and dragging to extend the selection after a long press.
     */
    private void installTouchHandling() {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(@NonNull MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details != null && (hasSelection() || details.inSelectionHotspot(e))) {
                            toggle(details, false);
                        }
                        return false;
                    }

                    @Override
                    public void onLongPress(@NonNull MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details != null) {
                            toggle(details, true);
                        }
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only watches: scrolling and the rows' own clicks go on as usual.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    /** Decides which keys and positions may change state. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /**
     * Takes only a predicate besides its constructor arguments; the library's builder also takes
     * listeners such as withOnItemActivatedListener.
     */
    public static final class Builder<K> {
        final String selectionId;
        final RecyclerView recyclerView;
        final ItemKeyProvider<K> keyProvider;
        final ItemDetailsLookup<K> detailsLookup;
        final StorageStrategy<K> storage;
        SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        @NonNull
        public SelectionTracker<K> build() {
            return new SelectionTracker<>(this);
        }
    }
}
