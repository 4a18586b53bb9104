package app.di.component;

/**
 * Keeps the application component for building activity-retained components.
 */
public final class ActivityRetainedComponentBuilder {

  public final AppComponent applicationComponent;

  public ActivityRetainedComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }
}
