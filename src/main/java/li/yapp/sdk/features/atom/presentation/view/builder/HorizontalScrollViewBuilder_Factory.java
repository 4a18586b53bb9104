/*
 * Provides HorizontalScrollViewBuilder instances for injection from a context, a lifecycle owner
 * and a map of composable builders. get() reads the three providers on every call and passes the
 * values to newInstance, which constructs a new builder. create only wraps the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class HorizontalScrollViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Map from blueprint class to a provider of ComposableBuilder, the same type the carousel
   * builder factory receives; no composable builder is created until a value's get() is called.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider;

  public HorizontalScrollViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.composableBuildersProvider = composableBuildersProvider;
  }

  @Override
  public HorizontalScrollViewBuilder get() {
    // Providers are read in constructor order: context, lifecycle owner, then the composable
    // builder map.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), composableBuildersProvider.get());
  }

  public static HorizontalScrollViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    return new HorizontalScrollViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, composableBuildersProvider);
  }

  public static HorizontalScrollViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner,
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> composableBuilders) {
    return new HorizontalScrollViewBuilder(context, lifecycleOwner, composableBuilders);
  }
}
