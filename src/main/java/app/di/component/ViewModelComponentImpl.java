package app.di.component;

/**
 * Holds the two parent components; a separate instance is created for each factory set built.
 */
public final class ViewModelComponentImpl implements xg.a_2 {

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
