/*
 * Builds YappliDataHubProxy objects from providers of a Context, a Gson and a
 * YappliAnalyticsDataDao. get() resolves all three on every call and passes them to newInstance,
 * so no proxy is cached or shared between calls.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import com.google.gson.Gson;

import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

import javax.inject.Provider;

public final class YappliDataHubProxy_Factory implements Provider<YappliDataHubProxy> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<YappliAnalyticsDataDao> daoProvider;

  public YappliDataHubProxy_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<YappliAnalyticsDataDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public YappliDataHubProxy get() {
    // Java evaluates arguments left to right, so the providers are queried in context, gson, dao
    // order. If one of them throws, construction stops before the later providers are touched.
    return newInstance(contextProvider.get(), gsonProvider.get(), daoProvider.get());
  }

  public static YappliDataHubProxy_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<YappliAnalyticsDataDao> daoProvider) {
    return new YappliDataHubProxy_Factory(contextProvider, gsonProvider, daoProvider);
  }

  public static YappliDataHubProxy newInstance(Context context, Gson gson,
      YappliAnalyticsDataDao dao) {
    return new YappliDataHubProxy(context, gson, dao);
  }
}
