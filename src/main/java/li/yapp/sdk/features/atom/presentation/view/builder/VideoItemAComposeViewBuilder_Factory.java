package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool;

/**
 * Provider of VideoItemAComposeViewBuilder. Each get() creates a new builder, but the player pool
 * it receives comes from its own provider, so builders share a pool whenever that provider returns
 * the same instance.
 */
public final class VideoItemAComposeViewBuilder_Factory implements ei.a_2<VideoItemAComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public final ei.a_2<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public VideoItemAComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider,
      ei.a_2<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  @Override
  public VideoItemAComposeViewBuilder get() {
    // Arguments are passed in the order context, lifecycle owner, pool, matching the constructor.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), exoPlayerInstancePoolProvider.get());
  }

  public static VideoItemAComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider,
      ei.a_2<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new VideoItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, exoPlayerInstancePoolProvider);
  }

  /**
   * Static path for callers that already hold a pool; the given pool is passed straight to the
   * builder.
   */
  public static VideoItemAComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner, ExoPlayerInstancePool exoPlayerInstancePool) {
    return new VideoItemAComposeViewBuilder(context, lifecycleOwner, exoPlayerInstancePool);
  }
}
