/*
 * Handles the result of an activity launched to read a barcode. On RESULT_OK it checks the
 * returned validity flag, routes a non-empty barcode through YLRouter, and reports failures on
 * screen. Results other than RESULT_OK are ignored entirely.
 */
package li.yapp.sdk.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;

public final class BarcodeResultCallback implements ActivityResultCallback<ActivityResult> {

    public final Activity activity;

    public BarcodeResultCallback(Activity activity){
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {

        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // This stays false when no Intent came back, so a result with no payload is treated
            // like an invalid code and shows the invalid_code toast.
            boolean isValidBarcode = false;
            if (intent != null) {
                isValidBarcode = intent.getBooleanExtra("EX_IS_VALID_BARCODE", false);
            }
            Activity activity = this.activity;
            if (isValidBarcode) {
                String barcode = (intent == null) ? null : intent.getStringExtra("EX_BARCODE_COMPLETION");
                // A valid flag with no barcode string collapses to empty. The length check below
                // then skips routing, and no toast or snackbar appears.
                if (barcode == null){
                    barcode = "";
                }
                boolean isValidGetBarcodeCompletion = barcode.length() > 0;
                if (isValidGetBarcodeCompletion) {
                    YLRouterRedirectResult result = YLRouter.Companion.redirectToFakeEntry(activity, barcode);
                    // Only an Error result needs handling here. The snackbar is attached to the
                    // activity's content view, and its message is resolved against the activity.
                    if (result instanceof YLRouterRedirectResult.Error) {
                        View rootView = activity.findViewById(android.R.id.content);
                        ActivitySnackbarExtKt.makeSnackbar(activity, rootView, ((YLRouterRedirectResult.Error) result).getErrorMessage().get(activity), 0).show();
                    }
                }
            } else {
                Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show();
            }
        }
    }
}
