/*
 * Builds AuthenticationManager objects for Dagger: get() pulls a Context from the held provider
 * and hands it to newInstance, so every get() call makes a new manager. create() wraps a provider
 * in a factory, and newInstance builds straight from a plain Context.
 */
package li.yapp.sdk.features.auth;

import android.content.Context;

import javax.inject.Provider;

public final class AuthenticationManager_Factory implements Provider<AuthenticationManager> {
  public final Provider<Context> contextProvider;

  public AuthenticationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationManager get() {
    return newInstance(contextProvider.get());
  }

  public static AuthenticationManager_Factory create(Provider<Context> contextProvider) {
    return new AuthenticationManager_Factory(contextProvider);
  }

  public static AuthenticationManager newInstance(Context context) {
    return new AuthenticationManager(context);
  }
}
