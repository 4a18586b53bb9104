package li.yapp.sdk.core.data;

import location.AppSettings;

import location.LocationSource;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Provider<LocationRepository> {
  public final Provider<LocationSource> sourceProvider;

  public final Provider<AppSettings> settingsProvider;

  public LocationRepository_Factory(Provider<LocationSource> sourceProvider,
      Provider<AppSettings> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call pulls a source and settings from the providers and builds a new repository from
   * them.
   */
  @Override
  public LocationRepository get() {
    return newInstance(sourceProvider.get(), settingsProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationSource> sourceProvider,
      Provider<AppSettings> settingsProvider) {
    return new LocationRepository_Factory(sourceProvider, settingsProvider);
  }

  public static LocationRepository newInstance(LocationSource source, AppSettings settings) {
    return new LocationRepository(source, settings);
  }
}
