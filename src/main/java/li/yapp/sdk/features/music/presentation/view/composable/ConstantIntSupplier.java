package li.yapp.sdk.features.music.presentation.view.composable;

import ui.l_2;

import vi.m_2;

// Ignores its argument and always returns the captured value.
public final class ConstantIntSupplier extends m_2 implements l_2 {
    public final int $value;

    /**
     * The captured value is fixed at construction; for example, new ConstantIntSupplier(5) returns
     * 5 for any input.
     */
    public ConstantIntSupplier(int i) {
        super(1);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Integer.valueOf(this.$value);
    }
}
