/*
 * Builder for ActivityRetainedComponentImpl. It insists on a SavedStateHandleHolder before
 * build(), but the built component receives only the application component, so the holder is
 * required and then not passed on.
 */
package app.di.component;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final AppComponent applicationComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Null is rejected at once, so build() fails only when this setter was never called.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(applicationComponent);
  }
}
