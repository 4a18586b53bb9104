/*
 * create() hands out one shared factory, kept in a nested holder class that the JVM initialises on
 * first access. get() and newInstance still build a new repository on every call.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

public final class ApplicationDesignSettingsRepository_Factory implements Provider<ApplicationDesignSettingsRepository> {
  @Override
  public ApplicationDesignSettingsRepository get() {
    return newInstance();
  }

  public static ApplicationDesignSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationDesignSettingsRepository newInstance() {
    return new ApplicationDesignSettingsRepository();
  }

  public static final class InstanceHolder {
    public static final ApplicationDesignSettingsRepository_Factory INSTANCE = new ApplicationDesignSettingsRepository_Factory();
  }
}
