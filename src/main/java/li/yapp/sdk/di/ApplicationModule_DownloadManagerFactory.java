package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Builds a DownloadManager from the module for the context supplied by the provider.
 */
public final class ApplicationModule_DownloadManagerFactory implements a_2<DownloadManager> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Each get() fetches the context again and asks the module again, with no caching.
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through r_2.l before it is returned.
   */
  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    r_2.l(manager);
    return manager;
  }
}
