/*
 * View-binding wrapper for the cell_music layout: a LinearLayout root holding a buy button, a
 * container, a margin view, a number text, a play button and a title. inflate always creates the
 * tree detached and hands it to bind. bind resolves every child by ID and either returns the
 * filled holder or throws, naming the first missing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellMusicBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView no;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  public CellMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView buyButton,
      @NonNull LinearLayout cellContainer, @NonNull View cellMarginView, @NonNull TextView no,
      @NonNull ImageView playButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.no = no;
    this.playButton = playButton;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root gets layout params from parent while the
    // addView below is the only attach; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMusicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id keeps the
    // ID that failed; lookups run in field order, so buy_button is reported before title if both
    // are missing.
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new CellMusicBinding((LinearLayout) rootView, buyButton, cellContainer, cellMarginView,
          no, playButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
