/*
 * Looks up the six child views of the fragment_mypage_two_view layout once and keeps them in final
 * fields; getRoot returns the root FrameLayout. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, then hands the result to bind. bind finds each view by
 * id in turn and builds the binding only if all six are present. The first missing view ends the
 * search with an exception naming its resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for fragment_mypage_two_view: the two-sided my page card: a blurred background and the two web view sides.
 */
public final class FragmentMypageTwoViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View mypageBackground;

  @NonNull
  public final android.widget.ImageView mypageBackgroundImage;

  @NonNull
  public final android.widget.FrameLayout view1;

  @NonNull
  public final android.widget.FrameLayout view2;

  @NonNull
  public final android.widget.FrameLayout viewContainer1;

  @NonNull
  public final android.widget.FrameLayout viewContainer2;

  /**
   * Private, so instances come only from bind after every view has been found; no field can be
   * null.
   */
  private FragmentMypageTwoViewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View mypageBackground, @NonNull android.widget.ImageView mypageBackgroundImage, @NonNull android.widget.FrameLayout view1, @NonNull android.widget.FrameLayout view2, @NonNull android.widget.FrameLayout viewContainer1, @NonNull android.widget.FrameLayout viewContainer2) {
    this.rootView = rootView;
    this.mypageBackground = mypageBackground;
    this.mypageBackgroundImage = mypageBackgroundImage;
    this.view1 = view1;
    this.view2 = view2;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
  }

  /**
   * Returns the layout's root FrameLayout, which is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the root is attached separately below.
    View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup breaks out on null, leaving id set to the view that was missing.
    missingId: {
      id = R.id.mypage_background;
      android.view.View mypageBackground = ViewBindings.findChildViewById(rootView, id);
      if (mypageBackground == null) {
        break missingId;
      }

      id = R.id.mypage_background_image;
      android.widget.ImageView mypageBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (mypageBackgroundImage == null) {
        break missingId;
      }

      id = R.id.view1;
      android.widget.FrameLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      android.widget.FrameLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_container1;
      android.widget.FrameLayout viewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer1 == null) {
        break missingId;
      }

      id = R.id.view_container2;
      android.widget.FrameLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMypageTwoViewBinding((android.widget.FrameLayout) rootView, mypageBackground, mypageBackgroundImage, view1, view2, viewContainer1, viewContainer2);
    }
    // For example, if view2 is absent, id still holds R.id.view2, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
