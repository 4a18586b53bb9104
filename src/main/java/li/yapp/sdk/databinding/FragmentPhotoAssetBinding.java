/*
 * Holds the photo screen's ConstraintLayout root and eleven child views that it finds by id: the
 * info panel and its parts, modalView, the toolbar with two ImageButtons, and a JazzyViewPager.
 * inflate creates the tree detached, adds it to the parent if asked, then calls bind. bind looks
 * up every view in a fixed order and returns a binding only when all of them exist; the first one
 * missing raises a NullPointerException that names its id. The binding keeps only these references
 * and no other state.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code fragment_photo_asset.xml}: the full screen photo pager
 * with the toolbar and the sliding info panel.
 */
public final class FragmentPhotoAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, also found by id, that is separate from the root.
   */
  @NonNull
  public final ConstraintLayout info;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final View modalView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Private and all arguments non-null, because bind only calls it after every lookup has
   * succeeded.
   */
  private FragmentPhotoAssetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout info, @NonNull View infoBackground, @NonNull LinearLayout infoInner, @NonNull TextView infoSummary, @NonNull TableLayout infoTable, @NonNull TextView infoTitle, @NonNull View modalView, @NonNull LinearLayout toolbar, @NonNull ImageButton toolbarActionButton, @NonNull ImageButton toolbarInfoButton, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported. For example, if both toolbar and
    // view_pager are missing, the message names toolbar, because it is checked first.
    missingId: {
      id = R.id.info;
      // findChildViewById is generic, and the result is typed by the variable it is assigned to; a
      // view of another class under this id throws ClassCastException here.
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      View infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = ViewBindings.findChildViewById(rootView, id);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = ViewBindings.findChildViewById(rootView, id);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      View modalView = ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageButton toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      ImageButton toolbarInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the cast fails otherwise.
      return new FragmentPhotoAssetBinding((ConstraintLayout) rootView, info, infoBackground, infoInner, infoSummary, infoTable, infoTitle, modalView, toolbar, toolbarActionButton, toolbarInfoButton, viewPager);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
