package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of VerticalItemAComposeViewBuilder. Each get() builds a new instance from a context and
 * a lifecycle owner.
 */
public final class VerticalItemAComposeViewBuilder_Factory implements ei.a_2<VerticalItemAComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public VerticalItemAComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemAComposeViewBuilder get() {
    // Both providers are read on each call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemAComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new VerticalItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static VerticalItemAComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new VerticalItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
