/*
 * Declares the container, divider, image and title views of cell_pr_search and its single cell
 * variable. Static inflate and bind helpers return the binding through ViewDataBinding. The view
 * references are final and set only in the constructor. mCell is null until the abstract setCell
 * stores a value and schedules a rebind. The helpers without a component use DataBindingUtil's
 * default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-bound holder for cell_pr_search: one news search result (image and title); a tap opens it.
 */
public abstract class CellPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cellContainer;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected li.yapp.sdk.features.news.domain.entity.YLPrSearchCell mCell;

  protected CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cellContainer,
      android.view.View divider,
      android.widget.ImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  /**
   * The implementation in this package stores the cell and flags it dirty. Passing null resets the
   * views to their default colours and empty text.
   */
  public abstract void setCell(@Nullable li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell);

  @Nullable
  public li.yapp.sdk.features.news.domain.entity.YLPrSearchCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes an explicit component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_pr_search under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the parent's layout params are not applied to the root view.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, null, false, component);
  }

  public static CellPrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated cell_pr_search layout; the layout id picks the binding
    // class.
    return (CellPrSearchBinding)bind(component, view, R.layout.cell_pr_search);
  }
}
