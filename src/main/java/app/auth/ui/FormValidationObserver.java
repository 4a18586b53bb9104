/*
 * Reacts to each new observed text by recomputing the login button's enabled flag, background
 * colour and text colour, plus the ID clear control's visibility, all held in the fragment's view
 * model. The button is enabled only when both the observed text and the view model's current
 * password are non-empty. Otherwise it gets the disabled background and text colours from
 * resources.
 */
package app.auth.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class FormValidationObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final YLAuthFragment fragment;

    public FormValidationObserver(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object result) {
        // The cast accepts only a String or null; any other type throws ClassCastException.
        String str = (String) result;
        boolean idEmpty = str == null || str.length() == 0;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (idEmpty) {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            // The password is read from the view model at this moment, so this observer runs only
            // when the observed text changes. For example, text "abc" with password "" keeps the
            // button disabled.
            CharSequence charSequence = (CharSequence) yLAuthFragment.getViewModel().getInputPassword().getValue();
            if (charSequence == null || charSequence.length() == 0) {
                yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            } else {
                // When both are filled, the button background comes from the loaded design data
                // and the text uses the enabled text colour.
                yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = yLAuthFragment.getViewModel().getLoginButtonColor();
                AuthData data = yLAuthFragment.getViewModel().getData();
                AuthData.Design design;
                // With no data or no design loaded, the colour is set to null instead of a
                // resource colour.
                loginButtonColor.setValue(data != null && (design = data.getDesign()) != null ? design.getButtonColor() : null);
                yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the clear control shows only while the observed
        // text is non-empty.
        yLAuthFragment.getViewModel().getIdDeleteVisibility().setValue(Integer.valueOf((str == null || str.length() == 0) ? 8 : 0));
        return Unit.INSTANCE;
    }
}
