package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import ii.o_2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import ui.l_2;
import ui.p_2;

import vi.m_2;

/**
 * Recomputes the next-button text when the layout info changes, using the page index of the
 * current screen.
 */
public final class InfoIndexTextUpdater extends m_2 implements l_2 {
    public final m0_2<String> liveData;
    public final p_2<FormLayoutInfo, Integer, String> textProvider;
    public final Form2ViewModel viewModel;

    public InfoIndexTextUpdater(m0_2 liveData, NextButtonTextProvider nextButtonTextProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.textProvider = nextButtonTextProvider;
        this.viewModel = form2ViewModel;
    }

    @Override
    public final Object invoke(Object layoutInfo) {
        FormLayoutInfo info = (FormLayoutInfo) layoutInfo;
        Object value = this.viewModel.getScreen().getValue();
        Form2ViewModel.Screen.Input input = null;
        if (value instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) value;
        }
        // Any screen other than Input, or no screen yet, counts as page 0.
        String text = this.textProvider.invoke(info, Integer.valueOf(input != null ? input.getIndex() : 0));
        ((n0_2) this.liveData).setValue(text);
        return o_2.a;
    }
}
