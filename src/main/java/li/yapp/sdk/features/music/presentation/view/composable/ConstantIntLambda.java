/*
 * One-argument function that ignores its input and returns the int captured at construction; if
 * built with 3, it returns 3 for an input of 10.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Ignores its argument and always returns the captured value.
public final class ConstantIntLambda extends Lambda implements Function1 {
    public final int $value;

    public ConstantIntLambda(int i) {
        super(1);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument is already read as a Number above, so an input that is not a number throws
        // ClassCastException before this return.
        return Integer.valueOf(this.$value);
    }
}
