/*
 * Exposes typed references to the views of the view_video_header_tab layout, whose FrameLayout
 * root contains an image button, two buttons, a label, a ConstraintLayout and a LinearLayout. Both
 * inflate overloads end in bind, which resolves each child by ID in field order. It stops with a
 * NullPointerException naming the first ID it cannot find. The root is stored twice, as rootView
 * and as videoTab, so the binding needs no separate lookup for the tab container.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final Button contentTabButton1;

  @NonNull
  public final Button contentTabButton2;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout videoTab;

  @NonNull
  public final ConstraintLayout videoTabCounts;

  @NonNull
  public final LinearLayout videoTabSegment;

  public ViewVideoHeaderTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btn,
      @NonNull Button contentTabButton1, @NonNull Button contentTabButton2,
      @NonNull TextView label, @NonNull FrameLayout videoTab,
      @NonNull ConstraintLayout videoTabCounts, @NonNull LinearLayout videoTabSegment) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentTabButton1 = contentTabButton1;
    this.contentTabButton2 = contentTabButton2;
    this.label = label;
    this.videoTab = videoTab;
    this.videoTabCounts = videoTabCounts;
    this.videoTabSegment = videoTabSegment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout parameters without
    // attaching; the explicit addView below does the attaching. That means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still identifies the missing
    // view for getResourceName. For example, if only content_tab_button2 is absent, btn and
    // content_tab_button1 succeed and the message names content_tab_button2.
    missingId: {
      id = R.id.btn;
      ImageButton btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tab_button1;
      Button contentTabButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton1 == null) {
        break missingId;
      }

      id = R.id.content_tab_button2;
      Button contentTabButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // videoTab is the root view itself rather than a looked-up child, so it has no ID check and
      // always refers to the same FrameLayout as rootView.
      FrameLayout videoTab = (FrameLayout) rootView;

      id = R.id.video_tab_counts;
      ConstraintLayout videoTabCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabCounts == null) {
        break missingId;
      }

      id = R.id.video_tab_segment;
      LinearLayout videoTabSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabSegment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and for videoTab above; a root of another type fails
      // with ClassCastException before any binding is built.
      return new ViewVideoHeaderTabBinding((FrameLayout) rootView, btn, contentTabButton1,
          contentTabButton2, label, videoTab, videoTabCounts, videoTabSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
