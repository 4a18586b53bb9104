/*
 * Holds direct references to the fifteen child views of fragment_book_detail and its root
 * LinearLayout. inflate inflates the layout without attaching it, adds it to the parent if asked,
 * then calls bind. bind looks up each child by ID in a fixed order and stops at the first missing
 * ID with a NullPointerException naming that resource. There is no observation or rebinding; every
 * field is fixed at construction.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookDetailBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final ScrollView containerInformation;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  public FragmentBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView authorTitle, @NonNull ImageView bg, @NonNull Button buttonBuy,
      @NonNull Button buttonRead, @NonNull ConstraintLayout buttons, @NonNull LinearLayout cell,
      @NonNull ScrollView containerInformation, @NonNull TableLayout infoTable,
      @NonNull ImageView light, @NonNull LinearLayout scrollContent,
      @NonNull YLHorizontalScrollView scrollView, @NonNull ImageView shadow,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.bg = bg;
    this.buttonBuy = buttonBuy;
    this.buttonRead = buttonRead;
    this.buttons = buttons;
    this.cell = cell;
    this.containerInformation = containerInformation;
    this.infoTable = infoTable;
    this.light = light;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, skipping construction and falling through to
    // the exception.
    missingId: {
      id = R.id.author;
      // Searches rootView's descendants; a view of another type under this ID fails the cast with
      // ClassCastException.
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_read;
      Button buttonRead = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.container_information;
      ScrollView containerInformation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws.
      return new FragmentBookDetailBinding((LinearLayout) rootView, author, authorTitle, bg,
          buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light,
          scrollContent, scrollView, shadow, summary, title);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
