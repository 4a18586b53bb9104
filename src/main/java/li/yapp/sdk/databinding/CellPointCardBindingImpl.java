/*
 * Applies one point card component's look to a CardView, an inner FrameLayout and a TextView, and
 * passes taps on the card to the view model. The two setters store their value, set a dirty bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views that depend on them. The component bit (0x1) and the
 * invalidate-all bit (0x4) both trigger the appearance pass, but only 0x4 attaches the click
 * listener. The view-model bit (0x2) writes nothing to the views, because the model is read only
 * when a tap arrives.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.entity.TextAppearance;
import li.yapp.sdk.features.point2.presentation.view.util.PointCardBindingAdapterKt;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Generated binding of cell_point_card: one component of a card group, with its text, colour,
 * corners, shadow, margins and padding; a tap goes to the view model with the component.
 */
public class CellPointCardBindingImpl extends CellPointCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image and point_container have ids but no bound values, so they take slots 5 and 6 after
        // the five tagged views and reach the superclass as plain fields.
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.point_container, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellPointCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 hold tagged views and slots 5 and 6
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange always returns false. The casts follow the superclass parameter order, not
        // the array index order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a first full bind, so the appearance and the click listener are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 work is still covered, because the 0x5
                // mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.component == variableId) {
            setComponent((PointCardLayout.Component) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable PointCardLayout.Component Component) {
        // Only the reference is stored here; executeBindings reads mComponent when it runs, so the
        // last of several quick sets wins.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so setting only the view model causes a
            // rebind that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter running at the same time lands
            // in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointCardLayout.Component component = mComponent;
        ComponentAppearance componentAppearance = null;
        TextAppearance textAppearance = null;
        java.lang.String componentText = null;
        // These defaults are used when the component or one of its appearances is null: the text
        // is hidden, colours are 0 (transparent) and the text size is 13.
        int componentTextVisibility = View.GONE;
        int componentAppearanceColor = 0;
        float componentAppearanceCornerRadius = 0f;
        float componentAppearanceElevation = 0f;
        Rect componentAppearanceMargin = null;
        Rect componentAppearancePadding = null;
        int textAppearanceColor = 0;
        float textAppearanceSize = 13f;
        int textAppearanceAlign = 0;
        int textAppearanceStyle = 0;

        // For example, setComponent from a clean state leaves 0x1, and 0x1 & 0x5 is non-zero, so
        // the appearance is read. 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (component != null) {
                // read component.componentAppearance
                componentAppearance = component.getComponentAppearance();
                // read component.textAppearance
                textAppearance = component.getTextAppearance();
                // read component.text
                componentText = component.getText();
                // read component.textVisibility
                componentTextVisibility = component.getTextVisibility();
            }
            if (componentAppearance != null) {
                componentAppearanceColor = componentAppearance.getColor();
                componentAppearanceCornerRadius = componentAppearance.getCornerRadius();
                componentAppearanceElevation = componentAppearance.getElevation();
                componentAppearanceMargin = componentAppearance.getMargin();
                componentAppearancePadding = componentAppearance.getPadding();
            }
            if (textAppearance != null) {
                textAppearanceColor = textAppearance.getColor();
                textAppearanceSize = textAppearance.getSize();
                textAppearanceAlign = textAppearance.getAlign();
                textAppearanceStyle = textAppearance.getStyle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.cellContainer.setCardBackgroundColor(componentAppearanceColor);
            this.cellContainer.setCardElevation(componentAppearanceElevation);
            PointCardBindingAdapterKt.setCornerRadiusRatio(this.cellContainer, componentAppearanceCornerRadius);
            PointCardBindingAdapterKt.setLayoutMargins(this.cellContainer, componentAppearanceMargin);
            // Padding is left as it was when null, while a null margin is still passed to
            // setLayoutMargins.
            if (componentAppearancePadding != null) {
                this.contentContainer.setPadding(componentAppearancePadding.left, componentAppearancePadding.top, componentAppearancePadding.right, componentAppearancePadding.bottom);
            }
            this.text.setText(componentText);
            this.text.setTextColor(textAppearanceColor);
            // The one-argument setTextSize treats the value as scaled pixels (sp).
            this.text.setTextSize(textAppearanceSize);
            // The align value is passed straight through as a Gravity constant.
            this.text.setGravity(textAppearanceAlign);
            TextViewBindingAdapterKt.setTextStyle(this.text, textAppearanceStyle);
            this.text.setVisibility(componentTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate. The listener reads the current fields on every
            // tap, so later setters need no new listener.
            this.cellContainer.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        YLPointCardViewModel viewModel = mViewModel;
        PointCardLayout.Component component = mComponent;
        // Taps that arrive before both the view model and the component are set are ignored.
        if (viewModel != null && component != null) {
            viewModel.onCellClick(component);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
