/*
 * Abstract data binding for the fragment_point_card_landscape layout that holds the card's seven
 * views with ids as final fields. Callers get an instance from the static inflate or bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, and the layout id decides which concrete subclass is built to fill the
 * fields. The shorter overloads only add DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Base binding of fragment_point_card_landscape: the landscape card (drawn turned by the landscape layout): background, three groups of cells and the codes below them. It has no variables; the content fragment fills the views.
 */
public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
    /**
     * Custom image view for the card background. Like every view field here, it is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView cardBackground;
    /**
     * The three LinearLayout groups hold the card's cells. This binding never fills them.
     */
    @NonNull
    public final android.widget.LinearLayout firstGroup;
    @NonNull
    public final android.widget.LinearLayout secondGroup;
    @NonNull
    public final android.widget.LinearLayout thirdGroup;
    /**
     * The barcode and QR code images stay empty until other code sets them.
     */
    @NonNull
    public final android.widget.ImageView barcode;
    @NonNull
    public final android.widget.ImageView qrCode;
    @NonNull
    public final android.widget.TextView pinCode;

    /**
     * Only stores the views passed in by the subclass. _localFieldCount is the number of
     * observable slots the base class tracks, and the landscape subclass passes zero.
     */
    public FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView cardBackground,
            android.widget.LinearLayout firstGroup,
            android.widget.LinearLayout secondGroup,
            android.widget.LinearLayout thirdGroup,
            android.widget.ImageView barcode,
            android.widget.ImageView qrCode,
            android.widget.TextView pinCode) {
        // The base constructor must run first because Java requires it. The fields are assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.barcode = barcode;
        this.qrCode = qrCode;
        this.pinCode = pinCode;
    }

    @NonNull
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters. The binding's root is
        // the inflated layout itself.
        return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view gets no layout parameters from a parent
        // and is not attached anywhere.
        return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, null, false, component);
    }

    public static FragmentPointCardLandscapeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_point_card_landscape, because the
        // layout id decides the binding class.
        return (FragmentPointCardLandscapeBinding)bind(component, view, R.layout.fragment_point_card_landscape);
    }
}
