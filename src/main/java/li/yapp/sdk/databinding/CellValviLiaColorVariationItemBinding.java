/*
 * Holds the three ImageViews of a color-variation layout and the item variable, and offers static
 * inflate and bind factories that all use the cell_ec_connect_color_variation_item layout, with
 * the shorter overloads passing a null component. setItem is abstract, so updating the images when
 * the item changes is left to the implementing class.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * Base binding for a color-variation item: noStockImage, variationFrame and variationImage all
 * bound from one YLValviLiaVariationCell item.
 */
public abstract class CellValviLiaColorVariationItemBinding extends ViewDataBinding {
  public final ImageView noStockImage;

  public final ImageView variationFrame;

  public final ImageView variationImage;

  /**
   * Protected so the implementation can store it in setItem; getItem returns the last value set,
   * which may be null.
   */
  protected YLValviLiaVariationCell mItem;

  /**
   * The three views are passed in already found in the inflated layout; _localFieldCount is how
   * many observable fields the base class tracks.
   */
  public CellValviLiaColorVariationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noStockImage, ImageView variationFrame,
      ImageView variationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noStockImage = noStockImage;
    this.variationFrame = variationFrame;
    this.variationImage = variationImage;
  }

  public abstract void setItem(YLValviLiaVariationCell item);

  public YLValviLiaVariationCell getItem() {
    return mItem;
  }

  public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
  }

  public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the view is inflated unattached.
    return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
  }

  public static CellValviLiaColorVariationItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellValviLiaColorVariationItemBinding bind(View view,
      Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (CellValviLiaColorVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_color_variation_item);
  }
}
