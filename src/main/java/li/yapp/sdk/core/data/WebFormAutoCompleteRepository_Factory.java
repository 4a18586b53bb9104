/*
 * Builds WebFormAutoCompleteRepository objects from a Context provider and an AccountManager
 * provider. get() resolves both on each call and passes them to newInstance, so no repository is
 * cached between calls.
 */
package li.yapp.sdk.core.data;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

public final class WebFormAutoCompleteRepository_Factory implements Provider<WebFormAutoCompleteRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public WebFormAutoCompleteRepository_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public WebFormAutoCompleteRepository get() {
    return newInstance(contextProvider.get(), accountManagerProvider.get());
  }

  public static WebFormAutoCompleteRepository_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new WebFormAutoCompleteRepository_Factory(contextProvider, accountManagerProvider);
  }

  /**
   * Lets callers construct a repository directly from a resolved Context and AccountManager,
   * bypassing the providers. get() also goes through here, so both paths build the repository the
   * same way.
   */
  public static WebFormAutoCompleteRepository newInstance(Context context,
      AccountManager accountManager) {
    return new WebFormAutoCompleteRepository(context, accountManager);
  }
}
