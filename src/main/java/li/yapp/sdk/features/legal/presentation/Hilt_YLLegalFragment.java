/*
 * Base class for YLLegalFragment that ties Hilt injection to the fragment's lifecycle. Each
 * onAttach overload wraps the host context in a FragmentContextWrapper, then injects the fragment
 * through a component taken from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater return that wrapped context, and getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory.
 */
package li.yapp.sdk.features.legal.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLLegalFragment extends YLCommonGsonFeedFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContextWrapper and kept afterwards; onAttach(Activity) checks that a later
     * attach uses the same activity as this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean isHiltContext;

    /**
     * volatile so that the double-checked lock in getComponentManager shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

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
        // The unlocked check keeps the common path free of locking, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context wrapper must belong to the same activity.
        ViewComponentManager.FragmentContextWrapper parentContext = contextWrapper;
        Preconditions.checkState(
                parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and isHiltContext is false; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated call, such as one from the other
        // onAttach overload, returns without injecting again.
        if (!injected) {
            injected = true;
            ((YLLegalFragment_GeneratedInjector) generatedComponent()).injectYLLegalFragment((YLLegalFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapped context, so views inflated for this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
