package li.yapp.sdk.di;

import androidx.activity.r_2;

import ei.a_2;

import li.yapp.sdk.core.domain.entity.DateTime;

/**
 * Takes no dependencies. The DateTime comes solely from the module.
 */
public final class ApplicationModule_ProvideDateTimeFactory implements a_2<DateTime> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    // The module is asked again on each call, and this factory keeps no instance.
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    r_2.l(time);
    return time;
  }
}
