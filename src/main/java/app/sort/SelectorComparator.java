/*
 * Compares two objects by running each selector, in array order, on both of them and passing the
 * two results as Comparable to f3_2.n. With an empty selector array, or when every selector yields
 * 0, the objects compare equal.
 */
package app.sort;

import androidx.compose.ui.platform.f3_2;

import java.util.Comparator;

import ui.l_2;

import vi.k_2;

public final class SelectorComparator implements Comparator {
    public final l_2[] selectors;

    public SelectorComparator(l_2[] resultCallbackArr) {
        selectors = resultCallbackArr;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        l_2[] resultCallbackArr = this.selectors;
        k_2.f(resultCallbackArr, "$selectors");
        // The first selector giving a non-zero result decides the order.
        int n = 0;
        for (l_2 resultCallback : resultCallbackArr) {
            int result = f3_2.n((Comparable) resultCallback.invoke(t1), (Comparable) resultCallback.invoke(t2));
            if (result != 0) {
                n = result;
                break;
            }
        }
        return n;
    }
}
