/*
 * Two collection helpers. plus merges two collections into an insertion-ordered set without
 * duplicates, reusing an input where it can instead of copying. filterKnown copies a list, keeping
 * only elements that are neither null nor the Empty marker.
 */
package app.util.collection;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import jl.ItemList;

import uk.ListElement;

import vi.Intrinsics;

public final class CollectionUtilsKt {
    public static final <T> Collection<T> plus(Collection<? extends T> collection, Collection<? extends T> other) {
        Intrinsics.f(other, "collection");
        // An empty second collection returns the first as given, even when it is null or holds
        // duplicates.
        if (other.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            // A null first collection returns the second collection itself, uncopied and possibly
            // with duplicates.
            return (Collection<T>) other;
        }
        // A LinkedHashSet receiver is changed in place and returned, so the caller's set grows.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(other);
            return (Collection<T>) collection;
        }
        // Otherwise a new set is built, keeping first-seen order: [a, b, a] plus [b, c] gives [a,
        // b, c].
        AbstractCollection linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(other);
        return linkedHashSet;
    }

    public static final ItemList filterKnown(ArrayList arrayList) {
        ItemList itemList = new ItemList();
        Iterator it = arrayList.iterator();
        while (true) {
            boolean matches = false;
            if (!it.hasNext()) {
                return itemList;
            }
            Object element = it.next();
            ListElement listElement = (ListElement) element;
            // Order is kept. Every element must be a ListElement or the cast throws, and null and
            // Empty elements are skipped.
            if (listElement != null && listElement != ListElement.Empty.INSTANCE) {
                matches = true;
            }
            if (matches) {
                itemList.add(element);
            }
        }
    }
}
