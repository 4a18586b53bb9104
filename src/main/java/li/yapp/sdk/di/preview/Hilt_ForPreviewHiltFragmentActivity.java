/*
 * Base activity that injects ForPreviewHiltFragmentActivity once its Context becomes available,
 * using an ActivityComponentManager created lazily under a lock. The constructor registers a
 * context listener that calls inject(). inject() casts the component from generatedComponent() to
 * the injector interface. The class also routes the default ViewModel factory through Hilt and
 * reports start and stop events to the tracing agent's ApplicationStateMonitor.
 */
package li.yapp.sdk.di.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_ForPreviewHiltFragmentActivity extends FragmentActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Declared volatile so the unlocked first null check in getComponentManager sees a fully
   * published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForPreviewHiltFragmentActivity() {
    // Injection waits for this callback rather than running in the constructor, so it runs only
    // once the activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }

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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, so ViewModels obtained without an explicit factory go
    // through Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated calls, including a reentrant one during
      // injection, return without injecting twice.
      injected = true;
      ((ForPreviewHiltFragmentActivity_GeneratedInjector) generatedComponent()).injectForPreviewHiltFragmentActivity((ForPreviewHiltFragmentActivity) this);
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
