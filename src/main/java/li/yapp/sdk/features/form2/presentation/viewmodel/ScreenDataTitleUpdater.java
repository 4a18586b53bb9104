/*
 * Recomputes the page title when the screen changes. It pairs the new screen's Input index, or 0
 * for other screens, with the layout currently held by the view model, and sets the result on the
 * target live data.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenDataTitleUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> titleProvider;
    public final Form2ViewModel viewModel;

    public ScreenDataTitleUpdater(MediatorLiveData liveData, PageTitleProvider pageTitleProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.titleProvider = pageTitleProvider;
        this.viewModel = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        // A null layout gives an empty title through PageTitleProvider.
        Object value = this.viewModel.getData().getValue();
        Form2ViewModel.Screen.Input input = null;
        if (screen instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) screen;
        }
        // The raw Function2 call has no compile-time type check; the provider casts its arguments,
        // so a value of another type would throw ClassCastException there.
        Object str = ((Function2) this.titleProvider).invoke(value, Integer.valueOf(input != null ? input.getIndex() : 0));
        ((MutableLiveData) this.liveData).setValue(str);
        return Unit.INSTANCE;
    }
}
