/*
 * Base class for YLPrSearchActivity that injects it from Hilt's activity component and reports its
 * start and stop to the New Relic agent. The constructor registers a context-available listener
 * that calls inject(), which reaches the component through a lazily created, lock-guarded
 * ActivityComponentManager. The New Relic part keeps a trace handed in by the agent and notifies
 * ApplicationStateMonitor each time the activity starts or stops.
 */
package li.yapp.sdk.features.news.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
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
public abstract class Hilt_YLPrSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {

  public Trace _nr_trace;

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_YLPrSearchActivity() {
    // Registering in the constructor puts the listener in place before the context first becomes
    // available, so the injection is not missed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      // Only stores the trace, and any exception is swallowed so the agent's call cannot interrupt
      // the activity.
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second null check under the lock keeps concurrent first callers from building two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context-available event does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((YLPrSearchActivity_GeneratedInjector) generatedComponent()).injectYLPrSearchActivity((YLPrSearchActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reported after super.onStart(), so the monitor learns of the start only once the platform's
    // own start has run.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
