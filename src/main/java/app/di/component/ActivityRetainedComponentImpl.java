/*
 * Middle layer between the application component and the activity components. Each ActivityBuilder
 * it hands out receives this instance as the retained parent. It also supplies an
 * ActivityRetainedLifecycle through a double-check provider, so every caller of this instance sees
 * the same lifecycle object.
 */
package app.di.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityComponentBase {

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final AppComponent applicationComponent;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);
  }

  @Override
  public ActivityBuilder activityComponentBuilder() {
    // Every call gives a new builder, but all share this retained component and the application
    // component.
    return new ActivityBuilder(applicationComponent, activityRetainedComponentImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The first call creates the lifecycle; later calls on this instance return the cached one.
    return activityRetainedLifecycleProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent applicationComponent) {
    // DoubleCheck makes creation lazy and limited to one instance per retained component, even
    // with concurrent callers.
    this.activityRetainedLifecycleProvider =
        DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>());
  }

  public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // There is only one binding here, so this switching provider needs no id.
      return  (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
  }
}
