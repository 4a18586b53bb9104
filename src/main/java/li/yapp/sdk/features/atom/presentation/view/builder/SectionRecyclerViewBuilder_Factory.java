package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

/**
 * Provider of SectionRecyclerViewBuilder. It takes a blueprint-class-to-builder-provider map, like
 * LinearLayoutBuilder, plus a fourth dependency.
 */
public final class SectionRecyclerViewBuilder_Factory implements ei.a_2<SectionRecyclerViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<Map<Class<? extends ViewBlueprint>, ei.a_2<ViewBuilder>>> viewBuilderMapProvider;

  public final ei.a_2<BackgroundLoader> backgroundLoaderProvider;

  public final ei.a_2<o7.f_2> dependencyProvider;

  public SectionRecyclerViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<Map<Class<? extends ViewBlueprint>, ei.a_2<ViewBuilder>>> viewBuilderMapProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider,
      ei.a_2<o7.f_2> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.viewBuilderMapProvider = viewBuilderMapProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SectionRecyclerViewBuilder get() {
    // All four providers are read on every get(). The argument order must stay context, map,
    // background loader, dependency.
    return newInstance(contextProvider.get(), viewBuilderMapProvider.get(), backgroundLoaderProvider.get(), dependencyProvider.get());
  }

  public static SectionRecyclerViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<Map<Class<? extends ViewBlueprint>, ei.a_2<ViewBuilder>>> viewBuilderMapProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider,
      ei.a_2<o7.f_2> dependencyProvider) {
    return new SectionRecyclerViewBuilder_Factory(contextProvider, viewBuilderMapProvider, backgroundLoaderProvider, dependencyProvider);
  }

  /**
   * Static path for callers that hold all four values. The map is passed through unchanged.
   */
  public static SectionRecyclerViewBuilder newInstance(Context context,
      Map<Class<? extends ViewBlueprint>, ei.a_2<ViewBuilder>> viewBuilderMap,
      BackgroundLoader backgroundLoader, o7.f_2 dependency) {
    return new SectionRecyclerViewBuilder(context, viewBuilderMap, backgroundLoader, dependency);
  }
}
