/*
 * Supplies LinearLayoutBuilder objects from three providers: an Activity, a map from ViewBlueprint
 * subclasses to ViewBuilder providers, and a BackgroundLoader. The constructor and create() only
 * store these providers. get() resolves all three and passes them to newInstance, which calls the
 * builder's constructor. The map carries providers rather than builders, so this factory never
 * constructs a ViewBuilder itself.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.app.Activity;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class LinearLayoutBuilder_Factory implements javax.inject.Provider<LinearLayoutBuilder> {
  public final javax.inject.Provider<Activity> activityProvider;

  /**
   * Keyed by a blueprint's class. Each value is itself a provider, so looking up a key yields a
   * way to obtain a ViewBuilder, not a finished one.
   */
  public final javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public LinearLayoutBuilder_Factory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.activityProvider = activityProvider;
    this.viewBuilderMapProvider = viewBuilderMapProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public LinearLayoutBuilder get() {
    // The map provider is called on every get(), so each new LinearLayoutBuilder receives whatever
    // map that provider returns at that moment.
    return newInstance(activityProvider.get(), viewBuilderMapProvider.get(), backgroundLoaderProvider.get());
  }

  public static LinearLayoutBuilder_Factory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new LinearLayoutBuilder_Factory(activityProvider, viewBuilderMapProvider, backgroundLoaderProvider);
  }

  /**
   * Takes values that are already resolved, in the same order get() uses, so a caller holding all
   * three can build without providers.
   */
  public static LinearLayoutBuilder newInstance(Activity activity,
      Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>> viewBuilderMap,
      BackgroundLoader backgroundLoader) {
    return new LinearLayoutBuilder(activity, viewBuilderMap, backgroundLoader);
  }
}
