/*
 * Handles the result of an activity that may return a transition URL. On RESULT_OK a non-empty URL
 * is passed to YLRouter.redirectToFakeEntry, and a routing error is shown as a snackbar over the
 * activity's content view.
 */
package li.yapp.sdk.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;

public final class RedirectResultCallback implements ActivityResultCallback<ActivityResult> {

    public final Activity activity;

    public RedirectResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // A missing Intent and a missing extra both become an empty string. Results with no
            // data or no URL therefore fall through without routing and without any message.
            String transitionUrl = (intent == null) ? null : intent.getStringExtra("EX_TRANSITION_URL");
            if (transitionUrl == null){
                transitionUrl = "";
            }
            boolean isValidTransitionUrl = transitionUrl.length() > 0;
            if (isValidTransitionUrl) {
                YLRouter.Companion companion = YLRouter.Companion;
                Activity activity = this.activity;
                YLRouterRedirectResult result = companion.redirectToFakeEntry(activity, transitionUrl);
               // Non-Error redirect results need no further action in this callback.
               if (result instanceof YLRouterRedirectResult.Error) {
                   View rootView = activity.findViewById(android.R.id.content);
                   ActivitySnackbarExtKt.makeSnackbar(activity, rootView, ((YLRouterRedirectResult.Error)result).getErrorMessage().get(activity), 0).show();
                }
            }
        }
    }
}
