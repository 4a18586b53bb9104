/*
 * Base class for YLARCoreActivity that lazily creates one component manager, injects the activity
 * once and routes default view-model creation through that component. It also hands trace objects
 * to the monitoring agent and reports start and stop to ApplicationStateMonitor.
 */
package li.yapp.sdk.features.ar.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ArActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLARCoreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {

  /**
   * Set only through _nr_setTrace; holds the agent's current trace for this activity.
   */
  public Trace _nr_trace;
  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          _nr_trace = trace;
      } catch (Exception e) {
          //Catch and do nothing.
      }
  }
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  public final ActivityComponentManager componentManager_2() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check under the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, but only reached through componentManager_2, so a subclass can swap the manager
   * type while keeping the single-creation rule.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  // Fields
  public boolean injected = false;

  public Hilt_YLARCoreActivity() {
    super();
    // Registered in the constructor so the listener is in place before the framework makes the
    // context available during onCreate.
    addOnContextAvailableListener(new ArActivityInjector(this));
  }

  public void inject() {
    // The flag makes repeated calls harmless; the casts fail with ClassCastException if the
    // component does not implement YLARCoreActivity_GeneratedInjector or this is not a
    // YLARCoreActivity.
    if (!injected) {
      injected = true;
      ((YLARCoreActivity_GeneratedInjector) generatedComponent())
          .injectYLARCoreActivity((YLARCoreActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models the component knows are built from it and the
    // rest fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called after super.onStart, so the agent is told only once the framework's start handling
    // has completed.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
