/*
 * Declares the abstract binding for a parent category row: it holds the parentIcon and parentName
 * views and the cell and viewModel variables, and leaves the setters to the implementing class.
 * The static inflate and bind factories all resolve to the cell_ec_connect_category_parent layout,
 * and the shorter overloads pass a null component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
  public final ImageView parentIcon;

  public final TextView parentName;

  /**
   * Protected so the implementation can assign it in setCell; getCell returns whatever was last
   * set, possibly null.
   */
  protected YLValviLiaCategoryParentCell mCell;

  protected YLValviLiaCategoryChildViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public CellValviLiaCategoryParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView parentIcon, TextView parentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentIcon = parentIcon;
    this.parentName = parentName;
  }

  public abstract void setCell(YLValviLiaCategoryParentCell cell);

  public YLValviLiaCategoryParentCell getCell() {
    return mCell;
  }

  public abstract void setViewModel(
      YLValviLiaCategoryChildViewModel viewModel);

  public YLValviLiaCategoryChildViewModel getViewModel() {
    return mViewModel;
  }

  public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the row is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
  }

  public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout is inflated unattached.
    return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
  }

  public static CellValviLiaCategoryParentBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellValviLiaCategoryParentBinding bind(View view,
      Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (CellValviLiaCategoryParentBinding)bind(component, view, R.layout.cell_ec_connect_category_parent);
  }
}
