/*
 * Supplies an AnalyticsManager straight from ApplicationModule.provideAnalyticsManager, with no
 * inputs. The factory keeps no result, so each get() invokes the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.analytics.AnalyticsManager;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Provider<AnalyticsManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // Delegates to the static method so the null check is shared with direct callers.
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    Preconditions.checkNotNullFromProvides(manager);
    // A null manager never gets here; the check above throws NullPointerException.
    return manager;
  }
}
