/*
 * Builds LocationRepository objects from a FusedLocationProviderClient provider and a
 * SettingsClient provider. get() resolves both on every call and passes them to newInstance, so
 * each call returns a separate repository.
 */
package li.yapp.sdk.core.data;

import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.location.FusedLocationProviderClient;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Provider<LocationRepository> {
  public final Provider<FusedLocationProviderClient> sourceProvider;

  public final Provider<SettingsClient> settingsProvider;

  public LocationRepository_Factory(Provider<FusedLocationProviderClient> sourceProvider,
      Provider<SettingsClient> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(sourceProvider.get(), settingsProvider.get());
  }

  public static LocationRepository_Factory create(Provider<FusedLocationProviderClient> sourceProvider,
      Provider<SettingsClient> settingsProvider) {
    return new LocationRepository_Factory(sourceProvider, settingsProvider);
  }

  /**
   * Takes clients that are already resolved, so callers can build a repository without going
   * through providers. The fused client comes first and the settings client second, matching the
   * constructor.
   */
  public static LocationRepository newInstance(FusedLocationProviderClient source, SettingsClient settings) {
    return new LocationRepository(source, settings);
  }
}
