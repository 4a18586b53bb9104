package li.yapp.sdk.di;

import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

import ub.m_2;

/**
 * Builds the m_2 settings client from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements a_2<m_2> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public m_2 get() {
    // The context is fetched on every get(), with no caching here.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through r_2.l before it is returned.
   */
  public static m_2 provideSettingsClient(ApplicationModule instance, Context context) {
    m_2 settingsClient = instance.provideSettingsClient(context);
    r_2.l(settingsClient);
    return settingsClient;
  }
}
