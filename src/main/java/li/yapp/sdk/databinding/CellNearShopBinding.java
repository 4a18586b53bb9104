/*
 * View-binding wrapper for the cell_near_shop layout. Its LinearLayout root holds a cell
 * container, a margin view, a distance block with its text, a favourite block with a
 * YLCustomImageView icon, a shop-info container and two texts. inflate always builds the tree
 * detached and passes it to bind. bind resolves each child by ID in field order and either returns
 * a holder of all nine views plus the root or throws, naming the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.view.YLCustomImageView;

public final class CellNearShopBinding {
  /**
   * The inflated root itself, not a child; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final YLCustomImageView favoriteIcon;

  @NonNull
  public final LinearLayout shopInfoContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public CellNearShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cellContainer, @NonNull View cellMarginView,
      @NonNull LinearLayout distanceContainer, @NonNull TextView distanceText,
      @NonNull RelativeLayout favoriteContainer, @NonNull YLCustomImageView favoriteIcon,
      @NonNull LinearLayout shopInfoContainer, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.distanceContainer = distanceContainer;
    this.distanceText = distanceText;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.shopInfoContainer = shopInfoContainer;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNearShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root receive layout params from parent;
    // attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_near_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNearShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id is exactly the missing view's
    // ID; for example, if distanceText is absent, cell_container, cell_margin_view and
    // distance_container are found first and the error names distanceText.
    missingId: {
      id = R.id.cell_container;
      RelativeLayout cellContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      RelativeLayout favoriteContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      // The cast expects favorite_icon to be a YLCustomImageView; ViewBindings searches below
      // rootView, so the root itself never matches an ID here.
      YLCustomImageView favoriteIcon = (YLCustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.shop_info_container;
      LinearLayout shopInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopInfoContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive the layout's root, not one of its
      // children.
      return new CellNearShopBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          distanceContainer, distanceText, favoriteContainer, favoriteIcon, shopInfoContainer, text,
          title);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
