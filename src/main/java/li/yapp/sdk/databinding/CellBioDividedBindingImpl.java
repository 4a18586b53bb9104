/*
 * Fills a two-column cell from a YLBioDividedCell on each rebind. setCell stores the cell and
 * raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings clears both bits under the
 * lock, pulls every value out of the cell with nulls falling back to defaults, and then writes the
 * column width, image, texts, accessory, padding and border in one pass. The click listener is
 * attached only on the 0x2 pass; the callback it wraps reads the current cell at tap time, so it
 * never needs reattaching after setCell. Once the video stub is inflated, its nested binding is
 * executed at the end of the same pass.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.LinearLayoutBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.freelayout.data.Accessory;
import li.yapp.sdk.features.freelayout.data.Border;
import li.yapp.sdk.features.freelayout.data.CellAppearance;
import li.yapp.sdk.features.freelayout.data.Text;
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayoutKt;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds a YLBioDividedCell: the image column takes primaryColumnWidthFraction of the width, the
 * texts and the accessory the rest; a click on the bordered root goes back to the cell. The cell
 * is not observed, so changes show after setCell is called again.
 */
public class CellBioDividedBindingImpl extends CellBioDividedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the video stub is found by id, at slot 11; the other views are found by their
        // layout tags.
        sViewsWithIds.put(R.id.video, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellBioDividedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the bordered root, 1 to 9 the tagged views cast below, and 11 the
        // video stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellBioDividedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.dividedContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // Registers this binding as the owner of whatever the stub later inflates.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after the listener is built, because the full pass it schedules attaches
        // mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits; the 0x3 test still runs the full bind, and
                // the 0x2 test reattaches the listener.
                mDirtyFlags = 0x2L;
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
            setCell((YLBioDividedCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBioDividedCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Only bit 0x1 is raised, so a new cell rebinds the views but leaves the click
            // listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the cell are never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setCell racing this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLBioDividedCell cell = mCell;
        Text cellTitle = null;
        Text cellBody = null;
        Accessory cellAccessory = null;
        Text cellAccessoryText = null;
        CellAppearance cellCellAppearance = null;
        Border cellBorder = null;
        Rect cellPadding = null;
        Rect cellBorderWidth = null;
        java.lang.String cellImageUrl = null;
        float cellImageCornerRadius = 0f;
        float cellAppearanceCornerRadius = 0f;
        // Defaults for a missing cell: a full-width image column, no corner radius and border
        // colour 0.
        float cellPrimaryColumnWidthFraction = 1f;
        int cellBorderColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    cellTitle = cell.getTitle();
                    cellBody = cell.getBody();
                    cellAccessory = cell.getAccessory();
                    cellCellAppearance = cell.getCellAppearance();
                    cellBorder = cell.getBorder();
                    cellImageUrl = cell.getImageUrl();
                    cellImageCornerRadius = cell.getImageCornerRadius();
                    cellPrimaryColumnWidthFraction = cell.getPrimaryColumnWidthFraction();
                }
                // A null accessory, appearance or border leaves the values derived from it at the
                // defaults above.
                if (cellAccessory != null) {
                    cellAccessoryText = cellAccessory.getText();
                }
                if (cellCellAppearance != null) {
                    cellPadding = cellCellAppearance.getPadding();
                    cellAppearanceCornerRadius = cellCellAppearance.getCornerRadius();
                }
                if (cellBorder != null) {
                    cellBorderWidth = cellBorder.getWidth();
                    cellBorderColor = cellBorder.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image column takes its fraction of the row; the text column fills the rest.
            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) this.imageContainer.getLayoutParams();
            // Fractions outside (0, 1] fall back to 1. For example, 0.4 gives the image 40% of the
            // row, while 0 or 1.3 give it the whole row.
            imageParams.matchConstraintPercentWidth = cellPrimaryColumnWidthFraction > 0f && cellPrimaryColumnWidthFraction <= 1f ? cellPrimaryColumnWidthFraction : 1f;
            // Changing the field alone does not relayout; passing the params back requests a new
            // layout.
            this.imageContainer.setLayoutParams(imageParams);
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            // A null URL is passed through unchanged when no cell is set.
            ImageViewBindingAdapterKt.loadImage(this.backgroundImageOnce, cellImageUrl);
            // A cell without a title hides the title view.
            bindText(this.title, cellTitle);
            bindText(this.body, cellBody);
            bindText(this.accessoryText, cellAccessoryText);
            if (cellAccessoryText != null) {
                // Layout gravity positions the accessory text inside its container, separately
                // from the text gravity that bindText sets.
                ViewBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryText.getGravity());
            }
            // A missing accessory hides the whole container.
            this.accessoryContainer.setVisibility(cellAccessory != null ? cellAccessory.getVisibility() : View.GONE);
            // The background tint follows the accessory text colour; 0 is passed when there is no
            // accessory text.
            LinearLayoutBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessory != null && cellAccessory.getHasBackground(), cellAccessoryText != null ? cellAccessoryText.getColor() : 0);
            ImageViewBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            if (cellPadding != null) {
                // Left and right are applied as start and end, so in a right-to-left layout the
                // left value lands on the right edge.
                ViewBindingAdapter.setPaddingStart(this.textContainer, cellPadding.left);
                ViewBindingAdapter.setPaddingTop(this.textContainer, cellPadding.top);
                ViewBindingAdapter.setPaddingEnd(this.textContainer, cellPadding.right);
                ViewBindingAdapter.setPaddingBottom(this.textContainer, cellPadding.bottom);
            }
            // The outline takes the appearance radius, while the layout's own corner radius uses
            // the image radius, the same value given to the image view above.
            this.border.setBorderCornerRadiusPercent(cellAppearanceCornerRadius);
            this.border.setCornerRadiusPercent(cellImageCornerRadius);
            // Without a border width, whatever border the view already had stays in place.
            if (cellBorderWidth != null) {
                YLBorderLayoutKt.setBorderAndColor(this.border, cellBorderWidth.left, cellBorderWidth.top, cellBorderWidth.right, cellBorderWidth.bottom, cellBorderColor);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full passes; the listener outlives cell changes because the
            // callback reads mCell when clicked.
            this.border.setOnClickListener(mCallback1);
        }
        // Runs the nested video binding now so it is current in the same frame; before the stub is
        // inflated, getBinding returns null.
        ViewDataBinding videoBinding = video.getBinding();
        if (videoBinding != null) {
            ViewDataBinding.executeBindingsOn(videoBinding);
        }
    }

    private static void bindText(android.widget.TextView view, @Nullable Text text) {
        // A null text only hides the view; its previous string and style stay on it.
        if (text == null) {
            view.setVisibility(View.GONE);
            return;
        }
        TextViewBindingAdapter.setText(view, text.getString());
        // The size is taken as raw pixels, not as scaled sp.
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getSize());
        view.setGravity(text.getGravity());
        TextViewBindingAdapterKt.setTypeFace(view, text.getStyle());
        TextViewBindingAdapterKt.setTextColor(view, text.getColor(), null, null);
        // Visibility is applied last, so a text with content can still be hidden by its own
        // setting.
        view.setVisibility(text.getVisibility());
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the click goes to whichever cell was set last; with no
        // cell set, the click does nothing.
        YLBioDividedCell cell = mCell;
        if (cell != null) {
            cell.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
