/*
 * Concrete binding for cell_music_list that shows a YLMusicCell's index, title and title colour,
 * toggles the playing and stop icons from the cell's play-state LiveData, and forwards root clicks
 * to the cell. State changes set bits in mDirtyFlags: 0x1 when the LiveData emits, 0x2 when the
 * cell is replaced and 0x4 for a full refresh. executeBindings takes and clears these bits under
 * the lock. Its masks let a play-state change alone update only the icons.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellMusicListBindingImpl extends CellMusicListBinding implements OnClickListener.Listener {

  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  @Nullable
  public final OnClickListener mCallback1;

  public CellMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are collected: the RelativeLayout root at index 0, then the index text, title
    // text, playing icon and stop icon at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private CellMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One tracked local field, slot 0, reserved for the play-state LiveData.
    super(bindingComponent, root, 1
      , (TextView) bindings[1]
      , (LottieAnimationView) bindings[3]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      );
    this.indexText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playingIcon.setTag(null);
    this.stopIcon.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit; 0x4 falls inside the 0x6 and 0x7 masks, so every view
        // updates, and it is the only bit that reinstalls the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cell == variableId) {
      setCell((YLMusicCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable YLMusicCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // Marks the cell as changed; because 0x2 falls in both the 0x6 and 0x7 masks, texts, colours
      // and icons are all recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cell);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCellGetPlayState((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCellGetPlayState(MutableLiveData CellGetPlayState, int fieldId) {
    // Only a whole-object change (BR._all) counts, which is what a LiveData value change delivers;
    // returning true tells the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String cellIndexString = null;
        String cellTitle = null;
        int cellDesignConfigTitleColor = 0;
        int bindingTextViewsColor = 0;
        LiveData<YLMusicCell.PlayState> cellGetPlayState = null;
        YLMusicCell.PlayState cellGetPlayStateGetValue = null;
        Integer cellDesignConfigTitleColorObject = null;
        YLMusicCell.DesignConfig cellDesignConfig = null;
        int cellIsPlayViewVISIBLEViewINVISIBLE = 0;
        YLMusicCell cell = mCell;
        boolean cellIsPlay = false;
        boolean cellIsStop = false;
        int cellIsStopViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Texts and colour are recomputed only when the cell itself changed or a full
                // refresh is pending; for example, flags of 0x1 alone give 0x1 & 0x6 == 0 and the
                // texts are left as they are.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (cell != null) {
                            // read cell.indexString
                            cellIndexString = cell.getIndexString();
                            // read cell.title
                            cellTitle = cell.getTitle();
                            // read cell.designConfig
                            cellDesignConfig = cell.getDesignConfig();
                        }


                        if (cellDesignConfig != null) {
                            // read cell.designConfig.titleColor
                            cellDesignConfigTitleColorObject = cellDesignConfig.getTitleColor();
                        }
                        // read ViewDataBinding.safeUnbox(cell.designConfig.titleColor)
                        cellDesignConfigTitleColor = ViewDataBinding.safeUnbox(cellDesignConfigTitleColorObject);
                    bindingTextViewsColor = cellDesignConfigTitleColor;
                }
                if (cell != null) {
                    // read cell.getPlayState
                    cellGetPlayState = cell.getPlayState();
                }
                // Re-registers slot 0 on every pass, so after a cell swap the binding follows the
                // new cell's LiveData; null clears the registration.
                updateLiveDataRegistration(0, cellGetPlayState);


                if (cellGetPlayState != null) {
                    // read cell.getPlayState.getValue()
                    cellGetPlayStateGetValue = cellGetPlayState.getValue();
                }

                // A null or any other play state leaves both flags false; for example, a cell
                // whose LiveData holds null gets both icons INVISIBLE.
                cellIsPlay = (cellGetPlayStateGetValue) == (YLMusicCell.PlayState.Play);
                cellIsStop = (cellGetPlayStateGetValue) == (YLMusicCell.PlayState.Stop);
            if((dirtyFlags & 0x7L) != 0) {
                if(cellIsPlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cellIsStop) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        cellIsPlayViewVISIBLEViewINVISIBLE = ((cellIsPlay) ? (View.VISIBLE) : (View.INVISIBLE));
                        cellIsStopViewVISIBLEViewINVISIBLE = ((cellIsStop) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.indexText, cellIndexString);
            TextViewBindingAdapterKt.setTextColor(this.indexText, bindingTextViewsColor, null, null);
            TextViewBindingAdapter.setText(this.titleText, cellTitle);
            TextViewBindingAdapterKt.setTextColor(this.titleText, bindingTextViewsColor, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.playingIcon.setVisibility(cellIsPlayViewVISIBLEViewINVISIBLE);
            this.stopIcon.setVisibility(cellIsStopViewVISIBLEViewINVISIBLE);
        }
  }
  /**
   * Reads mCell at click time, so the click reaches whichever cell is bound now, and with no cell
   * the click is ignored; sourceId is not checked because only one callback exists.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // cell
    YLMusicCell cell = mCell;
    // cell != null
    boolean cellJavaLangObjectNull = false;



    cellJavaLangObjectNull = (cell) != (null);
    if (cellJavaLangObjectNull) {




        cell.onClick();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell.getPlayState
      flag 1 (0x2L): cell
      flag 2 (0x4L): null
      flag 3 (0x8L): cell.isStop ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): cell.isStop ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): cell.isPlay ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): cell.isPlay ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
