/*
 * Orders two values by calling the first one's compareTo after casting both to Comparable, so a
 * non-Comparable argument throws ClassCastException. Callers share the one instance, and reversed
 * returns the ReverseOrderComparator singleton instead of wrapping this comparator.
 */
package app.sort;

import java.util.Comparator;

import vi.k_2;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator instance = new NaturalOrderComparator();


    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        k_2.f(a, "a");
        k_2.f(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.instance;
    }
}
