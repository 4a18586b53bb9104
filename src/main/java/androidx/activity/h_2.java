/*
 * Another multiplexed Runnable: the constructor stores selector d and target e, and run casts e
 * according to d, so a mismatched pair throws ClassCastException. Branches forward to i_2.a,
 * refresh a player controls layout and its time bar, schedule a database LiveData recomputation,
 * deliver a Lottie task result to listeners, fire a synthetic touch and a delayed update on a flip
 * animation fragment, release a resource, clear a navigation flag, or show a stamp error dialog.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.u_2;

import b4.i0_2;

import f8.h0_2;
import f8.k0_2;
import f8.l0_2;

import java.util.ArrayList;
import java.util.Iterator;

import li.yapp.sdk.R;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 여러 Runnable 본문을 d 값으로 나누어 실행한다.
 */
public final class h_2 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 6 have their own case, and any other value takes the
     * default.
     */
    public final int d;
    /**
     * The target the chosen branch casts and acts on; its required type depends on d.
     */
    public final Object e;

    public h_2(int kind, Object target) {
        d = kind;
        e = target;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0: {
                i_2.a((i_2) this.e);
                return;
            }
            case 1: {
                // 플레이어 컨트롤의 표시 상태와 타임바 여백을 갱신한다
                e6.r_2 layoutManager = (e6.r_2) this.e;
                View view = layoutManager.e;
                if (view != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so this view shows only while A
                    // is true.
                    view.setVisibility(layoutManager.A ? 0 : 4);
                }
                View view2 = layoutManager.j;
                if (view2 != null) {
                    int dimensionPixelSize = layoutManager.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // With A set the bottom margin is zero; otherwise it uses the
                        // exo_styled_progress_margin_bottom dimension.
                        marginLayoutParams.bottomMargin = layoutManager.A ? 0 : dimensionPixelSize;
                        view2.setLayoutParams(marginLayoutParams);
                    }
                    if (view2 instanceof androidx.media3.ui.b_2) {
                        androidx.media3.ui.b_2 timeBar = (androidx.media3.ui.b_2) view2;
                        // With A set, the animator k0 is cancelled, m0 is set and l0 is reset to
                        // 0, and region d is invalidated. With A clear, z of 1 gives m0 false and
                        // l0 0, z of 3 leaves the bar untouched, and any other z gives m0 false
                        // and l0 1.
                        if (layoutManager.A) {
                            ValueAnimator valueAnimator = timeBar.k0;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.m0 = true;
                            timeBar.l0 = 0.0f;
                            timeBar.invalidate(timeBar.d);
                        } else {
                            int i = layoutManager.z;
                            if (i == 1) {
                                ValueAnimator valueAnimator2 = timeBar.k0;
                                if (valueAnimator2.isStarted()) {
                                    valueAnimator2.cancel();
                                }
                                timeBar.m0 = false;
                                timeBar.l0 = 0.0f;
                                timeBar.invalidate(timeBar.d);
                            } else if (i != 3) {
                                ValueAnimator valueAnimator3 = timeBar.k0;
                                if (valueAnimator3.isStarted()) {
                                    valueAnimator3.cancel();
                                }
                                timeBar.m0 = false;
                                timeBar.l0 = 1.0f;
                                timeBar.invalidate(timeBar.d);
                            }
                        }
                    }
                }
                Iterator it = layoutManager.y.iterator();
                while (it.hasNext()) {
                    View view3 = (View) it.next();
                    // Each view in y becomes INVISIBLE only when A is set and the static j check
                    // passes for it; every other view becomes VISIBLE.
                    view3.setVisibility((layoutManager.A && e6.r_2.j(view3)) ? 4 : 0);
                }
                return;
            }
            case 2: {
                // 활성 옵저버가 있을 때 재계산 작업을 실행기에 넘긴다
                u_2 liveData = (u_2) this.e;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                boolean zHasActiveObservers = liveData.hasActiveObservers();
                // q is set even when no observer is active, but the recompute runnable t is
                // submitted only if one is. A repeat run while q is still set submits nothing.
                // With n true the transaction executor is used, otherwise the query executor.
                if (liveData.q.compareAndSet(false, true)) {
                    if (zHasActiveObservers) {
                        (liveData.n ? liveData.l.getTransactionExecutor() : liveData.l.getQueryExecutor()).execute(liveData.t);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Lottie 작업 결과를 성공/실패 리스너에 전달
                l0_2 task = (l0_2) this.e;
                k0_2 result = task.d;
                // A null result d means nothing is delivered. A non-null value a goes to every
                // success listener; otherwise the throwable b goes to the failure listeners.
                if (result != null) {
                    Object obj = result.a;
                    if (obj != null) {
                        synchronized (task) {
                            // Listeners are copied into a new list under the task lock, so the
                            // loop walks a fixed snapshot even if the listener list changes during
                            // a callback.
                            Iterator it2 = new ArrayList(task.a).iterator();
                            while (it2.hasNext()) {
                                ((h0_2) it2.next()).onResult(obj);
                            }
                        }
                        return;
                    }
                    Throwable th = result.b;
                    synchronized (task) {
                        ArrayList arrayList = new ArrayList(task.b);
                        // With no failure listener, the throwable and message go to s8.c_2.c
                        // rather than being dropped silently.
                        if (arrayList.isEmpty()) {
                            s8.c_2.c("Lottie encountered an error but no failure listener was added:", th);
                            return;
                        }
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            ((h0_2) it3.next()).onResult(th);
                        }
                    }
                    return;
                }
                return;
            }
            case 4: {
                // 터치 다운 이벤트를 보내고 10ms 후 업데이트 스레드를 시작한다
                YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) this.e;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                long uptimeMillis = SystemClock.uptimeMillis();
                View viewPager = fragment.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // The fling distance is three times the pager's content width. Example: a measured
                // width of 1080 with 40 left and 40 right padding gives (1080 - 40 - 40) * 3 =
                // 3000.
                int measuredWidth = viewPager.getMeasuredWidth();
                View viewPager2 = fragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int widthWithoutLeftPadding = measuredWidth - viewPager2.getPaddingLeft();
                View viewPager3 = fragment.viewPager;
                if (viewPager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int flingDistance = (widthWithoutLeftPadding - viewPager3.getPaddingRight()) * 3;
                // Action 0 is ACTION_DOWN. The event sits at (10, 10) and uses the same down time
                // and event time.
                MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 10.0f, 10.0f, 0);
                try {
                    YLHomeFlipAnimationFragment.TouchEventView touchEventView = fragment.touchEventChanger;
                    if (touchEventView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchEventChanger");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "ev");
                    touchEventView.dispatchTouchEvent(motionEvent);
                } catch (IllegalArgumentException unused) {
                }
                Handler handler = new Handler(Looper.getMainLooper());
                // The closure receives the distance, the event start time, the fragment and this
                // main-looper handler, and runs 10 ms later on the main thread.
                handler.postDelayed(new YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1(flingDistance, uptimeMillis,
                        fragment, handler), 10L);
                return;
            }
            case 5: {
                i0_2 resource = (j4.m_2) this.e;
                Intrinsics.checkNotNullParameter(resource, "$it");
                // The parameter check throws before release if the captured resource is null.
                resource.release();
                return;
            }
            case 6: {
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) this.e;
                YLValviLiaListFragment.Companion companion2 = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                yLValviLiaListFragment.isNavigating = false;
                return;
            }
            default: {
                YLWeldetorFragment yLWeldetorFragment = (YLWeldetorFragment) this.e;
                Intrinsics.checkNotNullParameter(yLWeldetorFragment, "this$0");
                // Every d outside 0 to 6 lands here.
                yLWeldetorFragment.showStampedErrorDialog();
                return;
            }
        }
    }
}
