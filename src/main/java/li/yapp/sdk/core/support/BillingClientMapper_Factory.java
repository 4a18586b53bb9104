package li.yapp.sdk.core.support;

import android.content.Context;

import ei.a_2;

public final class BillingClientMapper_Factory implements a_2 {
  public final a_2<Context> contextProvider;

  public final a_2<BillingClientSecurity> securityProvider;

  public BillingClientMapper_Factory(a_2<Context> contextProvider,
      a_2<BillingClientSecurity> securityProvider) {
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public BillingClientMapper get() {
    // Both dependencies are fetched anew for each mapper that is built.
    return newInstance(contextProvider.get(), securityProvider.get());
  }

  public static BillingClientMapper_Factory create(a_2<Context> contextProvider,
      a_2<BillingClientSecurity> securityProvider) {
    return new BillingClientMapper_Factory(contextProvider, securityProvider);
  }

  /**
   * Builds the mapper directly from a context and a security helper that the caller supplies.
   */
  public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
    return new BillingClientMapper(context, security);
  }
}
