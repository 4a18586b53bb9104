/*
 * Exposes the three views of one information row of the coupon detail: its container, title and
 * description. It also keeps the YLCouponDetailInformationCell the row displays. The inflate
 * overloads and bind create the concrete binding for cell_coupon_detail_information, which passes
 * the mapped views into this constructor. Callers then hand a cell to setCell, and the subclass
 * copies its text, colours and visibilities onto the two text views on the next rebind.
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
 * Binding of one information row of the coupon detail (cell_coupon_detail_information).
 */
public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {
  /**
   * Carries no bound values; the subclass finds it by its id rather than by a binding tag.
   */
  @NonNull
  public final android.widget.LinearLayout informationContainer;

  @NonNull
  public final android.widget.TextView informationDescription;

  @NonNull
  public final android.widget.TextView informationTitle;

  /**
   * Set only through setCell, so it is null until then; getCell hands it back unchanged.
   */
  @Bindable
  protected li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell mCell;

  protected CellCouponDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout informationContainer,
      android.widget.TextView informationDescription,
      android.widget.TextView informationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationContainer = informationContainer;
    this.informationDescription = informationDescription;
    this.informationTitle = informationTitle;
  }

  /**
   * The implementation stores the cell, marks it dirty and schedules a rebind. Passing null clears
   * the row's text on that rebind.
   */
  public abstract void setCell(@Nullable li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell cell);

  @Nullable
  public li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated row is also
    // added to it.
    return ViewDataBinding.<CellCouponDetailInformationBinding>inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<CellCouponDetailInformationBinding>inflateInternal(inflater, R.layout.cell_coupon_detail_information, null, false, component);
  }

  public static CellCouponDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCouponDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated cell_coupon_detail_information, whose
    // layout id resolves to this binding.
    return (CellCouponDetailInformationBinding)bind(component, view, R.layout.cell_coupon_detail_information);
  }
}
