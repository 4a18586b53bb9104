/*
 * Supplies a CookieManager from ApplicationModule.provideCookieManager, taking no other inputs. No
 * value is cached here, so each get() makes a new module call.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Delegates to the static method so the null check also covers injected use.
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    Preconditions.checkNotNullFromProvides(manager);
    // Reached only with a non-null manager, because a null one makes the check throw
    // NullPointerException.
    return manager;
  }
}
