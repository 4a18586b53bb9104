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
 * Hilt base class for YLValviLiaCategoryFragment. It builds the component, wraps the context and
 * injects once per instance.
 */
public abstract class Hilt_YLValviLiaCategoryFragment extends YLBaseFragment implements b_2 {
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
        // The wrapper must exist before inject, since the component lookup uses it.
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextReady keeps getContext returning the wrapper after detach, but only if the
            // base context passes this check.
            this.contextReady = wg.a_2.a(super.getContext());
        }
    }

    public b_2 componentManager() {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking on a volatile field, so at most one component manager is created
        // per fragment.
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
        // Attaching again to a different activity is rejected. A wrapper bound to the old activity
        // must not be reused.
        i1_2.h(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives child views a fragment-bound context for injection.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return yg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads reach this point, and the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaCategoryFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaCategoryFragment((YLValviLiaCategoryFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // This returns null while detached unless contextReady was set earlier.
        if (super.getContext() != null || this.contextReady) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }
}
