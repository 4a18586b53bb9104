/*
 * Base for YLValviLiaImagePagerDialog that sets up Hilt injection: on attach it builds a
 * FragmentContextWrapper around the fragment context, then injects dependencies through the
 * YLValviLiaImagePagerDialog_GeneratedInjector interface. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapped context, so inflated views carry a
 * context tied to this fragment. The injected flag limits injection to one per instance, even if
 * both onAttach overloads run.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_YLValviLiaImagePagerDialog extends FullScreenDialog {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read once, alongside the wrapper; while false, getContext returns null whenever the fragment
     * has no base context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    // Lazily wraps the fragment's context so that Hilt can resolve the component from it.
    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so an unattached fragment
        // reports null instead of calling createContextWrapper with a null base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; a first attach passes because the
        // wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaImagePagerDialog_GeneratedInjector) generatedComponent()).injectYLValviLiaImagePagerDialog((YLValviLiaImagePagerDialog) this);
        }
    }
}
