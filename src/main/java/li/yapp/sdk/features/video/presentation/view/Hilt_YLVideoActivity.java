/*
 * Base activity that injects YLVideoActivity through Hilt. A context-available listener triggers a
 * one-time injection, using a component from a lazily built ActivityComponentManager that is cast
 * to YLVideoActivity_GeneratedInjector. The default ViewModel factory is routed through Hilt, and
 * start and stop are reported to the tracing agent's ApplicationStateMonitor. inject() casts this
 * to YLVideoActivity, so the concrete subclass must be that type.
 */
package li.yapp.sdk.features.video.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLVideoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the members are set at most once, even though inject() may be called again.
   */
  public boolean injected = false;

  public Hilt_YLVideoActivity() {
    super();
    // Injects the activity once its context becomes available
    addOnContextAvailableListener(context -> inject());
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace){
    try {
        _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field makes a published manager visible to other threads,
   * and the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection returns at once.
      injected = true;
      ((YLVideoActivity_GeneratedInjector) generatedComponent()).injectYLVideoActivity((YLVideoActivity) this);
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the fallback, so ViewModels obtained from this
    // activity go through Hilt's factory first.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs after super.onStart(), so the monitor is told only once the framework has started the
    // activity.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

}
