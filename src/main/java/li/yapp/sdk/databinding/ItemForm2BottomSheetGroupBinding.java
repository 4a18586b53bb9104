/*
 * Declares the binding for the item_form2_bottom_sheet_group layout, which holds the layout's
 * RecyclerView and the static ways to get an instance. Every inflate overload ends in
 * inflateInternal with that layout id, and the short overloads first fill in DataBindingUtil's
 * default component. The bind overloads likewise go through the component-taking bind and cast its
 * result. Callers inflate or bind first, then reach the list through recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;

/**
 * Binding for one page of the selection bottom sheet: the list of one item group.
 */
public abstract class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the list view found when the
   * layout was mapped.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  /**
   * The local field count goes to ViewDataBinding unchanged; the list view is supplied by the
   * subclass from its mapped views.
   */
  public ItemForm2BottomSheetGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads use.
   */
  public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_bottom_sheet_group layout.
   */
  @Deprecated
  public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2BottomSheetGroupBinding)bind(component, view, R.layout.item_form2_bottom_sheet_group);
  }
}
