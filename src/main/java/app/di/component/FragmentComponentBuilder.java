package app.di.component;

import androidx.fragment.app.Fragment;

/**
 * Holds all three parent components for building a fragment component; the fragment field starts
 * null and is set only after construction.
 */
public final class FragmentComponentBuilder {

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }
}
