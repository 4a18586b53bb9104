/*
 * Orders Comparable values in descending order by calling compareTo with the arguments swapped, so
 * compare(1, 2) is positive and 2 sorts first. reversed returns the natural-order singleton.
 */
package app.sort;

import java.util.Comparator;

import vi.k_2;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator instance = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        k_2.f(a, "a");
        k_2.f(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.instance;
    }
}
