/*
 * Base class for YLPdfReaderActivity that holds the activity's dependency component and tells
 * ApplicationStateMonitor when the activity starts and stops. The constructor adds a
 * PdfReaderActivityInjector as a context-available listener. inject casts the component, created
 * on first use through componentManagerInstance, to YLPdfReaderActivity_GeneratedInjector and
 * injects the activity once. The default view model factory is wrapped by
 * DefaultViewModelFactories, and _nr_setTrace keeps the Trace it receives.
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

import app.ebook.listeners.PdfReaderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLPdfReaderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Written only inside componentManagerLock and marked volatile, so componentManagerInstance
   * creates a single manager even when first calls run concurrently.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLPdfReaderActivity() {
    super();
    // Added in the constructor so the listener is registered before the context is available.
    addOnContextAvailableListener(new PdfReaderActivityInjector(Hilt_YLPdfReaderActivity.this));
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
      // The flag flips before the injector call, so later calls return without injecting again.
      injected = true;
      ((YLPdfReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfReaderActivity(((YLPdfReaderActivity) this));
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
    // The start is reported after super.onStart has run.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The stop is reported after super.onStop has run.
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
