// Stand-in for androidx.recyclerview:recyclerview-selection, not served here.
// Maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    /** Keys are looked up for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are looked up only for items bound on screen. */
    public static final int SCOPE_CACHED = 1;

    /**
     * The scope is only validated here, then dropped; the library stores it.
     */
    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
