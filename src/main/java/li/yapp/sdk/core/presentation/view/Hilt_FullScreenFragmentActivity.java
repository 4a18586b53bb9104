/*
 * Base activity that connects FullScreenFragmentActivity to Hilt. The constructor registers a
 * FullScreenFragmentActivityContextInjector to run when a context becomes available. inject()
 * takes the component from a lazily built ActivityComponentManager and injects the subclass once.
 * Default ViewModel creation goes through Hilt's activity factory, start and stop are reported to
 * ApplicationStateMonitor, and a Trace passed in through TraceFieldInterface is stored.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_FullScreenFragmentActivity extends FragmentActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile, so the double-checked creation in lazyComponentManager makes the finished manager
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so any later inject() call returns without doing anything.
     */
    public boolean injected = false;
    public Trace _nr_trace;

    public Hilt_FullScreenFragmentActivity() {
        addOnContextAvailableListener(new FullScreenFragmentActivityContextInjector(this));
    }

    /**
     * Overridable creation hook; lazyComponentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    // created once, with double-checked locking
    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's activity factory, which wraps it for
        // ViewModel creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a reentrant call cannot inject twice.
            // The cast assumes that this object is a FullScreenFragmentActivity.
            this.injected = true;
            ((FullScreenFragmentActivity_GeneratedInjector) generatedComponent()).injectFullScreenFragmentActivity((FullScreenFragmentActivity) this);
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart, and in onStop after super.onStop, so the monitor is told
        // only after the framework has finished each transition.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
