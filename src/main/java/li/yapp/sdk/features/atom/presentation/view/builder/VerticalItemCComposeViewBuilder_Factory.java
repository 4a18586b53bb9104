package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of VerticalItemCComposeViewBuilder. Each get() builds a new instance from a context and
 * a lifecycle owner.
 */
public final class VerticalItemCComposeViewBuilder_Factory implements ei.a_2<VerticalItemCComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public VerticalItemCComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemCComposeViewBuilder get() {
    // Both providers are read on each call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemCComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new VerticalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static VerticalItemCComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new VerticalItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
