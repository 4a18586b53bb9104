/*
 * Collects the fragment a fragment component is built for, then creates a FragmentComponentImpl
 * under the given application, retained and activity components. Each build gets a fresh
 * FragmentModule. fragment(...) must be called first.
 */
package app.di.component;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import li.yapp.sdk.di.FragmentModule;

public final class FragmentComponentBuilder
    implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected here, so a failed build() means fragment(...) was never called.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // All three parent components are passed through unchanged, so every fragment built from one
    // activity component shares that component.
    return new FragmentComponentImpl(applicationComponent, activityRetainedComponent,
        activityComponent, new FragmentModule(), fragment);
  }
}
