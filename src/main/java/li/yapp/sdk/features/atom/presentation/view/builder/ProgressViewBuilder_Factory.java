package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of ProgressViewBuilder. Each get() creates a new builder from a context and a lifecycle
 * owner.
 */
public final class ProgressViewBuilder_Factory implements ei.a_2<ProgressViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public ProgressViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ProgressViewBuilder get() {
    // Both providers are queried on every call, in constructor order.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static ProgressViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new ProgressViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static ProgressViewBuilder newInstance(Context context, f0_2 lifecycleOwner) {
    return new ProgressViewBuilder(context, lifecycleOwner);
  }
}
