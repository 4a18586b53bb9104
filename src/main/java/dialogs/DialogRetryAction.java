/*
 * A View.OnClickListener whose kind and target are fixed at construction; the switch runs only at
 * click time, so an unknown kind is detected then, not when the listener is built.
 */
package dialogs;

import android.view.View;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

/**
 * Button action of a message dialog; {@code kind} selects what the captured target does.
 * Kind 2: the AR screen asks for the camera permission again (after it was refused).
 */
public final class DialogRetryAction implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogRetryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // For kind 2 the target must be a YLARCoreBaseFragment; any other object fails
                // here with ClassCastException.
                YLARCoreBaseFragment fragment = (YLARCoreBaseFragment) target;
                // Only while the fragment is still attached; a late click after leaving does
                // nothing.
                if (fragment.isAdded()) {
                    fragment.requestCameraPermission();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown dialog action kind " + kind);
        }
    }
}
