// Stand-in for androidx.recyclerview:recyclerview-selection, not served here.
// The set of selected keys, in the order they were selected.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's, holds no provisional keys, so contains and size see committed keys only.
 */
public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<K> iterator() {
        // A copy, so the selection may change while it is walked.
        return new ArrayList<>(keys).iterator();
    }

    @NonNull
    @Override
    public String toString() {
        return "Selection" + keys;
    }
}
