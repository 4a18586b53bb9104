/*
 * Base activity that lazily builds one ActivityComponentManager per instance, offers its component
 * as the injector for YLBarcodeReaderActivity, and routes default view model creation through
 * Hilt's activity factory. inject() guards with a flag so members are set at most once. onStart
 * and onStop report lifecycle changes to ApplicationStateMonitor after the superclass call.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLBarcodeReaderActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the double-checked lazy initialization in activityComponentManager publishes a
     * fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Trace _nr_trace;

    public Hilt_YLBarcodeReaderActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
            //Failed to set _nr_trace
        }
    }

    /**
     * Returns the generated component that handles injecting into this Activity.
     */
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The unlocked null test skips the lock once the manager exists. The second test inside the
     * lock keeps two racing threads from creating two managers.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hands the superclass factory to DefaultViewModelFactories, which builds the factory used
        // for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    // Injects the members only once.
    public void inject() {
        // The flag is set before the injector runs, so a second call does nothing, even one made
        // during injection. The casts fail if the component lacks the injector interface or if
        // this is not a YLBarcodeReaderActivity.
        if (!injected) {
            injected = true;
            ((YLBarcodeReaderActivity_GeneratedInjector) generatedComponent()).injectYLBarcodeReaderActivity((YLBarcodeReaderActivity) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
