/*
 * A base dialog fragment that connects FullScreenDialog to Hilt and to the New Relic tracing
 * agent. On attach it wraps the host context in a Hilt context wrapper and injects the subclass's
 * fields once through the fragment component. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views resolve against the fragment component. The component
 * manager is created lazily and at most once, and the ViewModel factory is routed through Hilt's
 * default factories.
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
public abstract class Hilt_FullScreenDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Built lazily from the base context on attach or the first getContext call, then reused for
     * the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    public Trace _nr_trace;
    /**
     * Volatile so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Guards inject so fields are set only on the first attach, even if onAttach runs in both
     * forms.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The unlocked read skips the lock once the manager exists, and the second check inside the
     * lock keeps two racing threads from each creating one.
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
        // Wraps the default factory so Hilt view models get their dependencies, falling back to
        // the default factory for others.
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
        // A wrapper from an earlier attach must resolve to this same activity; a fragment
        // reattached to a different activity fails the check below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // checkState throws IllegalStateException when the activities differ.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper so views inflated for this dialog can be
        // injected from the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so later attaches skip injection.
            this.injected = true;
            ((FullScreenDialog_GeneratedInjector) generatedComponent()).injectFullScreenDialog((FullScreenDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the fix flag is off; otherwise it returns the same
        // wrapper each time.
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
            // Stores the trace the New Relic agent passes in; any exception is swallowed.
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
