/*
 * Supplies TextViewBuilder objects, which take an Activity rather than a plain Context, plus a
 * BackgroundLoader and the package's util ImageLoader. The constructor and create() only store the
 * three providers. get() resolves them left to right and passes them to newInstance, which calls
 * the builder's constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.app.Activity;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class TextViewBuilder_Factory implements javax.inject.Provider<TextViewBuilder> {
  /**
   * Typed as Activity, so whatever feeds this factory must supply an Activity instance, not just
   * any Context.
   */
  public final javax.inject.Provider<Activity> activityProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public TextViewBuilder_Factory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.activityProvider = activityProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TextViewBuilder get() {
    // A new TextViewBuilder is constructed on every call. The Activity is obtained before the two
    // loaders.
    return newInstance(activityProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static TextViewBuilder_Factory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new TextViewBuilder_Factory(activityProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static TextViewBuilder newInstance(Activity activity, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new TextViewBuilder(activity, backgroundLoader, imageLoader);
  }
}
