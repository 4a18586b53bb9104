/*
 * Holds direct references to the nine views of the cell_favorite_default layout so callers can
 * fill in a favorite cell without repeated lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by ID in a fixed order
 * and throws on the first one that is absent. The constructor only stores what bind found, and the
 * root must be a LinearLayout because bind casts it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.view.YLLinearLayoutWithMaxHeight;

/**
 * Every field is final and non-null once built, so a live instance always points at a complete set
 * of views.
 */
public final class CellFavoriteDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView detailView2;

  @NonNull
  public final SelectableRoundedImageView imageView;

  @NonNull
  public final YLLinearLayoutWithMaxHeight textComponent;

  @NonNull
  public final YLLinearLayoutWithMaxHeight textComponent2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public CellFavoriteDefaultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView detailView, @NonNull TextView detailView2,
      @NonNull SelectableRoundedImageView imageView,
      @NonNull YLLinearLayoutWithMaxHeight textComponent,
      @NonNull YLLinearLayoutWithMaxHeight textComponent2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailView = detailView;
    this.detailView2 = detailView2;
    this.imageView = imageView;
    this.textComponent = textComponent;
    this.textComponent2 = textComponent2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the inflated root
    // rather than the parent, while a non-null parent still supplies layout params; when
    // attachToParent is true, parent must be non-null or addView cannot be reached.
    View root = inflater.inflate(R.layout.cell_favorite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavoriteDefaultBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below the root; a view found under the ID but of another type
      // makes the cast throw ClassCastException rather than reach the missing-view path.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detailView2;
      TextView detailView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textComponent;
      YLLinearLayoutWithMaxHeight textComponent = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (textComponent == null) {
        break missingId;
      }

      id = R.id.textComponent2;
      YLLinearLayoutWithMaxHeight textComponent2 = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (textComponent2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if the layout's root is not a
      // LinearLayout.
      return new CellFavoriteDefaultBinding((LinearLayout) rootView, cardView, detailView,
          detailView2, imageView, textComponent, textComponent2, textView, textView2);
    }
    // getResourceName gives the full resource name, of the form package:id/textView2 when the last
    // lookup fails, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
