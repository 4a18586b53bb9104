package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of VerticalItemEComposeViewBuilder. Each get() builds a new instance from a context and
 * a lifecycle owner.
 */
public final class VerticalItemEComposeViewBuilder_Factory implements ei.a_2<VerticalItemEComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public VerticalItemEComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemEComposeViewBuilder get() {
    // Both providers are read on each call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemEComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new VerticalItemEComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static VerticalItemEComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new VerticalItemEComposeViewBuilder(context, lifecycleOwner);
  }
}
