/*
 * Builds Router objects for injection: get takes a Gson instance from gsonProvider and passes it
 * to the Router constructor through newInstance, so every call yields a new Router.
 */
package li.yapp.sdk.core.presentation;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class Router_Factory implements Provider<Router> {
  public final Provider<Gson> gsonProvider;

  public Router_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Router get() {
    return newInstance(gsonProvider.get());
  }

  public static Router_Factory create(Provider<Gson> gsonProvider) {
    return new Router_Factory(gsonProvider);
  }

  public static Router newInstance(Gson gson) {
    return new Router(gson);
  }
}
