/*
 * Binds toolbar_product_detail to YLProductDetailViewModel: the root's background is a solid
 * ColorDrawable of the view model's getToolbarBackground, and the action and info buttons call
 * onClickShare and onClickInfo. The constructor maps the layout's views into a four-slot array,
 * pulls the typed views out by index, and marks everything dirty. setViewModel sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, writes the
 * background when either bit is set, and attaches the listeners only when the first-binding bit is
 * set. No LiveData is observed, so the background is re-read only when a rebind is requested.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements OnClickListener.Listener {

    /**
     * custom_toolbar, which executeBindings never touches, is found by its id and placed in slot 3
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    // bit 0: viewModel, bit 1: first binding
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public final OnClickListener toolbarActionCallback;
    public final OnClickListener toolbarInfoCallback;
    public ToolbarProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: slot 0 is the root layout, 1 the action button, 2 the info button
        // and 3 custom_toolbar, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button was pressed.
        toolbarActionCallback = new OnClickListener(this, 1);
        toolbarInfoCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the first binding; since executeBindings tests against 0x3, this
                // also sets the background.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass recompute the background, while the listeners, guarded by
            // bit 1, are not reattached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YLProductDetailViewModel viewModel = mViewModel;
        // Stays 0 when the view model is null, and a ColorDrawable of 0 is fully transparent.
        int viewModelGetToolbarBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getToolbarBackground()
                    viewModelGetToolbarBackground = viewModel.getToolbarBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a getToolbarBackground of 0xFFFF0000 gives an opaque red fill; a new
            // ColorDrawable is created on each pass.
            this.rootLayout.setBackground(new ColorDrawable(viewModelGetToolbarBackground));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarActionButton.setOnClickListener(toolbarActionCallback);
            this.toolbarInfoButton.setOnClickListener(toolbarInfoCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        YLProductDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any other sourceId matches no case and does nothing; with no view model, neither button
        // does anything.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }
}
