/*
 * Binds the views of the fragment_tab_web_view layout to typed fields. The inflate overloads build
 * the view tree and hand its root to bind, which looks up the fragment container, the progress bar
 * and the compose tool bar by id. If any of them is absent, bind throws a NullPointerException
 * that names the first missing id. The root is kept only to be returned by getRoot, while the
 * three views are public final fields that callers read directly.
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
 * View binding for fragment_tab_web_view: the web page screen: the page (a custom detail fragment), its load progress and the bottom tool bar.
 */
public final class FragmentTabWebViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView customDetailFragment;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView toolbar;

  private FragmentTabWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView customDetailFragment, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.compose.ui.platform.ComposeView toolbar) {
    this.rootView = rootView;
    this.customDetailFragment = customDetailFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the root still
    // gets layout params from parent; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the latest lookup, so a break leaves the block with the failing id
    // still set. For example, if the container and progress bar are found but toolbar is not, the
    // message names toolbar.
    missingId: {
      id = R.id.custom_detail_fragment;
      androidx.fragment.app.FragmentContainerView customDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (customDetailFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.compose.ui.platform.ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast means a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentTabWebViewBinding((android.widget.LinearLayout) rootView, customDetailFragment, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
