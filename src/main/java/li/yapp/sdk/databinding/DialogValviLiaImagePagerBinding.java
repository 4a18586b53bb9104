/*
 * Gives typed access to the dialog_ec_connect_image_pager layout through the data binding library,
 * exposing a close image, a YLLockableViewPager and a CircleIndicator. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal, which create the binding registered
 * for that layout ID. The overloads without a component argument pass null as the component rather
 * than fetching a default.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.view.custom.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogValviLiaImagePagerBinding extends ViewDataBinding {

    public final ImageView close;
    public final YLLockableViewPager imagePager;
    public final CircleIndicator indicator;

    /**
     * i is the count of observable fields for the base class; the concrete subclass passes 0.
     */
    public DialogValviLiaImagePagerBinding(Object component, View view, int i, ImageView imageView,
            YLLockableViewPager yLLockableViewPager, CircleIndicator circleIndicator) {
        super(component, view, i);
        this.close = imageView;
        this.imagePager = yLLockableViewPager;
        this.indicator = circleIndicator;
    }

    public static DialogValviLiaImagePagerBinding bind(View view) {
        // Forwards null as the binding component.
        return bind(view, null);
    }

    @Deprecated
    public static DialogValviLiaImagePagerBinding bind(View view, Object component) {
        // Casting holds only for a view inflated from dialog_ec_connect_image_pager, since the
        // binding is looked up by that layout ID.
        return (DialogValviLiaImagePagerBinding) bind(component, view, R.layout.dialog_ec_connect_image_pager);
    }

    public static DialogValviLiaImagePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogValviLiaImagePagerBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent is given, so the root is neither attached nor given container layout
        // parameters.
        return (DialogValviLiaImagePagerBinding) inflateInternal(inflater, R.layout.dialog_ec_connect_image_pager,
                null, false, obj);
    }

    public static DialogValviLiaImagePagerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static DialogValviLiaImagePagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object obj) {
        // With z true the root is attached to viewGroup; otherwise viewGroup only supplies layout
        // parameters.
        return (DialogValviLiaImagePagerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_ec_connect_image_pager, viewGroup, z, obj);
    }
}
