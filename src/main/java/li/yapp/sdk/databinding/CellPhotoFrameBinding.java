/*
 * Declares the views and the single cell variable of the photo frame cell layout, and leaves
 * setCell to the concrete binding that reacts to it. Every inflate and bind overload goes through
 * the data binding library with the cell_photo_frame layout, using the default component when none
 * is given. The result is cast to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;

public abstract class CellPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectBorder;

  @NonNull
  public final TextView title;

  /**
   * Written by the concrete setCell, which also marks it dirty. Reading it through getCell never
   * triggers a binding pass.
   */
  @Bindable
  protected YLPhotoFrameCell mCell;

  /**
   * _localFieldCount is the number of observables the subclass may register. The view arguments
   * are stored as passed and never reassigned.
   */
  public CellPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView selectBorder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.selectBorder = selectBorder;
    this.title = title;
  }

  /**
   * Implementations store the value in mCell and schedule a rebind. Null is accepted and clears
   * what the views show.
   */
  public abstract void setCell(@Nullable YLPhotoFrameCell Cell);

  @Nullable
  public YLPhotoFrameCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPhotoFrameBinding>inflateInternal(inflater, R.layout.cell_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPhotoFrameBinding>inflateInternal(inflater, R.layout.cell_photo_frame, null, false, component);
  }

  /**
   * Wraps an existing view with the default component, the same one the short inflate forms use.
   */
  public static CellPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPhotoFrameBinding)bind(component, view, R.layout.cell_photo_frame);
  }
}
