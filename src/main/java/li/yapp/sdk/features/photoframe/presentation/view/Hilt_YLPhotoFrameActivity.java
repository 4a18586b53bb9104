/*
 * Base activity that wires YLPhotoFrameActivity into dependency injection and reports its
 * lifecycle to the tracing agent. The constructor registers a HiltActivityInjector to run once a
 * context is available. getComponentManager builds one ActivityComponentManager on first use,
 * generatedComponent exposes its component, and inject casts that component to
 * YLPhotoFrameActivity_GeneratedInjector to set the subclass's fields once. onStart and onStop
 * forward start and stop to ApplicationStateMonitor.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.photoframe.HiltActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLPhotoFrameActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Holds the trace handed in through _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Volatile so that a thread passing the unsynchronized null check in getComponentManager also
   * sees a fully built manager, not a partly constructed one.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating componentManager, kept apart from the activity object itself.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLPhotoFrameActivity() {
    // The listener runs when a context becomes available to the activity, the earliest point at
    // which the component can be built.
    addOnContextAvailableListener(new HiltActivityInjector(this));
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels can be created from the activity's component,
    // with that superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns without
      // injecting twice.
      injected = true;
      ((YLPhotoFrameActivity_GeneratedInjector) generatedComponent())
          .injectYLPhotoFrameActivity((YLPhotoFrameActivity) this);
    }
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    // Any exception while storing the trace is caught and dropped, so the tracing hook cannot
    // interrupt the activity.
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @Override
  public void onStart() {
      super.onStart();
      // Runs after super.onStart, so the monitor hears of the start only once the framework's own
      // start work has finished.
      ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
      super.onStop();
      // Mirrors onStart: the monitor is told after super.onStop has run.
      ApplicationStateMonitor.getInstance().activityStopped();
  }
}
