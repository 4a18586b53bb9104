/*
 * Several unrelated Runnable bodies share one class. The constructor stores a selector d and a
 * target e, and run switches on d, casts e to the type that case needs and acts on it, so a d
 * paired with an e of the wrong runtime type throws ClassCastException at the cast. The branches
 * run and clear a pending runnable, recreate an activity with a reflective path below API 28,
 * dispatch pause and stop lifecycle events, notify and detach a connection at most once, count
 * down a task under its lock, recompute a database-backed LiveData value, and pass on a video
 * size.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.d;
import androidx.core.app.e_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.s0_2;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 여러 Runnable 본문을 d 값으로 나누어 실행한다.
 */
public final class f_2 implements Runnable {
    /**
     * Picks the branch in run: values 0 to 6 each have their own case, and any other value takes
     * the default branch.
     */
    public final int d;
    /**
     * The object the chosen branch casts and works on; its required type depends on d.
     */
    public final Object e;

    public f_2(int kind, Object target) {
        d = kind;
        e = target;
    }

    @Override
    public final void run() {
        switch (d) {
            case 0: {
                ComponentActivity.f_2 executor = (ComponentActivity.f_2) e;
                Runnable runnable = executor.e;
                // The stored runnable is cleared only after it returns, so if it throws, the field
                // stays set and a later run calls it again.
                if (runnable != null) {
                    runnable.run();
                    executor.e = null;
                }
                return;
            }
            case 1: {
                // 액티비티 재생성: API 28 이상은 recreate(), 26/27 등은 리플렉션, 실패하면 recreate()
                Activity activity = (Activity) e;
                int i = androidx.core.app.a_2.c;
                // A finishing activity is left alone, and no recreate call is made.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // Any break out of this labeled block leaves recreated false, so the plain
                    // recreate() after the block runs as the fallback.
                    reflect: {
                        if (sdkInt >= 28) {
                            activity.recreate();
                        } else {
                            boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                            Method method = androidx.core.app.g_2.f;
                            // On API 26 and 27 the reflective method f is required. On any level
                            // below 28, at least one of g_2.e or g_2.d must be non-null, or the
                            // code falls back to recreate().
                            if (isApi26Or27 && method == null
                                    || androidx.core.app.g_2.e == null && androidx.core.app.g_2.d == null) {
                                break reflect;
                            }
                            Object token;
                            Object activityThread;
                            Application application;
                            androidx.core.app.g_2.a_2 callbacks;
                            try {
                                // The token and the activity thread are read reflectively from the
                                // activity. A null for either, or any throw while reading them or
                                // registering callbacks, takes the recreate() fallback.
                                token = androidx.core.app.g_2.c.get(activity);
                                if (token == null) {
                                    break reflect;
                                }
                                activityThread = androidx.core.app.g_2.b.get(activity);
                                if (activityThread == null) {
                                    break reflect;
                                }
                                application = activity.getApplication();
                                callbacks = new androidx.core.app.g_2.a_2(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                            } catch (Throwable ignored) {
                                break reflect;
                            }
                            Handler handler = androidx.core.app.g_2.g;
                            try {
                                // d is posted with the callbacks and token before the recreation
                                // call. In the finally block, e_2 is posted with the application
                                // and callbacks, so it is queued whether or not the call throws.
                                handler.post(new d(callbacks, token));
                                try {
                                    if (isApi26Or27) {
                                        // API 26 and 27 invoke the reflective method on the
                                        // activity thread with the token and fixed remaining
                                        // arguments. Other levels below 28 call recreate()
                                        // directly inside the same callback setup.
                                        method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null,
                                                Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new e_2(application, callbacks));
                                }
                            } catch (Throwable ignored) {
                                break reflect;
                            }
                        }
                        // Reached only when nothing broke out, meaning the API 28 path or the
                        // reflective path finished without throwing.
                        recreated = true;
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                s0_2 processOwner = (s0_2) e;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // Pause is dispatched only while field e is zero, and f records that. Stop follows
                // only when field d is also zero and f is set, and g records that stop was sent.
                if (processOwner.e == 0) {
                    processOwner.f = true;
                    processOwner.i.f(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.d == 0 && processOwner.f) {
                    processOwner.i.f(Lifecycle.Event.ON_STOP);
                    processOwner.g = true;
                }
                return;
            }
            case 3: {
                m4.b_2.d connection = (m4.b_2.d) e;
                // The f flag makes this run once: the callback gets d, the connection is removed
                // from outer.n, and f is set so any later run does nothing.
                if (!connection.f) {
                    m4.e_2 callback = connection.e;
                    if (callback != null) {
                        callback.e(connection.d);
                    }
                    connection.outer.n.remove(connection);
                    connection.f = true;
                }
                return;
            }
            case 4: {
                p4.g_2 task = (p4.g_2) e;
                // Under the task's lock, k is decremented unless l is set. Exactly zero calls a(),
                // and below zero stores an IllegalStateException in m. Example: k of 1 becomes 0
                // and calls a(); a further run makes it -1 and stores the exception. The nested
                // synchronized reenters the same lock.
                synchronized (task.a) {
                    if (!task.l) {
                        long remaining = task.k -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException exception = new IllegalStateException();
                                synchronized (task.a) {
                                    task.m = exception;
                                }
                            } else {
                                task.a();
                            }
                        }
                    }
                }
                return;
            }
            case 5:
                g_2.g(e);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 6: {
                // 무효화되었으면 쿼리를 다시 계산해 값을 전달한다
                androidx.room.u_2 liveData = (androidx.room.u_2) e;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // The compareAndSet on s makes only the first run register observer p with the
                // invalidation tracker.
                if (liveData.s.compareAndSet(false, true)) {
                    androidx.room.m_2 invalidationTracker = liveData.l.getInvalidationTracker();
                    androidx.room.t_2 observer = liveData.p;
                    invalidationTracker.getClass();
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    invalidationTracker.a(new androidx.room.m_2.e_2(invalidationTracker, observer));
                }
                AtomicBoolean invalid;
                boolean computed;
                // An outer pass computes only if it wins the computing flag r; otherwise the run
                // exits. Passes repeat while a value was computed and q was set again meanwhile,
                // so an invalidation that arrives during computation is not lost.
                do {
                    AtomicBoolean computing = liveData.r;
                    boolean started = computing.compareAndSet(false, true);
                    invalid = liveData.q;
                    if (started) {
                        try {
                            computed = false;
                            Object value = null;
                            // Each pass clears the invalid flag and recomputes through o.call().
                            // Several invalidations before this loop ends collapse into one posted
                            // value, the last one computed.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call();
                                    computed = true;
                                } catch (Exception exception) {
                                    // A failing query is rethrown as a RuntimeException; the
                                    // finally still clears r, so a later run can compute again.
                                    throw new RuntimeException("Exception while computing database live data.", exception);
                                }
                            }
                            if (computed) {
                                liveData.postValue(value);
                            }
                        } finally {
                            computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && invalid.get());
                return;
            }
            default: {
                // Any d outside 0 to 6 passes the format's t and u values to
                // GLSupport.setVideoSize.
                b4.q_2 videoFormat = (b4.q_2) e;
                Intrinsics.checkNotNullParameter(videoFormat, "$videoFormat");
                YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoFormat.t, videoFormat.u);
                return;
            }
        }
    }
}
