/*
 * Base class for the auth activity that adds Hilt injection and New Relic app-state reporting to
 * AppCompatActivity. The constructor registers an AuthActivityInjector as a context-available
 * listener. One ActivityComponentManager is built lazily and shared through generatedComponent(),
 * and inject() casts that component to YLAuthActivity_GeneratedInjector to fill in the
 * YLAuthActivity subclass. onStart and onStop report to ApplicationStateMonitor after the
 * superclass call, and ViewModels are built through Hilt's activity factory.
 */
package li.yapp.sdk.features.auth.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.auth.ui.AuthActivityInjector;

@Instrumented
public abstract class Hilt_YLAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_YLAuthActivity()
    {
        super();
        // Registered in the constructor, before the activity has a context, so the listener runs
        // on the first context the activity receives.
        this.addOnContextAvailableListener(new AuthActivityInjector(this));
    }

    public GeneratedComponentManager<?> componentManager()
    {
        return componentManagerInstance();
    }

    public final ActivityComponentManager componentManagerInstance()
    {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads that both saw null from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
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

    @Override
    public final Object generatedComponent()
    {
        return componentManagerInstance().generatedComponent();
    }

    public void inject()
    {
        // The flag is set before injecting, so later calls do nothing. The casts throw
        // ClassCastException unless this object is a YLAuthActivity and the component implements
        // the injector interface.
        if (!injected) {
            injected = true;
            ((YLAuthActivity_GeneratedInjector)this.generatedComponent())
                    .injectYLAuthActivity((YLAuthActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The superclass factory is passed in as the delegate, so Hilt's factory wraps the default
        // one rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
