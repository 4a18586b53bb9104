package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of PointCardViewBuilder. Each get() creates a new builder from a context and a
 * lifecycle owner.
 */
public final class PointCardViewBuilder_Factory implements ei.a_2<PointCardViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public PointCardViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public PointCardViewBuilder get() {
    // Both providers are queried on every call, in constructor order.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static PointCardViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new PointCardViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static PointCardViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new PointCardViewBuilder(context, lifecycleOwner);
  }
}
