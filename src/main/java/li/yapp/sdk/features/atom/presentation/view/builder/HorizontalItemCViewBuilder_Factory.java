/*
 * Provides HorizontalItemCViewBuilder instances for injection from a context, a lifecycle
 * coroutine scope, a background loader and an image loader. get() reads all four providers on each
 * call and passes the values to newInstance, which constructs a new builder. create stores the
 * providers without building anything.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class HorizontalItemCViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Holds a provider of LifecycleCoroutineScope, whatever the field name says; the scope goes to
   * the builder as its second constructor argument.
   */
  public final Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public HorizontalItemCViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemCViewBuilder get() {
    // The four values are read in constructor order: context, coroutine scope, background loader,
    // image loader; if any provider throws, no builder is made.
    return newInstance(contextProvider.get(), viewModelStoreOwnerProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemCViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemCViewBuilder_Factory(contextProvider, viewModelStoreOwnerProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static HorizontalItemCViewBuilder newInstance(Context context,
      LifecycleCoroutineScope viewModelStoreOwner, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new HorizontalItemCViewBuilder(context, viewModelStoreOwner, backgroundLoader, imageLoader);
  }
}
