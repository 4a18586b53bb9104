/*
 * Sorts nulls after all non-null values and passes non-null pairs to natural ordering. The
 * identity check runs first, so two nulls give 0, and compare(null, 5) gives 1.
 */
package app.sort;

import java.util.Comparator;

import vi.k_2;

public final class NullsLastComparator implements Comparator {

    public final Comparator comparator = NaturalOrderComparator.instance;

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparator comparator = this.comparator;
        k_2.f(comparator, "$comparator");
        if (obj == obj2) {
            return 0;
        }
        if (obj == null) {
            return 1;
        }
        if (obj2 == null) {
            return -1;
        }
        return comparator.compare(obj, obj2);
    }
}
