/*
 * View binding for fragment_scrollmenu, not a data binding, holding the root FrameLayout and the
 * ViewPager2 with the id pager. inflate inflates the layout and passes the root to bind. bind
 * looks up the pager and, if it is missing, fails at once with that id's resource name. There are
 * no dirty flags or variables.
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
 * View binding for fragment_scrollmenu: the scroll menu screen: the pager of its pages.
 */
public final class FragmentScrollmenuBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * Private, so instances come only from bind, which has already checked the pager.
   */
  private FragmentScrollmenuBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // The root is typed as FrameLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup break out to one shared error path.
    missingId: {
      id = R.id.pager;
      // Searches the views under rootView for the pager id.
      androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException.
      return new FragmentScrollmenuBinding((android.widget.FrameLayout) rootView, pager);
    }
    // id still holds the id that failed. getResourceName gives its full name in the
    // package:id/pager form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
