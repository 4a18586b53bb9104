/*
 * Called with each new value of the show-password flag. Only Boolean.TRUE shows the text, so
 * false, null or any other value masks it.
 */
package authui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Shows or masks the password as the show-password flag changes; the cursor stays at the end.
 */
public final class ShowPasswordObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final YLAuthFragment fragment;

    public ShowPasswordObserver(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object result) {
        FragmentAuthBinding binding = this.fragment.getBinding();
        // Before the binding is kept (or after the view is gone) there is no field to change.
        if (binding != null) {
            EditText passwordInput = binding.passwordInput;
            if (Boolean.TRUE.equals(result)) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod replaces each one with a dot.
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method sets the shown text again, which can move the
            // cursor, so it is put back after the last character.
            passwordInput.setSelection(passwordInput.getText().length());
        }
        return Unit.INSTANCE;
    }
}
