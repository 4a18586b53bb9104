/*
 * Each attach runs initContext and then inject. The first attach wraps the host context, builds
 * the FragmentComponentManager lazily under a lock, and casts its component to the generated
 * injector to fill the subclass's fields. After that, getContext, the layout inflater and the
 * default ViewModel factory hand out Hilt-aware versions, so views and view models created here
 * can reach the fragment's component.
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
 * Hilt base class for YLValviLiaListFragment. It builds the component, wraps the context and
 * injects once per instance.
 */
public abstract class Hilt_YLValviLiaListFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile makes a manager built by one thread visible to the unlocked null check in
     * componentManagerInstance.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the base context has gone.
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
     * Fragment's onAttach(Context) may also call the Activity overload, so one attach can run
     * initContext and inject twice; both are guarded to make the repeat a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * The wrapper is created only on the first call, so it stays bound to the first attach's
     * context.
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
            // Rechecking under the lock stops two threads that both saw null from each building a
            // manager.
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
        // An attach to a different activity from the one the existing wrapper holds throws
        // IllegalStateException; the first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that carries this fragment,
        // so they can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows, and the rest go to the factory that super returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attach callbacks never inject twice;
            // the casts throw if this is not a YLValviLiaListFragment.
            this.injected = true;
            ((YLValviLiaListFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaListFragment((YLValviLiaListFragment) this);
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
