/*
 * Supplies a YLTangerine from ApplicationModule.provideTangerine without any inputs. Since nothing
 * is cached here, each get() leads to a fresh module call.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.support.YLTangerine;

public final class ApplicationModule_ProvideTangerineFactory implements Provider<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    // Delegates to the static method so injected callers pass through the same null check.
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    Preconditions.checkNotNullFromProvides(tangerine);
    // Returned only when non-null, because the check above throws NullPointerException for null.
    return tangerine;
  }
}
