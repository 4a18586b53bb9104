/*
 * Bridges the t_2 callback interface to a j_2 continuation. b resumes it with the value as given,
 * and onError resumes it with the throwable wrapped by r_2.q. c passes the disposable to
 * continuation.m inside a DisposeOnCancel.
 */
package app.coroutine.interop;

import androidx.activity.r_2;

import eh.t_2;

import gh.b_2;

import ii.i_2;

import ml.j_2;
import ml.k_2;

public final class ContinuationObserver implements t_2<Object> {
    public final j_2<Object> continuation;
    public ContinuationObserver(k_2 continuation) {
        this.continuation = continuation;
    }
    @Override
    public final void b(Object t) {
        this.continuation.resumeWith(t);
    }
    @Override
    public final void c(b_2 disposable) {
        DisposeOnCancel us = new DisposeOnCancel(disposable);
        this.continuation.m(us);
    }
    @Override
    public final void onError(Throwable th) {
        i_2.a_2 failure = r_2.q(th);
        this.continuation.resumeWith(failure);
    }
}
