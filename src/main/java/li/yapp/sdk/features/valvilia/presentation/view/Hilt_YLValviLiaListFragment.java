package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bh.b_2;

import bl.i1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Hilt base class for YLValviLiaListFragment. It builds the component, wraps the context and
 * injects once per instance.
 */
public abstract class Hilt_YLValviLiaListFragment extends YLBaseFragment implements b_2 {
    public volatile FragmentComponentManager componentManagerCache;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be wrapped before inject resolves the component.
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextReady decides whether the wrapper outlives the base context in getContext.
            this.contextReady = wg.a_2.a(super.getContext());
        }
    }

    public b_2 componentManager() {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking with a volatile field means only one component manager is ever
        // created.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Reattaching to another activity fails here, so no stale wrapper is reused.
        i1_2.h(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Child views get a context bound to this fragment for their own injection.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return yg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection runs once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaListFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaListFragment((YLValviLiaListFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // This returns null while detached unless contextReady was set.
        if (super.getContext() != null || this.contextReady) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }
}
