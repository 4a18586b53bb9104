/*
 * Declares the point card cell's views and its two variables, a layout component and a view model,
 * whose setters the concrete binding implements. The view fields are assigned once in the
 * constructor and never change. The variables are read through their getters and written only
 * through the abstract setters. All inflate and bind overloads go through the data binding library
 * with the cell_point_card layout, using the default component unless one is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class CellPointCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cellContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final TextView text;

  /**
   * Bindable variable for the card's layout component. It stays null until setComponent is called.
   */
  @Bindable
  protected PointCardLayout.Component mComponent;

  /**
   * Bindable view model. Like mComponent it stays null until its setter runs, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected YLPointCardViewModel mViewModel;

  /**
   * The five view references are stored exactly as passed and are final, so a binding always
   * points at the views it was created with.
   */
  public CellPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cellContainer, FrameLayout contentContainer, ImageView image,
      LinearLayout pointContainer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.contentContainer = contentContainer;
    this.image = image;
    this.pointContainer = pointContainer;
    this.text = text;
  }

  /**
   * Both setters are left to the concrete binding, which decides how a new value marks the views
   * dirty.
   */
  public abstract void setComponent(@Nullable PointCardLayout.Component Component);

  @Nullable
  public PointCardLayout.Component getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable YLPointCardViewModel ViewModel);

  @Nullable
  public YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate forms fall back to the default component, and the single-argument form
    // creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, null, false, component);
  }

  public static CellPointCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPointCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPointCardBinding)bind(component, view, R.layout.cell_point_card);
  }
}
