/*
 * Provides FrameLayoutBuilder instances for injection from a context and a map of view builders.
 * get() reads both providers on each call and constructs a new builder through newInstance; create
 * only wraps the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class FrameLayoutBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Same map type as AtomFragment's builders field: blueprint class to a provider of ViewBuilder,
   * so a builder in it is produced only when a value's get() is called.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider;

  public FrameLayoutBuilder_Factory(Provider<Context> contextProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    this.contextProvider = contextProvider;
    this.buildersProvider = buildersProvider;
  }

  @Override
  public FrameLayoutBuilder get() {
    return newInstance(contextProvider.get(), buildersProvider.get());
  }

  public static FrameLayoutBuilder_Factory create(Provider<Context> contextProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    return new FrameLayoutBuilder_Factory(contextProvider, buildersProvider);
  }

  public static FrameLayoutBuilder newInstance(Context context,
      Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> builders) {
    return new FrameLayoutBuilder(context, builders);
  }
}
