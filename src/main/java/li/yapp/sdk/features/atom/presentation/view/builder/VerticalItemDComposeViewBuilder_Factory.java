package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

/**
 * Provider of VerticalItemDComposeViewBuilder. Each get() builds a new instance from a context and
 * a lifecycle owner.
 */
public final class VerticalItemDComposeViewBuilder_Factory implements ei.a_2<VerticalItemDComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public VerticalItemDComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemDComposeViewBuilder get() {
    // Both providers are read on each call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemDComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider) {
    return new VerticalItemDComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static VerticalItemDComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new VerticalItemDComposeViewBuilder(context, lifecycleOwner);
  }
}
