/*
 * Wraps the dialog_fragment_base_bottom_sheet layout, exposing its ConstraintLayout root, a
 * FragmentContainerView, a knob view and the FrameLayout bar around it. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up the three children in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogFragmentBaseBottomSheetBinding {
    public final FragmentContainerView content;
    /**
     * Typed as plain View, so any view class with the knob ID is accepted.
     */
    public final View knob;
    public final FrameLayout knobBar;
    public final ConstraintLayout rootView;

    public DialogFragmentBaseBottomSheetBinding(ConstraintLayout constraintLayout,
            FragmentContainerView fragmentContainerView, View view, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.content = fragmentContainerView;
        this.knob = view;
        this.knobBar = frameLayout;
    }

    public static DialogFragmentBaseBottomSheetBinding bind(View view) {
        // i tracks the ID being searched, so the final exception names the first child that was
        // absent.
        int i = R.id.content;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            i = R.id.knob;
            // No cast is applied here, unlike the other two lookups.
            View knobView = ViewBindings.findChildViewById(view, i);
            if (knobView != null) {
                i = R.id.knob_bar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    // The root is cast to ConstraintLayout; a different root class throws
                    // ClassCastException.
                    return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) view, fragmentContainerView,
                            knobView, frameLayout);
                }
            }
        }
        // Example: with content present but knob missing, i equals R.id.knob, lookup stops, and
        // knob_bar is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogFragmentBaseBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static DialogFragmentBaseBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflated unattached; with z true the view is added to viewGroup, which then must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
