/*
 * Concrete binding for the product detail screen that builds the view fields, the included toolbar
 * binding and two click callbacks. It tracks three dirty bits. Bit 0x1 is a toolbar change, bit
 * 0x2 is a new view model, and bit 0x4 is a full invalidation. setViewModel, invalidateAll and the
 * toolbar's change callback set these bits and request a rebind. executeBindings then reads and
 * clears them, attaches the listeners, hands the model to the toolbar and runs the toolbar's
 * pending bindings. Clicks come back through _internalCallbackOnClick, which reads the current
 * model at click time.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds the product detail screen: taps on the modal backdrop and on the information panel go to
 * the view model, and the view model is handed on to the included toolbar.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements OnClickListener.Listener {

    /**
     * Describes the include inside the root, so mapBindings builds the toolbar's binding instead
     * of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, modalView at 1, infoInner at 2, the toolbar at 3, and the
        // eight id views at 4 to 11. Slots 1 and 2 have no entry in sViewsWithIds. mapBindings
        // finds them by the tags the layout gives them, and the constructor clears those tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under root slot 0, the toolbar_product_detail layout fills slot 3 with its own
        // ToolbarProductDetailBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_product_detail"},
            new int[] {3},
            new int[] {R.layout.toolbar_product_detail});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // R.id.view_pager maps to slot 4, which becomes viewPager.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.info_background, 6);
        sViewsWithIds.put(R.id.info_title, 7);
        sViewsWithIds.put(R.id.info_summary, 8);
        sViewsWithIds.put(R.id.info_table, 9);
        sViewsWithIds.put(R.id.upwardsarrow, 10);
        sViewsWithIds.put(R.id.downwardsarrow, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array and must equal the count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0. onFieldChange relies on it to reach onChangeToolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TableLayout) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (ToolbarProductDetailBinding) bindings[3]
            , (ImageView) bindings[10]
            , (JazzyViewPager) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, so their tag slots are free again.
        this.infoInner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modalView.setTag(null);
        // Marks the toolbar as contained in this binding. A rebind the toolbar requests then goes
        // through this binding, and the toolbar runs in this binding's pass.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Both listeners are built once and reused. executeBindings only attaches them.
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so a full invalidation redoes
                // everything. It also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        // A single rebind request covers both bindings, because the toolbar runs inside this pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A queued toolbar rebind also counts as pending work for this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLProductDetailViewModel ViewModel) {
        // Stored before the flag is set, so a pass started by the flag reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Calls the superclass version directly.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes with the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed slot.
                return onChangeToolbar((ToolbarProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarProductDetailBinding Toolbar, int fieldId) {
        // Only a whole-binding change, BR._all, sets 0x1. A change to any single toolbar property
        // returns false and causes no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // 0x1 is in neither mask below, so its pass only reaches executeBindingsOn for the
            // toolbar.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock used by the setters, so a change made on
        // another thread lands in this pass or the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model.
        YLProductDetailViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, which always happens on the first pass. The
            // listeners themselves never change.
            this.infoInner.setOnClickListener(mCallback2);
            this.modalView.setOnClickListener(mCallback1);
        }
        // 0x6 combines the model and full-invalidation bits. After setViewModel, dirtyFlags is
        // 0x2: 0x2 & 0x4 is 0, so the listeners are skipped, but 0x2 & 0x6 is 0x2, so the toolbar
        // gets the new model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in this pass, after it has received the model.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor: 1 for
        // modalView and 2 for infoInner.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Checks the local copy, so a model cleared on another thread cannot cause a null
                // call. Before any model is set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModalViewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same check as above. Without a model, a tap on infoInner does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInnerInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
