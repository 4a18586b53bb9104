/*
 * Works like LocationChangeObserver but is triggered by a new FormLayoutInfo: it rebuilds the
 * pages through createModifiedPages and sets them only when they differ from the current value.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PagesChangeObserver implements Observer {
    public final MediatorLiveData<List<FormLayoutInfo.Page>> pagesLiveData;
    public final Form2ViewModel viewModel;

    public PagesChangeObserver(Form2ViewModel form2ViewModel, MediatorLiveData<List<FormLayoutInfo.Page>> pagesLiveData) {
        this.viewModel = form2ViewModel;
        this.pagesLiveData = pagesLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        FormLayoutInfo it = (FormLayoutInfo) obj;
        List modifiedPages = this.viewModel.createModifiedPages();
        MediatorLiveData<List<FormLayoutInfo.Page>> liveData = this.pagesLiveData;
        // Example: if the current value is null and the rebuilt list is empty, they differ and the
        // empty list is set; a second identical rebuild then sets nothing.
        if (!Intrinsics.areEqual(modifiedPages, liveData.getValue())) {
            liveData.setValue(modifiedPages);
        }
    }
}
