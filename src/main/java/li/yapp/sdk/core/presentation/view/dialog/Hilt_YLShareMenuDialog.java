/*
 * A base dialog fragment that connects YLShareMenuDialog to Hilt and to the New Relic tracing
 * agent. Attaching wraps the host context in a Hilt context wrapper and injects the subclass's
 * fields once through the fragment component. getContext and onGetLayoutInflater return that
 * wrapper, so lookups and inflated views see the fragment component. The component manager is
 * built lazily at most once, and view models are created through Hilt's default factories.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_YLShareMenuDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Built from the base context on attach or the first getContext call, then kept for the
     * fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean hasBaseContext;
    public Trace _nr_trace;
    /**
     * Volatile so the double-checked locking below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Ensures fields are injected only on the first attach, even when both onAttach forms run.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The first null check avoids locking once the manager exists, and the second, under the lock,
     * keeps concurrent callers from creating two.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get their dependencies through this wrapper; any other view model uses
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this activity; reattaching to a
        // different one fails the check below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when the activities differ.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a Hilt wrapper so they can be injected from the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Flag set before injecting, so any later attach leaves the fields as they are.
            this.injected = true;
            ((YLShareMenuDialog_GeneratedInjector) generatedComponent()).injectYLShareMenuDialog((YLShareMenuDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when detached with the fix flag off; otherwise the one wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            // Stores the trace given by the New Relic agent; exceptions are swallowed.
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
