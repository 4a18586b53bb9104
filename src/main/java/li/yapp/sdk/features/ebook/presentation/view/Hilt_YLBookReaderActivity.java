/*
 * Base class for YLBookReaderActivity that owns the activity's dependency component and reports
 * start and stop to ApplicationStateMonitor. The constructor registers a ReaderActivityInjector to
 * be called when a context becomes available. inject casts the lazily created component to
 * YLBookReaderActivity_GeneratedInjector and fills the activity's fields once. Default view models
 * come from DefaultViewModelFactories, and _nr_setTrace stores the Trace it is handed.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ebook.listeners.ReaderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLBookReaderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile and set only under componentManagerLock, so componentManagerInstance builds the
   * manager once even if threads race on the first call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLBookReaderActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ReaderActivityInjector(Hilt_YLBookReaderActivity.this));
  }

  /**
   * Provides the ComponentManager which manages the Component.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public final ActivityComponentManager componentManagerInstance() {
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
   * Creates the ComponentManager that holds this Activity's component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component managed by this Activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls inject at most once.
      injected = true;
      ((YLBookReaderActivity_GeneratedInjector) generatedComponent()).injectYLBookReaderActivity(((YLBookReaderActivity) this));
    }
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      _nr_trace = nr_trace;
    } catch (Exception e) {
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    // The monitor is told of the start after super.onStart has finished the framework's own start
    // steps.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Likewise reported only after super.onStop has run.
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
