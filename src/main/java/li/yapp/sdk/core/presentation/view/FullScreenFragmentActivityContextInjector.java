/*
 * Context-available callback that calls inject() on the held activity once the activity reports
 * its context is ready. The context argument itself is not used.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FullScreenFragmentActivityContextInjector implements OnContextAvailableListener {
  public final Hilt_FullScreenFragmentActivity activity;

  public FullScreenFragmentActivityContextInjector(Hilt_FullScreenFragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
