/*
 * Context-available callback that calls inject() on the held activity as soon as its context is
 * ready; the context itself is ignored.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class YLMainActivityContextInjector implements OnContextAvailableListener {
  public final Hilt_YLMainActivity activity;

  public YLMainActivityContextInjector(Hilt_YLMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
