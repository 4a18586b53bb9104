/*
 * Base for the welcome activity that creates its dependency component on demand and injects the
 * activity once a context is available. The constructor registers the listener that calls inject,
 * the component manager is built once under double-checked locking, and the injected flag keeps
 * injection to one run. onStart and onStop also report each start and stop to the agent's
 * ApplicationStateMonitor.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLWelcomeActivity extends FragmentActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Declared volatile so the unlocked null check in getOrCreateComponentManager sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLWelcomeActivity() {
    // The listener is added in the constructor so it is already registered before any context
    // arrives.
    super();
    // Injects as soon as a context is attached
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this activity can receive dependencies
    // from its component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second context callback cannot inject again.
      injected = true;
      ((YLWelcomeActivity_GeneratedInjector) generatedComponent()).injectYLWelcomeActivity((YLWelcomeActivity) this);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start is paired with the activityStopped report in onStop.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked inside the lock, so concurrent first callers still create only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      // Stores the trace handed in through TraceFieldInterface; any exception is swallowed.
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
