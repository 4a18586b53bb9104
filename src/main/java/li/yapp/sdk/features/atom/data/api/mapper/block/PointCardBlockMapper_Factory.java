/*
 * Supplies PointCardBlockMapper instances. Unlike the other block mappers here, these also need a
 * Gson instance, Android's CookieManager and an AtomDataRemoteDataSource, on top of the
 * LayoutAppearanceMapper and ActionMapper. The five providers are kept as given. get() resolves
 * them in turn (Gson, CookieManager, layout appearance, action, remote data source) and passes the
 * results to newInstance, which calls the PointCardBlockMapper constructor. Each get() makes a new
 * mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import android.webkit.CookieManager;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class PointCardBlockMapper_Factory implements Provider {
  public final Provider<Gson> gsonProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public final Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;

  public PointCardBlockMapper_Factory(Provider<Gson> gsonProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.atomDataRemoteDataSourceProvider = atomDataRemoteDataSourceProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // Five provider lookups happen on each call, in argument order. If any of them throws, for
    // example while the remote data source is being obtained, the later lookups are skipped and no
    // mapper is returned.
    return newInstance(gsonProvider.get(), cookieManagerProvider.get(), layoutAppearanceMapperProvider.get(), actionMapperProvider.get(), atomDataRemoteDataSourceProvider.get());
  }

  public static PointCardBlockMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    return new PointCardBlockMapper_Factory(gsonProvider, cookieManagerProvider, layoutAppearanceMapperProvider, actionMapperProvider, atomDataRemoteDataSourceProvider);
  }

  public static PointCardBlockMapper newInstance(Gson gson, CookieManager cookieManager,
      LayoutAppearanceMapper layoutAppearanceMapper, ActionMapper actionMapper,
      AtomDataRemoteDataSource atomDataRemoteDataSource) {
    // The five parameters all have distinct types, so a call with the arguments in the wrong order
    // fails to compile.
    return new PointCardBlockMapper(gson, cookieManager, layoutAppearanceMapper, actionMapper, atomDataRemoteDataSource);
  }
}
