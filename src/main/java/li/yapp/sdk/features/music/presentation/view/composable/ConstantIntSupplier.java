/*
 * Function of one argument that always returns the int fixed in the constructor; when created with
 * 0, input 7 gives 0.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Ignores its argument and always returns the captured value.
public final class ConstantIntSupplier extends Lambda implements Function1 {
    public final int $value;

    public ConstantIntSupplier(int i) {
        super(1);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // A non-numeric argument fails at the cast above, before this value is returned.
        return Integer.valueOf(this.$value);
    }
}
