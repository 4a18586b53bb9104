package app.di.component;

/**
 * Keeps the application component for building service components.
 */
public final class ServiceComponentBuilder {

  public final AppComponent applicationComponent;

  public ServiceComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }
}
