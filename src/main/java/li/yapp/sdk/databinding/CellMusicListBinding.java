/*
 * Abstract data-binding wrapper for the cell_music_list layout: index and title texts, a Lottie
 * playing animation and a stop icon, bound to one YLMusicCell variable kept in mCell. Every
 * inflate and bind overload ends in ViewDataBinding with the cell_music_list layout ID. Overloads
 * without a component pass DataBindingUtil's default one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;

public abstract class CellMusicListBinding extends ViewDataBinding {

  public final TextView indexText;

  public final LottieAnimationView playingIcon;

  public final ImageView stopIcon;

  public final TextView titleText;

  /**
   * The last cell given to setCell, possibly null; the implementation reads it when binding and
   * again when a click arrives.
   */
  protected YLMusicCell mCell;

  public CellMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText, LottieAnimationView playingIcon, ImageView stopIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.playingIcon = playingIcon;
    this.stopIcon = stopIcon;
    this.titleText = titleText;
  }

  @Nullable
  public YLMusicCell getCell() {
    return mCell;
  }

  /**
   * The implementation stores the cell and requests a rebind; the views change later, in
   * executeBindings, not during this call.
   */
  public abstract void setCell(@Nullable YLMusicCell cell);

  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // The library inflates cell_music_list and returns its binding, attached to parent when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_music_list, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_music_list, null, false, dataBindingComponent);
  }

  public static CellMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMusicListBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // view must be the root of a cell_music_list tree; the result is cast to this abstract type.
    return (CellMusicListBinding)bind(dataBindingComponent, view, R.layout.cell_music_list);
  }
}
