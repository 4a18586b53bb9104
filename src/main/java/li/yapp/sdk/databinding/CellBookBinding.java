/*
 * Holds the title view of the cell_book layout and the YLBookSeriesCell it shows. The static
 * inflate and bind methods create the concrete binding for that layout. Callers then pass a cell
 * to setCell, after which the subclass writes the title on its next rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

import li.yapp.sdk.R;

/**
 * Data-bound holder for cell_book: one book of the series list.
 */
public abstract class CellBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setCell runs, and getCell returns this field directly.
   */
  @Bindable
  protected YLBookSeriesCell mCell;

  protected CellBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(@Nullable YLBookSeriesCell cell);

  @Nullable
  public YLBookSeriesCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been
    // registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, component);
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false inflates the root detached, without layout parameters from
    // any container.
    return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, null, false, component);
  }

  public static CellBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an inflated cell_book can be bound, because the cast assumes
    // the layout id maps to this binding.
    return (CellBookBinding)bind(component, view, R.layout.cell_book);
  }
}
