package li.yapp.sdk.di;

import android.webkit.CookieManager;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Takes no dependencies. The CookieManager comes solely from the module.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements a_2<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Each call asks the module again, with no caching in this factory.
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    r_2.l(manager);
    return manager;
  }
}
