/*
 * Callback that ignores its Throwable argument and calls dispose on the wrapped b_2 each time it
 * is invoked; ContinuationObserver creates one per disposable.
 */
package app.coroutine.interop;

import gh.b_2;

import ii.o_2;

import ui.l_2;

import vi.m_2;

public final class DisposeOnCancel extends m_2 implements l_2 {
    public final b_2 disposable;

    public DisposeOnCancel(b_2 disposable) {
        super(1);
        this.disposable = disposable;
    }
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.disposable.dispose();
        return o_2.a;
    }
}
