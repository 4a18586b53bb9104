package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Builds an AccountManager from the module for the context supplied by the provider.
 */
public final class ApplicationModule_AccountManagerFactory implements a_2<AccountManager> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The context is fetched anew on each get(), and the result is not cached.
    return accountManager(module, contextProvider.get());
  }

  /**
   * Static entry point. The module's result passes through r_2.l before it is returned.
   */
  public static AccountManager accountManager(ApplicationModule instance, Context context) {
    AccountManager manager = instance.accountManager(context);
    r_2.l(manager);
    return manager;
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_AccountManagerFactory(module, contextProvider);
  }
}
