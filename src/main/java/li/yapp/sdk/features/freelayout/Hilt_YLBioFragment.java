/*
 * Base class that connects YLBioFragment to Hilt's dependency graph. Both onAttach overloads first
 * build a context wrapper once and then inject once; inject reaches the fragment's component
 * through getComponentManager, which creates the FragmentComponentManager lazily under a lock.
 * getContext and onGetLayoutInflater return wrappers tied to this fragment, so code that uses the
 * fragment's context or its inflated views resolves the same component. The injected flag keeps
 * later attaches from injecting again.
 */
package li.yapp.sdk.features.freelayout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLBioFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper fragmentContextWrapper;
    public boolean disableGetContext;
    /**
     * volatile so the unlocked first null check in getComponentManager sees a fully built manager
     * made by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContextWrapper;
        // A second attach is allowed only to the same activity; attaching to a different one would
        // leave the wrapper bound to the old activity, so this fails instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse the first wrapper, and the fix flag is read from the
        // base context at that same moment.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached this returns null, as the base fragment does, unless the flag read in
        // initContextWrapper disables that, in which case the wrapper is returned anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before calling the injector, so any later onAttach finds it true and skips
            // injection.
            injected = true;
            ((YLBioFragment_GeneratedInjector) generatedComponent()).injectYLBioFragment((YLBioFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
