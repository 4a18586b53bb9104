package li.yapp.sdk.di;

import androidx.activity.r_2;

import ei.a_2;

import li.yapp.sdk.support.YLTangerine;

/**
 * Takes no dependencies. The YLTangerine comes solely from the module.
 */
public final class ApplicationModule_ProvideTangerineFactory implements a_2<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    // Each call asks the module again, with no caching in this factory.
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    r_2.l(tangerine);
    return tangerine;
  }
}
