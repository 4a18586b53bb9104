/*
 * Base class with a final compareTo; subclasses supply prepare and tieBreak, which compareTo runs
 * as hooks.
 */
package app.ordering;

import q.g_2;

import vi.k_2;

public abstract class PrioritizedTask implements Comparable {

    public abstract void prepare();

    public abstract void tieBreak();

    // Подготавливает обе задачи; при равном результате вызывает tieBreak()
    @Override
    public final int compareTo(Object o) {
        PrioritizedTask other = (PrioritizedTask) o;
        k_2.f(other, "other");
        prepare();
        other.prepare();
        // The receiver is prepared before other, and the result comes from g_2.a with two constant
        // arguments. When that result is 0, tieBreak runs on this task only.
        int result = g_2.a(2, 2);
        if (result == 0) {
            tieBreak();
        }
        return result;
    }


}
