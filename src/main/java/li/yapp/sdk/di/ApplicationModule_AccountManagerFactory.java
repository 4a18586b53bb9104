/*
 * Supplies an AccountManager by passing the context from contextProvider to
 * ApplicationModule.accountManager. Nothing is cached in this class, so each get() repeats both
 * the provider call and the module call.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AccountManagerFactory implements Provider<AccountManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The context is fetched fresh on every call and handed straight to the static method, so both
    // paths share one null check.
    return accountManager(module, contextProvider.get());
  }

  /**
   * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AccountManager accountManager(ApplicationModule instance, Context context) {
    AccountManager manager = instance.accountManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    // A null from the module never reaches this line; checkNotNullFromProvides throws
    // NullPointerException first.
    return manager;
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Stores its arguments only; no context is requested until get() runs.
    return new ApplicationModule_AccountManagerFactory(module, contextProvider);
  }
}
