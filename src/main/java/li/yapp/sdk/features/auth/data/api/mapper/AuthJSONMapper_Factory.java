/*
 * Builds AuthJSONMapper objects for Dagger: get() reads a Context from the held provider and hands
 * it to newInstance, which calls the constructor. Every get() call makes a new mapper.
 */
package li.yapp.sdk.features.auth.data.api.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class AuthJSONMapper_Factory implements Provider<AuthJSONMapper> {
  public final Provider<Context> contextProvider;

  public AuthJSONMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthJSONMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AuthJSONMapper_Factory create(Provider<Context> contextProvider) {
    return new AuthJSONMapper_Factory(contextProvider);
  }

  public static AuthJSONMapper newInstance(Context context) {
    return new AuthJSONMapper(context);
  }
}
