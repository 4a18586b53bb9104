package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Builds Resources from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideResourcesFactory implements a_2<Resources> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is fetched on every get(), with no caching in this factory.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through r_2.l before it is returned.
   */
  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    r_2.l(resources);
    return resources;
  }
}
