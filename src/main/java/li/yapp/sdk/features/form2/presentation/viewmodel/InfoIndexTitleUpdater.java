/*
 * Works like InfoIndexTextUpdater but for the page title. On a new layout it takes the index of
 * the current Input screen, or 0 for any other screen, asks the title provider for that page's
 * title and sets it on the target live data.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class InfoIndexTitleUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> titleProvider;
    public final Form2ViewModel viewModel;

    public InfoIndexTitleUpdater(MediatorLiveData liveData, PageTitleProvider pageTitleProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.titleProvider = pageTitleProvider;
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
        // With PageTitleProvider the index must be within the page list, so an Input index beyond
        // its end throws instead of yielding an empty title.
        String str = this.titleProvider.invoke(info, Integer.valueOf(input != null ? input.getIndex() : 0));
        ((MutableLiveData) this.liveData).setValue(str);
        return Unit.INSTANCE;
    }
}
