package li.yapp.sdk.features.scrollmenu.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bh.b_2;

import bl.i1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import wg.a_2;

public abstract class Hilt_YLScrollMenuFragment extends YLBaseFragment implements b_2 {
    public volatile FragmentComponentManager cachedComponentManager;
    public ViewComponentManager$FragmentContextWrapper context;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.context == null) {
            this.context = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // The flag is read from the host context at the moment the wrapper is first built and
            // never updated after.
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    // Without a host context this returns null, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix flag is set; then a wrapper is
        // still built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.context;
    }

    public b_2 componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.context;
        // A fragment attached before keeps its old wrapper, so a different activity now would
        // leave injected objects bound to the wrong one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        i1_2.h(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater see the Hilt wrapper as their context instead of the
        // bare host context.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return yg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag stops a second injection when onAttach runs again.
        if (!this.injected) {
            this.injected = true;
            ((YLScrollMenuFragment_GeneratedInjector) generatedComponent()).injectYLScrollMenuFragment((YLScrollMenuFragment) this);
        }
    }
}
