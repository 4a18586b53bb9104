package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of VerticalItemBComposeViewBuilder. Each get() builds a new instance from a context and
 * a lifecycle owner.
 */
public final class VerticalItemBComposeViewBuilder_Factory implements ei.a_2<VerticalItemBComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public VerticalItemBComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemBComposeViewBuilder get() {
    // Both providers are read on each call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemBComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new VerticalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static VerticalItemBComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new VerticalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
