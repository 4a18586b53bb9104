/*
 * Provides CarouselViewBuilder instances for injection from a context, a lifecycle owner and a map
 * of composable builders. get() reads all three providers on each call and hands the values to
 * newInstance, which constructs a new builder. create only wraps the providers and builds nothing
 * until get() is called.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Map from blueprint class to a provider of ComposableBuilder; the values stay providers, so
   * this factory never builds a composable builder itself and only passes the map on.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider;

  public CarouselViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.composableBuildersProvider = composableBuildersProvider;
  }

  @Override
  public CarouselViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), composableBuildersProvider.get());
  }

  public static CarouselViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    return new CarouselViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, composableBuildersProvider);
  }

  public static CarouselViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner,
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> composableBuilders) {
    return new CarouselViewBuilder(context, lifecycleOwner, composableBuilders);
  }
}
