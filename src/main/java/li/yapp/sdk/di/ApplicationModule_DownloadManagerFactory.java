/*
 * Supplies a DownloadManager by passing the context from contextProvider to
 * ApplicationModule.downloadManager. No instance is retained, so every get() calls the provider
 * and then the module once more.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Provider<DownloadManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Delegates to the static method so injected and direct callers go through the same null
    // check.
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Only stores the module and provider; the context is first requested in get().
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    // Unreachable with null, because checkNotNullFromProvides throws NullPointerException for a
    // null manager.
    return manager;
  }
}
