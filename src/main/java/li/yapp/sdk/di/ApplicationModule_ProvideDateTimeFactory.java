/*
 * Supplies a DateTime from ApplicationModule.provideDateTime with no inputs. Since the factory
 * caches nothing, each get() returns whatever the module yields on that call.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.DateTime;

public final class ApplicationModule_ProvideDateTimeFactory implements Provider<DateTime> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    // Goes through the static method so both entry points share the same null check.
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    Preconditions.checkNotNullFromProvides(time);
    // A null time is rejected above with NullPointerException, so only non-null values return.
    return time;
  }
}
