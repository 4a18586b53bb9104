package app.di.component;

import android.app.Activity;

/**
 * Holds the parent components an activity component is built from; the activity field starts null
 * and is only assigned after construction.
 */
public final class ActivityBuilder {

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
