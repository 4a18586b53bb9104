/*
 * Keeps a back-press callback's enabled state matched to a fragment's child back stack, so the
 * callback only takes back presses while a child entry exists to pop. It must be registered on
 * that child fragment manager, and each back stack change re-reads the entry count.
 */
package app.form2.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Enables the back callback only while the child fragment manager has entries on its back stack.
 */
public final class FormBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Form2Fragment fragment;
    public final OnBackPressedCallback callback;
    public FormBackStackListener(OnBackPressedCallback callback, Form2Fragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }
    @Override public void onBackStackChanged() {
        OnBackPressedCallback cb = callback;
        Intrinsics.checkNotNullParameter(cb, "this$0");
        Fragment f = fragment;
        Intrinsics.checkNotNullParameter(f, "this$1");
        // A count of 0 disables the callback so back presses reach the next handler; any pushed
        // entry, for example a count of 1, enables it.
        cb.setEnabled(f.getChildFragmentManager().getBackStackEntryCount() > 0);
    }
}
