/*
 * Context-available callback that calls inject() on the held activity once its context is ready;
 * the context argument is unused.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class YLFragmentBaseActivityContextInjector implements OnContextAvailableListener {
  public final Hilt_YLFragmentBaseActivity activity;

  public YLFragmentBaseActivityContextInjector(Hilt_YLFragmentBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
