// Stand-in for androidx.recyclerview:recyclerview-selection, not served here.
// Tells the tracker which item (position and key) lies under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {

    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /**
     * The library's ItemDetails also has inDragRegion and hasSelectionKey; both are absent here.
     */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();

        /** True where a tap alone selects the item (without a long press first). */
        public boolean inSelectionHotspot(@NonNull MotionEvent e) {
            return false;
        }
    }
}
