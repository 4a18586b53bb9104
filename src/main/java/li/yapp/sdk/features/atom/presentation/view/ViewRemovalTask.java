/*
 * Runnable that removes one fixed child view from one fixed ViewGroup when run, so the removal can
 * be posted and executed later.
 */
package li.yapp.sdk.features.atom.presentation.view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRemovalTask implements Runnable {

  public final ViewGroup group;

  public final View view;

  public ViewRemovalTask(ViewGroup group, View view) {
    this.group = group;
    this.view = view;
  }

  @Override
  public final void run() {
    group.removeView(view);
  }
}
