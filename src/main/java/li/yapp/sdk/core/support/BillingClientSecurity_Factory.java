/*
 * Hands out BillingClientSecurity through one shared factory kept in InstanceHolder; get and
 * newInstance each construct a new object with no arguments.
 */
package li.yapp.sdk.core.support;

import javax.inject.Provider;

public final class BillingClientSecurity_Factory implements Provider {
  @Override
  public BillingClientSecurity get() {
    return newInstance();
  }

  public static BillingClientSecurity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientSecurity newInstance() {
    return new BillingClientSecurity();
  }

  public static final class InstanceHolder {
    public static final BillingClientSecurity_Factory INSTANCE = new BillingClientSecurity_Factory();
  }
}
