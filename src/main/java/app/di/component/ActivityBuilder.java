/*
 * Collects the activity that an activity component is built for, then creates an
 * ActivityComponentImpl tied to the shared application and activity-retained components. Each
 * build gets a fresh ActivityModule. activity(...) must be called before build().
 */
package app.di.component;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;
import li.yapp.sdk.di.ActivityModule;

public final class ActivityBuilder implements ActivityComponentBuilder {

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityBuilder activity(Activity activity) {
    // Null is rejected here, so build() can only fail when activity(...) was never called.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, new ActivityModule(), activity);
  }
}
