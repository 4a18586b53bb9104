package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import ii.o_2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import ui.l_2;
import ui.p_2;

import vi.m_2;

/**
 * Recomputes the next-button text when the screen changes, pairing it with the current layout
 * data.
 */
public final class ScreenDataTextUpdater extends m_2 implements l_2 {
    public final m0_2<String> liveData;
    public final p_2<FormLayoutInfo, Integer, String> textProvider;
    public final Form2ViewModel viewModel;

    public ScreenDataTextUpdater(m0_2 liveData, NextButtonTextProvider nextButtonTextProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.textProvider = nextButtonTextProvider;
        this.viewModel = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        Object value = this.viewModel.getData().getValue();
        Form2ViewModel.Screen.Input input = null;
        if (screen instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) screen;
        }
        // Non-input screens fall back to index 0; the provider returns an empty string while the
        // data is still null.
        Object text = ((p_2) this.textProvider).invoke(value, Integer.valueOf(input != null ? input.getIndex() : 0));
        ((n0_2) this.liveData).setValue(text);
        return o_2.a;
    }
}
