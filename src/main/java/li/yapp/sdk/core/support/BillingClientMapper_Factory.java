/*
 * Builds BillingClientMapper from a Context and a BillingClientSecurity, each taken from its own
 * provider on every get call. create wraps the two providers in a factory, while newInstance takes
 * the values directly.
 */
package li.yapp.sdk.core.support;

import android.content.Context;

import javax.inject.Provider;

public final class BillingClientMapper_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<BillingClientSecurity> securityProvider;

  public BillingClientMapper_Factory(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public BillingClientMapper get() {
    // The Context is fetched before the security object, and both go to the BillingClientMapper
    // constructor in that order.
    return newInstance(contextProvider.get(), securityProvider.get());
  }

  public static BillingClientMapper_Factory create(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    return new BillingClientMapper_Factory(contextProvider, securityProvider);
  }

  public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
    return new BillingClientMapper(context, security);
  }
}
