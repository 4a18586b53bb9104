/*
 * Kotlin coroutine continuation that holds the suspension state of
 * ReviewDialogManager.showReviewDialogIfNeed, with public mutable fields for the activity,
 * manager, trigger, label and result. When the coroutine resumes, invokeSuspend records the resume
 * value and marks label. It then calls back into the manager's accessor and passes this object as
 * the continuation.
 */
package li.yapp.sdk.core.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

@DebugMetadata(c = "li.yapp.sdk.core.presentation.ReviewDialogManager", f = "ReviewDialogManager.kt", l = {67, 69, 76}, m = "showReviewDialogIfNeed")
public final class ShowReviewDialogContinuation extends ContinuationImpl {
    public YLMainActivity activity;
    public ReviewDialogManager dialogManager;
    public int label;
    public Object result;
    public final ReviewDialogManager reviewDialogManager;
    public ReviewTrigger trigger;

    public ShowReviewDialogContinuation(ReviewDialogManager manager, Continuation<? super ShowReviewDialogContinuation> continuation) {
        super((Continuation) continuation);
        this.reviewDialogManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // A null activity is passed here; the re-entered method receives this object, with its
        // fields, as its continuation.
        return ReviewDialogManager._access$showReviewDialogIfNeed(this.reviewDialogManager, (YLMainActivity) null, this);
    }
}
