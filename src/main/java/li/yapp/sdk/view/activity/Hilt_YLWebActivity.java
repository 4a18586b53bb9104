/*
 * Gives the web activity its dependencies through Hilt. The constructor registers a
 * context-available listener that calls inject. inject asks the activity component for the
 * generated injector and fills this YLWebActivity. The activity component comes from
 * componentManager, built on first use. View models are created through Hilt's activity factory.
 * The component manager is the one shared state: it is created once under a lock and read through
 * a volatile field, and injected stops a second injection.
 */
package li.yapp.sdk.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for the web activity: it builds the activity component lazily and injects the
 * activity once, as soon as a context is available.
 */
public abstract class Hilt_YLWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_YLWebActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before the activity's first
    // onCreate makes a context available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the manager exists, and the second
    // check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated context callback does not inject again. Both
      // casts hold only when this object really is a YLWebActivity.
      injected = true;
      ((YLWebActivity_GeneratedInjector) this.generatedComponent()).injectYLWebActivity((YLWebActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models and hands every other view model class to the default
    // factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
