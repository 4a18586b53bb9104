/*
 * Binds a YLBioNormalCell to the views of a bordered cell layout: title, body, accessory area, a
 * rounded background image and a video stub. The constructor maps the views from the root, clears
 * their tags, creates one click callback and marks everything dirty. setCell stores the cell, sets
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits under a
 * lock, reads the cell's nested values with null guards and pushes them into the views. Clicks on
 * the border layout reach cell.onClick through mCallback1.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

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
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayoutKt;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellBioNormalBindingImpl extends CellBioNormalBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; here the video stub
     * goes to slot 8, which the constructor casts to ViewStub.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 8);
    }
    /**
     * Bit 0x1 is set by setCell and bit 0x2 by invalidateAll; it reads and writes only under
     * synchronized(this). It starts as -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only click callback, with source id 1; its clicks arrive in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public CellBioNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array from the root view, with slots 0 to 7 for tagged views
        // and slot 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellBioNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view was mapped to; slot 0 is the root border layout
        // and 0 is passed as the count of observed local fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (YLBorderLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        // Each mapped view's tag is cleared once the view has been found.
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // Ties the stub to this binding so that once it is inflated its inner binding is run from
        // executeBindings.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first bind pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; this is harmless because
                // the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a pass is pending; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.cell is handled; other ids return false so the caller knows the variable was not
        // taken. A value that is not a YLBioNormalCell fails the cast.
        if (BR.cell == variableId) {
            setCell((YLBioNormalCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(YLBioNormalCell Cell) {
        // The cell is stored before the bit is set, so a pass that sees the bit also sees the new
        // cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step; a setCell arriving during the pass
        // sets 0x1 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one cell for the whole pass even if setCell runs meanwhile.
        YLBioNormalCell cell = mCell;
        // These defaults apply when the cell or a nested part is null; for a null cell the texts
        // become null, the sizes 0 and every visibility 0, which is View.VISIBLE, so the views
        // stay shown but empty.
        java.lang.String cellBackgroundImageUrl = null;
        Text cellTitle = null;
        int cellBodyContainerVisibility = 0;
        CellAppearance cellCellAppearance = null;
        Border cellBorder = null;
        Accessory cellAccessory = null;
        boolean cellBackgroundImageHeightFitContent = false;
        int cellTextMarginEnd = 0;
        Text cellBody = null;
        boolean cellRepeatBackgroundImage = false;
        float cellImageCornerRadius = 0;
        java.lang.String cellTitleString = null;
        float cellTitleSize = 0;
        int cellTitleColor = 0;
        int cellTitleVisibility = 0;
        int cellTitleStyle = 0;
        int cellTitleGravity = 0;
        float cellAppearanceCornerRadius = 0;
        Rect cellAppearancePadding = null;
        int cellBorderColor = 0;
        Rect cellBorderWidth = null;
        int cellAccessoryVisibility = 0;
        Text cellAccessoryText = null;
        boolean cellAccessoryHasBackground = false;
        int cellBodyGravity = 0;
        java.lang.String cellBodyString = null;
        float cellBodySize = 0;
        int cellBodyVisibility = 0;
        int cellBodyStyle = 0;
        int cellBodyColor = 0;
        int cellPaddingLeft = 0;
        int cellPaddingTop = 0;
        int cellPaddingRight = 0;
        int cellPaddingBottom = 0;
        int cellBorderWidthLeft = 0;
        int cellBorderWidthTop = 0;
        int cellBorderWidthRight = 0;
        int cellBorderWidthBottom = 0;
        java.lang.String accessoryTextString = null;
        int accessoryTextVisibility = 0;
        int accessoryTextColor = 0;
        int accessoryTextGravity = 0;
        float accessoryTextSize = 0;

        // Either bit (cell changed or everything invalidated) makes the pass read the cell.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    cellTitle = cell.getTitle();
                    cellBodyContainerVisibility = cell.getBodyContainerVisibility();
                    cellCellAppearance = cell.getCellAppearance();
                    cellBorder = cell.getBorder();
                    cellAccessory = cell.getAccessory();
                    cellBackgroundImageHeightFitContent = cell.getBackgroundImageHeightFitContent();
                    cellTextMarginEnd = cell.getTextMarginEnd();
                    cellBody = cell.getBody();
                    cellRepeatBackgroundImage = cell.getRepeatBackgroundImage();
                    cellImageCornerRadius = cell.getImageCornerRadius();
                }
                // Each nested object is read only when present; a null cell leaves all of them
                // null, so none of these blocks run.
                if (cellTitle != null) {
                    cellTitleString = cellTitle.getString();
                    cellTitleSize = cellTitle.getSize();
                    cellTitleColor = cellTitle.getColor();
                    cellTitleVisibility = cellTitle.getVisibility();
                    cellTitleStyle = cellTitle.getStyle();
                    cellTitleGravity = cellTitle.getGravity();
                }
                if (cellCellAppearance != null) {
                    cellAppearanceCornerRadius = cellCellAppearance.getCornerRadius();
                    cellAppearancePadding = cellCellAppearance.getPadding();
                }
                if (cellBorder != null) {
                    cellBorderColor = cellBorder.getColor();
                    cellBorderWidth = cellBorder.getWidth();
                }
                if (cellAccessory != null) {
                    cellAccessoryVisibility = cellAccessory.getVisibility();
                    cellAccessoryText = cellAccessory.getText();
                    cellAccessoryHasBackground = cellAccessory.getHasBackground();
                }
                if (cellBody != null) {
                    cellBodyGravity = cellBody.getGravity();
                    cellBodyString = cellBody.getString();
                    cellBodySize = cellBody.getSize();
                    cellBodyVisibility = cellBody.getVisibility();
                    cellBodyStyle = cellBody.getStyle();
                    cellBodyColor = cellBody.getColor();
                }
                // The padding Rect is unpacked into four ints, e.g. Rect(16, 8, 24, 8) gives left
                // 16, top 8, right 24 and bottom 8.
                if (cellAppearancePadding != null) {
                    cellPaddingRight = cellAppearancePadding.right;
                    cellPaddingBottom = cellAppearancePadding.bottom;
                    cellPaddingLeft = cellAppearancePadding.left;
                    cellPaddingTop = cellAppearancePadding.top;
                }
                if (cellBorderWidth != null) {
                    cellBorderWidthRight = cellBorderWidth.right;
                    cellBorderWidthBottom = cellBorderWidth.bottom;
                    cellBorderWidthLeft = cellBorderWidth.left;
                    cellBorderWidthTop = cellBorderWidth.top;
                }
                if (cellAccessoryText != null) {
                    accessoryTextString = cellAccessoryText.getString();
                    accessoryTextVisibility = cellAccessoryText.getVisibility();
                    accessoryTextColor = cellAccessoryText.getColor();
                    accessoryTextGravity = cellAccessoryText.getGravity();
                    accessoryTextSize = cellAccessoryText.getSize();
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // The accessory container takes the cell's top, end and bottom padding but no start
            // padding.
            ViewBindingAdapter.setPaddingTop(this.accessoryContainer, cellPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.accessoryContainer, cellPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.accessoryContainer, cellPaddingBottom);
            this.accessoryContainer.setVisibility(cellAccessoryVisibility);
            // The accessory background is tinted with the accessory text's color rather than a
            // separate value.
            LinearLayoutBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryHasBackground, accessoryTextColor);
            ImageViewBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            TextViewBindingAdapter.setText(this.accessoryText, accessoryTextString);
            // Sizes are applied in pixels, not scaled units, so a size of 42 means 42 px.
            this.accessoryText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, accessoryTextSize);
            this.accessoryText.setVisibility(accessoryTextVisibility);
            ViewBindingAdapterKt.setLayoutGravity(this.accessoryText, accessoryTextGravity);
            TextViewBindingAdapterKt.setTextColor(this.accessoryText, accessoryTextColor, null, null);
            // The same image corner radius goes to the background image here and to the border at
            // the next step below.
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(cellBodyGravity);
            TextViewBindingAdapter.setText(this.body, cellBodyString);
            this.body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellBodySize);
            TextViewBindingAdapterKt.setTypeFace(this.body, cellBodyStyle);
            this.body.setVisibility(cellBodyVisibility);
            TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            // The border's own corner radius comes from the cell appearance, separate from the
            // image radius set next.
            this.border.setBorderCornerRadiusPercent(cellAppearanceCornerRadius);
            this.border.setCornerRadiusPercent(cellImageCornerRadius);
            YLBorderLayoutKt.setBorderAndColor(this.border, cellBorderWidthLeft, cellBorderWidthTop, cellBorderWidthRight, cellBorderWidthBottom, cellBorderColor);
            YLBorderLayoutKt.loadImage(this.border, cellBackgroundImageUrl, cellRepeatBackgroundImage, cellBackgroundImageHeightFitContent);
            ViewBindingAdapter.setPaddingStart(this.textContainer, cellPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textContainer, cellPaddingTop);
            // The end padding is the cell's text margin, not the right padding used elsewhere;
            // with padding right 24 and text margin 40 the text container gets 40.
            ViewBindingAdapter.setPaddingEnd(this.textContainer, cellTextMarginEnd);
            ViewBindingAdapter.setPaddingBottom(this.textContainer, cellPaddingBottom);
            this.textContainer.setVisibility(cellBodyContainerVisibility);
            this.title.setGravity(cellTitleGravity);
            TextViewBindingAdapter.setText(this.title, cellTitleString);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellTitleSize);
            TextViewBindingAdapterKt.setTypeFace(this.title, cellTitleStyle);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        // The listener is attached only on passes after invalidateAll (bit 0x2), not when only
        // setCell ran.
        if ((dirtyFlags & 0x2L) != 0) {
            this.border.setOnClickListener(mCallback1);
        }
        // The video's inner binding exists only once the stub has been inflated; it is run on
        // every pass regardless of the dirty bits.
        ViewDataBinding videoBinding = video.getBinding();
        if (videoBinding != null) {
            ViewDataBinding.executeBindingsOn(videoBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        YLBioNormalCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;


        // mCell is read at click time, so a click with no cell set does nothing; sourceId is not
        // checked because there is only one callback.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }
}
