/*
 * Recomputes the next-button text when the screen changes. It reads the current layout from the
 * view model, uses the new screen's page index if it is an Input screen and 0 otherwise, and
 * stores the provider's text in the target live data. InfoIndexTextUpdater handles the opposite
 * trigger: a new layout, with the screen read from the view model.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenDataTextUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> textProvider;
    public final Form2ViewModel viewModel;

    public ScreenDataTextUpdater(MediatorLiveData liveData, NextButtonTextProvider nextButtonTextProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.textProvider = nextButtonTextProvider;
        this.viewModel = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        // A null layout is passed on unchanged, and NextButtonTextProvider answers it with an
        // empty string.
        Object value = this.viewModel.getData().getValue();
        Form2ViewModel.Screen.Input input = null;
        if (screen instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) screen;
        }
        // Example: an Input screen at index 2, with a three-page layout and neither list nor
        // confirm step, gives the send string. The setValue on the next line must run on the main
        // thread.
        Object text = ((Function2) this.textProvider).invoke(value, Integer.valueOf(input != null ? input.getIndex() : 0));
        ((MutableLiveData) this.liveData).setValue(text);
        return Unit.INSTANCE;
    }
}
