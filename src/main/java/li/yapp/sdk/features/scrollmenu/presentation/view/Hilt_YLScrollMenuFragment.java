/*
 * Base class for YLScrollMenuFragment that connects the fragment to Hilt. On attach it wraps the
 * host context, creates the fragment's component manager once, and injects the concrete subclass
 * through the component's injector. The wrapped context also backs getContext and the layout
 * inflater, so views the fragment creates see the Hilt-aware context. The injected flag prevents a
 * second injection if both onAttach overloads run, and the lock keeps concurrent first calls from
 * creating two component managers.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;


public abstract class Hilt_YLScrollMenuFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in getOrCreateComponentManager publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Hilt wrapper around the host context. It is created once and then reused, and nothing in
     * this class resets it.
     */
    public ContextWrapper context;
    /**
     * Read from the host context when the wrapper is first made. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep the existing wrapper, so the
        // fix flag is also read only once.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Without a host context this returns null, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.context;
    }

    public GeneratedComponentManager<?> componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one manager.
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
        ContextWrapper contextWrapper = this.context;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one passed in, or checkState throws with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Runs after super.onAttach so that the host context exists when the wrapper is built.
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
        // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory so that ViewModels requested by this
        // fragment can be created through injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Makes injection happen once per fragment object, even though both onAttach versions call
        // this. The object must be a YLScrollMenuFragment for the cast below to succeed.
        if (!this.injected) {
            this.injected = true;
            ((YLScrollMenuFragment_GeneratedInjector) generatedComponent()).injectYLScrollMenuFragment((YLScrollMenuFragment) this);
        }
    }
}
