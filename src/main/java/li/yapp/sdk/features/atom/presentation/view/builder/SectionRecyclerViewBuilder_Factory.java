/*
 * Supplies SectionRecyclerViewBuilder objects from four providers: a Context, a map from
 * ViewBlueprint subclasses to ViewBuilder providers, a BackgroundLoader, and a coil ImageLoader.
 * Creating the factory through create() or the constructor resolves nothing. get() queries all
 * four providers left to right and passes the results to newInstance, which calls the builder's
 * constructor. The map holds providers, so this factory builds no ViewBuilder itself.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class SectionRecyclerViewBuilder_Factory implements javax.inject.Provider<SectionRecyclerViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Each entry maps a blueprint class to a provider. Entries are resolved later by whoever uses
   * the map, not by this factory.
   */
  public final javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  /**
   * Typed as the fully qualified coil.ImageLoader. This is a different type from the util
   * ImageLoader taken by the item builders elsewhere in this package.
   */
  public final javax.inject.Provider<coil.ImageLoader> dependencyProvider;

  public SectionRecyclerViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<coil.ImageLoader> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.viewBuilderMapProvider = viewBuilderMapProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SectionRecyclerViewBuilder get() {
    // The Context is resolved first, then the map, then the BackgroundLoader, and the coil
    // ImageLoader last. Each call returns a newly constructed builder.
    return newInstance(contextProvider.get(), viewBuilderMapProvider.get(), backgroundLoaderProvider.get(), dependencyProvider.get());
  }

  public static SectionRecyclerViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>>> viewBuilderMapProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<coil.ImageLoader> dependencyProvider) {
    return new SectionRecyclerViewBuilder_Factory(contextProvider, viewBuilderMapProvider, backgroundLoaderProvider, dependencyProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding all four can build a
   * SectionRecyclerViewBuilder without any provider.
   */
  public static SectionRecyclerViewBuilder newInstance(Context context,
      Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ViewBuilder>> viewBuilderMap,
      BackgroundLoader backgroundLoader, coil.ImageLoader dependency) {
    return new SectionRecyclerViewBuilder(context, viewBuilderMap, backgroundLoader, dependency);
  }
}
