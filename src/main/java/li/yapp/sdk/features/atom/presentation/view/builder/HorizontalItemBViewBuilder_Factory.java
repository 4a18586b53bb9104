/*
 * Provides HorizontalItemBViewBuilder instances for injection from a context, a lifecycle
 * coroutine scope, a background loader and an image loader. get() reads the four providers on
 * every call and passes the values to newInstance, which constructs a new builder. create only
 * stores the providers and builds nothing itself.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class HorizontalItemBViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Yields a LifecycleCoroutineScope, whatever the field name says; the scope is passed unchanged
   * to the builder as its second constructor argument.
   */
  public final Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public HorizontalItemBViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemBViewBuilder get() {
    // Values are read in constructor order: context, coroutine scope, background loader, image
    // loader; a provider that throws stops the builder from being made.
    return newInstance(contextProvider.get(), viewModelStoreOwnerProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemBViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemBViewBuilder_Factory(contextProvider, viewModelStoreOwnerProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static HorizontalItemBViewBuilder newInstance(Context context,
      LifecycleCoroutineScope viewModelStoreOwner, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new HorizontalItemBViewBuilder(context, viewModelStoreOwner, backgroundLoader, imageLoader);
  }
}
