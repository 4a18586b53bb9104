/*
 * Abstract binding for the name-entry row: it exposes the kana and standard field containers and
 * one bindable appearance variable, and offers inflate and bind entry points for
 * item_form2_input_name_component. The concrete subclass implements setAppearance and applies the
 * style in its bind pass. getAppearance returns whatever was last stored in mAppearance, or null
 * before any set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;

public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {
    @Bindable
    protected InputNameComponentInfo.Appearance mAppearance;
    @NonNull
    public final LinearLayout kanaField;
    @NonNull
    public final LinearLayout standardField;

    /**
     * Receives the two containers that the subclass located in the inflated tree.
     */
    public ItemForm2InputNameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout kanaField, LinearLayout standardField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kanaField = kanaField;
        this.standardField = standardField;
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation goes through this call with this layout's id.
        return ItemForm2InputNameComponentBinding.inflateInternal(
                inflater, R.layout.item_form2_input_name_component,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
                inflater, R.layout.item_form2_input_name_component,
                null, false, component);
    }

    /**
     * Uses the default component; the view is expected to be the root of this layout.
     */
    public static ItemForm2InputNameComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputNameComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the library's bind returns a general binding type.
        return (ItemForm2InputNameComponentBinding)bind(
                component, view, R.layout.item_form2_input_name_component);
    }

    public InputNameComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    /**
     * Subclasses store the value in mAppearance and schedule a rebind so the style reaches the
     * views.
     */
    public abstract void setAppearance(@Nullable InputNameComponentInfo.Appearance Appearance);
}
