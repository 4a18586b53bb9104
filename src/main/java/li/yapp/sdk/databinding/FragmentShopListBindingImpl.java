/*
 * Keeps the shop search list's views in step with the YLShopListViewModel: five colours from its
 * DesignConfig LiveData paint the page, search bar, text box, icon and cancel button, and a tap on
 * cancel calls the view model's onCancelClick. Changes flow in as dirty bits in mDirtyFlags, set
 * by setViewModel, by onFieldChange when an observed LiveData changes, and by invalidateAll.
 * requestRebind schedules executeBindings, which snapshots and clears the bits, then re-reads,
 * re-observes and applies only the fields whose bits are set. Every access to the bits holds a
 * lock on this binding.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds the shop search list: the search bar's colours from the view model's design config, and
 * the cancel button's tap to the view model.
 */
public class FragmentShopListBindingImpl extends FragmentShopListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no bindings, so they are found by id at indices 5 and 6; indices 0
        // to 4 hold the views with bindings, found by their tags.
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: root 0, searchBar 1, searchBarTextBox 2, searchBarIcon 3,
        // cancelButton 4, searchBarText 5, recyclerView 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, local ids 0 to 4, one per design
        // colour.
        super(bindingComponent, root, 5
            , (Button) bindings[4]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            );
        // Clears the lookup tags of the bound views after they are found; setRootTag then ties the
        // root to this binding so bind() can return it.
        this.cancelButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarTextBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full rebind; every mask in executeBindings includes it, so
                // all views are set on the next pass.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five colour masks, so a new view model, or null, re-reads and
            // re-observes every colour but does not reattach the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData field marks its own flag; only whole-value changes (BR._all) arrive here.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 4) {
            synchronized(this) {
                    // The local id maps straight to a bit position: id 3, the icon colour, sets 1L
                    // << 3 = 0x8, which matches only the 0x68 mask, so only the icon tint is
                    // reapplied.
                    mDirtyFlags |= (1L << localFieldId);
            }
            // Returning true tells the caller the change was handled and a rebind is due.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a LiveData change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLShopListViewModel viewModel = mViewModel;
        YLShopListViewModel.DesignConfig viewModelDesignConfig = null;
        MutableLiveData<Integer> viewModelDesignConfigContentBackgroundColor = null;
        MutableLiveData<Integer> viewModelDesignConfigSearchBarBackgroundColor = null;
        MutableLiveData<Integer> viewModelDesignConfigSearchBarTextBoxColor = null;
        MutableLiveData<Integer> viewModelDesignConfigSearchBarIconColor = null;
        MutableLiveData<Integer> viewModelDesignConfigCancelButtonTextColor = null;
        int contentBackgroundColor = 0;
        int searchBarBackgroundColor = 0;
        int searchBarTextBoxColor = 0;
        int searchBarIconColor = 0;
        int cancelButtonTextColor = 0;

        // 0x7f covers every bit this binding uses; with none set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                if (viewModel != null) {
                    // With no view model the config stays null, every LiveData below stays null
                    // and each colour falls back to 0.
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }
            // Mask 0x61 is the contentBackgroundColor bit 0x1 plus the view model bit 0x20 and the
            // full-rebind bit 0x40; the four masks below follow the same pattern for bits 0x2,
            // 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigContentBackgroundColor = viewModelDesignConfig.getContentBackgroundColor();
                    }
                    // Called even with null: it switches observation of local field 0 to the
                    // current LiveData, dropping one from a former view model, and null stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelDesignConfigContentBackgroundColor);
                    if (viewModelDesignConfigContentBackgroundColor != null) {
                        // safeUnbox turns a LiveData holding no value into 0, which makes a
                        // transparent ColorDrawable.
                        contentBackgroundColor = ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigSearchBarBackgroundColor = viewModelDesignConfig.getSearchBarBackgroundColor();
                    }
                    updateLiveDataRegistration(1, viewModelDesignConfigSearchBarBackgroundColor);
                    if (viewModelDesignConfigSearchBarBackgroundColor != null) {
                        searchBarBackgroundColor = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigSearchBarTextBoxColor = viewModelDesignConfig.getSearchBarTextBoxColor();
                    }
                    updateLiveDataRegistration(2, viewModelDesignConfigSearchBarTextBoxColor);
                    if (viewModelDesignConfigSearchBarTextBoxColor != null) {
                        searchBarTextBoxColor = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigSearchBarIconColor = viewModelDesignConfig.getSearchBarIconColor();
                    }
                    updateLiveDataRegistration(3, viewModelDesignConfigSearchBarIconColor);
                    if (viewModelDesignConfigSearchBarIconColor != null) {
                        searchBarIconColor = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigCancelButtonTextColor = viewModelDesignConfig.getCancelButtonTextColor();
                    }
                    updateLiveDataRegistration(4, viewModelDesignConfigCancelButtonTextColor);
                    if (viewModelDesignConfigCancelButtonTextColor != null) {
                        cancelButtonTextColor = ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColor.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Each setter runs only when its mask matched, so views whose bits were clear keep
            // their current drawable or colour.
            ViewBindingAdapter.setBackground(this.mboundView0, new ColorDrawable(contentBackgroundColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.searchBar, new ColorDrawable(searchBarBackgroundColor));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.searchBarTextBox, new ColorDrawable(searchBarTextBoxColor));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.searchBarIcon.setColorFilter(searchBarIconColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.cancelButton.setTextColor(cancelButtonTextColor);
        }
        // Only a full rebind attaches the listener; a view model change needs no refresh here
        // because the callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        YLShopListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id is not examined, since the cancel button's listener is the only one. The
        // view model was read once into a local, so a concurrent setViewModel cannot change it
        // between this check and the call, and with none set the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.contentBackgroundColor
        flag 1 (0x2L): viewModel.designConfig.searchBarBackgroundColor
        flag 2 (0x4L): viewModel.designConfig.searchBarTextBoxColor
        flag 3 (0x8L): viewModel.designConfig.searchBarIconColor
        flag 4 (0x10L): viewModel.designConfig.cancelButtonTextColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
