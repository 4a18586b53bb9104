/*
 * Supplies VideoItemAComposeViewBuilder objects from a Context, a LifecycleOwner and an
 * ExoPlayerInstancePool, each read from its provider only when get() runs. create() and the
 * constructor only store the three providers. newInstance does the construction, both for get()
 * and for callers that already hold the values.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool;

public final class VideoItemAComposeViewBuilder_Factory implements javax.inject.Provider<VideoItemAComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * get() calls this provider again each time. Whether every builder receives the same pool or a
   * different one is therefore decided by the provider, not by this factory.
   */
  public final javax.inject.Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public VideoItemAComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  @Override
  public VideoItemAComposeViewBuilder get() {
    // Arguments resolve left to right: Context, then LifecycleOwner, then the pool. A new builder
    // is constructed on every call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), exoPlayerInstancePoolProvider.get());
  }

  public static VideoItemAComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new VideoItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, exoPlayerInstancePoolProvider);
  }

  /**
   * Accepts already-resolved dependencies in the same order get() uses, and calls the builder's
   * constructor directly.
   */
  public static VideoItemAComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner, ExoPlayerInstancePool exoPlayerInstancePool) {
    return new VideoItemAComposeViewBuilder(context, lifecycleOwner, exoPlayerInstancePool);
  }
}
