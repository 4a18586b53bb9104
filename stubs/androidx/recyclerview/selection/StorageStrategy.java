// Stand-in for androidx.recyclerview:recyclerview-selection, not served here.
// Saves a selection into a Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Only parcelable keys here; the library also offers createStringStorage and createLongStorage.
 */
public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";

    StorageStrategy() {
    }

    @NonNull
    abstract Bundle asBundle(@NonNull Selection<K> selection);

    @Nullable
    abstract List<K> asKeys(@NonNull Bundle state);

    @NonNull
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(@NonNull final Class<K> type) {
        return new StorageStrategy<K>() {
            @NonNull
            @Override
            Bundle asBundle(@NonNull Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(SELECTION_ENTRIES, new ArrayList<Parcelable>(selection.keys));
                return bundle;
            }

            @Nullable
            @Override
            List<K> asKeys(@NonNull Bundle state) {
                state.setClassLoader(type.getClassLoader());
                ArrayList<Parcelable> entries = state.getParcelableArrayList(SELECTION_ENTRIES);
                if (entries == null) {
                    return null;
                }
                List<K> keys = new ArrayList<>(entries.size());
                for (Parcelable entry : entries) {
                    // The library saves and checks the key type, giving null on a mismatch; here
                    // cast throws ClassCastException instead.
                    keys.add(type.cast(entry));
                }
                return keys;
            }
        };
    }
}
