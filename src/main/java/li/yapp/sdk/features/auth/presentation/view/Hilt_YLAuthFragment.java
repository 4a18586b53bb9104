/*
 * Base class for the auth fragment that adds Hilt injection to an androidx Fragment. On attach it
 * wraps the host context in a FragmentContextWrapper and then injects. getContext() and
 * onGetLayoutInflater() hand out the wrapped context, so views and callers see Hilt's context
 * rather than the plain one. A FragmentComponentManager is built lazily once and supplies the
 * component that inject() casts to YLAuthFragment_GeneratedInjector to fill in the YLAuthFragment
 * subclass.
 */
package li.yapp.sdk.features.auth.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_YLAuthFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Set once by ensureContextWrapper and kept afterwards; onAttach(Activity) compares its
     * activity with later hosts.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds whether FragmentGetContextFix is disabled; when false, getContext() returns null once
     * the fragment has no context.
     */
    public boolean hasParentContext;

    /**
     * Volatile, so a thread that skips the lock in componentManagerInstance sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager viewComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_YLAuthFragment() {

    }

    public Hilt_YLAuthFragment(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    public GeneratedComponentManager<?> componentManager()
    {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance()
    {
        // Double-checked locking: only the first caller takes the lock, and the inner check stops
        // two racing threads from building two managers.
        if (viewComponentManager == null) {
            synchronized (componentManagerLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = createComponentManager();
                }
            }
        }
        return viewComponentManager;
    }

    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the new activity must be the one it was built for; a second
        // attach to a different activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // If both onAttach overloads run for one attach, the null check in ensureContextWrapper
        // and the injected flag keep the wrapping and the injection to a single run.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper()
    {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than the overridden getContext(), which calls this
            // method and would recurse.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // Once the superclass reports no context, this returns null instead of the stale wrapper,
        // unless the flag read in ensureContextWrapper says to keep it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned in a context built from itself and this fragment, so views
        // inflated from it see that context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManagerInstance().generatedComponent();
    }

    public void inject()
    {
        if (!injected) {
            // The flag is set before injecting, so a repeat attach does not inject twice; the
            // casts throw ClassCastException if this is not a YLAuthFragment or the component
            // lacks the injector interface.
            injected = true;
            ((YLAuthFragment_GeneratedInjector)this.generatedComponent())
                    .injectYLAuthFragment((YLAuthFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public com.newrelic.agent.android.tracing.Trace _nr_trace;
    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
            //Failed to set the trace
        }
    }
}
