/*
 * Gives YLPointCardContentFragment dependency injection and a wrapped context. On attach it wraps
 * the base context once, then asks a lazily built fragment component to inject the fragment, at
 * most once per instance. getContext, the layout inflater and the default ViewModel factory all go
 * through the component's wrappers, so inflated views and ViewModels can reach the fragment's
 * component. The class also keeps a tracing field that the instrumentation hook sets.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLPointCardContentFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject, so a second attach, or both onAttach overloads running on one attach, injects
     * only once.
     */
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

    // Lazily created with double-checked locking.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach whose wrapper
        // belongs to a different activity fails with the given message, because a reattached
        // retained fragment would keep a stale component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        // Any exception from storing the trace is swallowed, so the tracing hook cannot interrupt
        // the fragment.
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; hasBaseContext is fixed at the same moment from
        // the flag check and later decides what getContext returns once the base context is gone.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // When detached, this returns null unless hasBaseContext was recorded as true; in that
        // case the wrapper is returned even though the fragment has no base context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant call cannot inject twice;
            // if injection throws, the flag stays true and no retry happens.
            injected = true;
            ((YLPointCardContentFragment_GeneratedInjector) generatedComponent()).injectYLPointCardContentFragment(((YLPointCardContentFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper, so views inflated for this fragment can
        // reach the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
