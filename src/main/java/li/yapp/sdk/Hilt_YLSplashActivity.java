/*
 * Prepares the splash activity for injection and reports its start and stop to the imported
 * ApplicationStateMonitor. The constructor registers SplashInjector to run once the activity's
 * context is available. The component manager is created lazily under a lock and yields the
 * component that inject casts to YLSplashActivity_GeneratedInjector. View models are created
 * through Hilt's activity factory.
 */
package li.yapp.sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.rx.bindings.SplashInjector;

@Instrumented
public abstract class Hilt_YLSplashActivity extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * The field is volatile, so a thread that reads a non-null value also sees the fully built
   * manager. It is assigned once, under componentManagerLock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Trace _nr_trace;

  public Hilt_YLSplashActivity() {
    addOnContextAvailableListener(new SplashInjector(this));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops two threads that both saw null outside the lock from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    }catch(Exception e) {
    }
  }

  /**
   * The flag is set before injecting, so repeated calls do nothing. The casts require the
   * component to implement YLSplashActivity_GeneratedInjector and this object to be a
   * YLSplashActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      YLSplashActivity_GeneratedInjector injector = (YLSplashActivity_GeneratedInjector) generatedComponent();
      YLSplashActivity uncheckedActivity = (YLSplashActivity) this;
      injector.injectYLSplashActivity(uncheckedActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, so Hilt-injected view models can be created and other
    // view models fall back to the default one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
}
