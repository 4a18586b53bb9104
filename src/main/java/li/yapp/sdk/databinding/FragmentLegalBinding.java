package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentLegalBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appCopyright;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton yappliBadge;

  public FragmentLegalBinding(@NonNull RelativeLayout rootView, @NonNull TextView appCopyright,
      @NonNull ListView list, @NonNull TextView title, @NonNull ImageButton yappliBadge) {
    this.rootView = rootView;
    this.appCopyright = appCopyright;
    this.list = list;
    this.title = title;
    this.yappliBadge = yappliBadge;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but returns the layout's
    // own root; the view is then added by hand.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order app_copyright, list, title, yappli_badge; for example, if both
      // title and yappli_badge are absent, the error names title.
      id = R.id.app_copyright;
      TextView appCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appCopyright == null) {
        break missingId;
      }

      id = R.id.list;
      // The id list is shared with other layouts in the document; here it must resolve to a
      // ListView, or the cast fails.
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yappli_badge;
      // A view with this id that is not an ImageButton fails the cast with ClassCastException.
      ImageButton yappliBadge = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (yappliBadge == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list, title,
          yappliBadge);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
