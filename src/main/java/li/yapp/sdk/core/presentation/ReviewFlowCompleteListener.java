package li.yapp.sdk.core.presentation;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

/**
 * Handles completion of the review-info request by launching the in-app review flow (Play shows it
 * through its wrapper activity).
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final Activity activity;
    public final ReviewManager manager;
    public final ReviewDialogManager reviewDialogManager;

    public ReviewFlowCompleteListener(ReviewManager manager, YLMainActivity activity, ReviewDialogManager reviewDialogManager) {
        this.manager = manager;
        this.activity = activity;
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // If the request failed, no flow is started.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // Play does not tell whether the user reviewed, so the flow's result is not read.
            this.manager.launchReviewFlow(this.activity, reviewInfo);
        }
    }
}
