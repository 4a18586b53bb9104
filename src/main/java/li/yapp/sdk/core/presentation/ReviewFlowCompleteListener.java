package li.yapp.sdk.core.presentation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import j4.w_2;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

import ud.h_2;
import ud.m_2;
import ud.q_2;

/**
 * Handles completion of the review-info request by launching the in-app review flow, then
 * notifying the dialog manager when that flow ends.
 */
public final class ReviewFlowCompleteListener implements ud.a_2 {
    public final Activity activity;
    public final rd.b_2 manager;
    public final ReviewDialogManager reviewDialogManager;

    public ReviewFlowCompleteListener(rd.f_2 manager, YLMainActivity activity, ReviewDialogManager reviewDialogManager) {
        this.manager = manager;
        this.activity = activity;
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void a(q_2 task) {
        Activity activity = this.activity;
        ReviewDialogManager reviewDialogManager = this.reviewDialogManager;
        // If the request failed, no flow is started and the dialog manager is never notified.
        if (task.b()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.a();
            rd.f_2 reviewManager = (rd.f_2) this.manager;
            q_2 flowTask;
            // In this branch a task is finished immediately with a null result instead of opening
            // the wrapper activity.
            if (reviewInfo.b()) {
                flowTask = new q_2<>();
                synchronized (flowTask.a) {
                    // A task may complete only once; finishing it a second time throws.
                    if (!(!flowTask.c)) {
                        throw new IllegalStateException("Task is already complete");
                    } else {
                        flowTask.c = true;
                        flowTask.d = null;
                    }
                }
                flowTask.b.b(flowTask);
            } else {
                // Show the review flow through the Play Core wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Copies the current system UI visibility so the wrapper activity can match the
                // host window.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                m_2 taskSource = new m_2<>();
                // The receiver completes taskSource when the wrapper activity reports back, so
                // flowTask only finishes after the user closes the flow.
                intent.putExtra("result_receiver", new rd.e_2(reviewManager.b, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.a;
            }
            w_2 onFlowComplete = new w_2(3, reviewDialogManager);
            flowTask.getClass();
            // The completion listener is registered on both branches, so the manager is called
            // whether or not the UI was shown.
            flowTask.b.a(new h_2<>(ud.e_2.a, onFlowComplete));
            flowTask.c();
        } else {
            synchronized (task.a) {
            }
        }
    }
}
