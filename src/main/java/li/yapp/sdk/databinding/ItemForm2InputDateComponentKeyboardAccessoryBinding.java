/*
 * Declares the three picker buttons (day, month and year) of the date field's keyboard accessory
 * row, together with static ways to obtain a binding for that layout. Every inflate overload ends
 * in inflateInternal with item_form2_input_date_component_keyboard_accessory and uses the default
 * DataBindingComponent unless one is given. bind wraps a view of that layout that has already been
 * inflated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelectDay;
    @NonNull
    public final Button btnSelectMonth;
    @NonNull
    public final Button btnSelectYear;

    /**
     * Receives buttons already located in the view tree, in day, month, year order.
     */
    public ItemForm2InputDateComponentKeyboardAccessoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSelectDay, Button btnSelectMonth, Button btnSelectYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDay = btnSelectDay;
        this.btnSelectMonth = btnSelectMonth;
        this.btnSelectYear = btnSelectYear;
    }

    /**
     * Inflates with no parent and no attach, so no container supplies layout params for the root.
     */
    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation goes through this call with this layout's id.
        return ItemForm2InputDateComponentKeyboardAccessoryBinding.inflateInternal(
                inflater, R.layout.item_form2_input_date_component_keyboard_accessory,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
                inflater, R.layout.item_form2_input_date_component_keyboard_accessory,
                null, false, component);
    }

    /**
     * Uses the default component; the view is expected to be the root of this layout.
     */
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the library's bind returns a general binding.
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding)bind(
                component, view, R.layout.item_form2_input_date_component_keyboard_accessory);
    }
}
