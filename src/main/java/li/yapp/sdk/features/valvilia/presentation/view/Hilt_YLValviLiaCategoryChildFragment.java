/*
 * On attach, initContext runs and then inject. The first attach wraps the host context, lazily
 * builds the FragmentComponentManager under a lock, and casts its component to the generated
 * injector to fill the subclass's fields. Afterwards getContext, the layout inflater and the
 * default ViewModel factory all return Hilt-aware versions, so views and view models the fragment
 * creates can reach its component.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Hilt base class for YLValviLiaCategoryChildFragment. It builds the component, wraps the context
 * and injects once per instance.
 */
public abstract class Hilt_YLValviLiaCategoryChildFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManagerInstance see a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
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

    /**
     * Fragment's own onAttach(Context) may also call the Activity overload, so initContext and
     * inject can both run twice for one attach; both are guarded, which makes the repeat a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper, so it stays bound to the context of the first
     * attach.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance() {
        if (this.componentManagerCache == null) {
            // The second null check, made under the lock, stops two threads that both saw null
            // from each creating a manager.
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
        // Reattaching to an activity other than the one the existing wrapper holds throws
        // IllegalStateException here; a first attach passes because no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that carries this fragment,
        // so injected views can find its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows, and other view models fall back to the factory
        // that super returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so later attach callbacks never inject again; the
            // casts throw if this is not a YLValviLiaCategoryChildFragment.
            this.injected = true;
            ((YLValviLiaCategoryChildFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaCategoryChildFragment((YLValviLiaCategoryChildFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextReady false this returns null, as a detached Fragment
        // does; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() != null || this.contextReady) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }
}
