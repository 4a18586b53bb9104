package li.yapp.sdk.features.music.presentation.view.composable;

import ui.l_2;

import vi.m_2;

// Ignores its argument and always returns the captured value.
public final class ConstantIntLambda extends m_2 implements l_2 {
    public final int $value;

    public ConstantIntLambda(int i) {
        super(1);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Integer.valueOf(this.$value);
    }
}
