/*
 * Invoked with each new password value, it reads the ID from the view model at that moment. It
 * writes whether login is enabled, both login button colours and the show-password icon's
 * visibility. Login is enabled only when this call sees both fields non-empty.
 */
package authui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Reacts to changes in the password text: login is enabled only when both ID and password are
 * non-empty, and the show-password icon tracks whether the password is empty. Mirror of
 * app.auth.ui.FormValidationObserver for the ID.
 */
public final class PasswordFormObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final YLAuthFragment fragment;

    public PasswordFormObserver(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object result) {
        // The value must be a String or null. Null counts as empty, and any other type throws
        // ClassCastException.
        String str = (String) result;
        boolean passwordEmpty = str == null || str.length() == 0;
        YLAuthFragment yLAuthFragment = this.fragment;
        // A null or empty ID keeps login disabled even with a password present, while spaces count
        // as content.
        CharSequence id = (CharSequence) yLAuthFragment.getViewModel().getInputId().getValue();
        if (passwordEmpty || id == null || id.length() == 0) {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
            // The enabled background comes from the loaded design, while the text colour always
            // comes from resources.
            AuthData data = yLAuthFragment.getViewModel().getData();
            // Without loaded data the color is set to null and the button keeps its default.
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(data != null ? Integer.valueOf(data.getDesign().getButtonColor()) : null);
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
        }
        // 8 hides the eye icon (View.GONE) for an empty password; 0 shows it (View.VISIBLE).
        yLAuthFragment.getViewModel().getPasswordShowIconVisibility().setValue(Integer.valueOf(passwordEmpty ? 8 : 0));
        return Unit.INSTANCE;
    }
}
