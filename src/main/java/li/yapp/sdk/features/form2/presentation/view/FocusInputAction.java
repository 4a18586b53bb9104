package li.yapp.sdk.features.form2.presentation.view;

import androidx.databinding.ViewDataBinding;

import ii.o_2;

import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

import vi.m_2;

/**
 * Zero-argument callback that moves focus to the given input item when run.
 */
public final class FocusInputAction extends m_2 implements ui.a_2 {
    public final BaseInputComponentItem<? extends ViewDataBinding> item;

    public FocusInputAction(BaseInputComponentItem<? extends ViewDataBinding> item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.item.requestFocus();
        return o_2.a;
    }
}
