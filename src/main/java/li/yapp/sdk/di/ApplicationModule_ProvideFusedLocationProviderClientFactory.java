package li.yapp.sdk.di;

import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Builds a ub.a_2 client from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements a_2<ub.a_2> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ub.a_2 get() {
    // The context is fetched on every get(), and nothing is cached here.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result passes through r_2.l
   * before it is returned.
   */
  public static ub.a_2 provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    ub.a_2 client = instance.provideFusedLocationProviderClient(context);
    r_2.l(client);
    return client;
  }
}
