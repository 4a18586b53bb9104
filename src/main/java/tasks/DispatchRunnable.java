/*
 * One Runnable class for bodies posted to a view: kind picks the body and target carries what it
 * acts on.
 */
package tasks;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

/**
 * Runnable bodies posted to a view, chosen by kind; target is cast to the type that body expects.
 * Kind 7 closes the software keyboard of the free word search's activity.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // A target of another type throws ClassCastException when the runnable runs.
                YLValviLiaFreeWordSearchFragment fragment = (YLValviLiaFreeWordSearchFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so nothing happens.
                if (activity != null) {
                    ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
                }
                return;
            }
            default:
                // Any kind without a body fails when run, not when posted.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
