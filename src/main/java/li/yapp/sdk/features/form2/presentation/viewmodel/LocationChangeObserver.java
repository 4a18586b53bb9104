/*
 * On each location emission it rebuilds the page list through the view model's createModifiedPages
 * and pushes it to the pages live data only when it differs from the current value.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LocationChangeObserver implements Observer {
    public final MediatorLiveData<List<FormLayoutInfo.Page>> pagesLiveData;
    public final Form2ViewModel viewModel;

    public LocationChangeObserver(Form2ViewModel form2ViewModel, MediatorLiveData<List<FormLayoutInfo.Page>> pagesLiveData) {
        this.viewModel = form2ViewModel;
        this.pagesLiveData = pagesLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Location location = (Location) obj;
        List modifiedPages = this.viewModel.createModifiedPages();
        MediatorLiveData<List<FormLayoutInfo.Page>> liveData = this.pagesLiveData;
        // areEqual is a null-safe equals, which compares lists element by element, so an equal
        // rebuilt list leaves the value untouched and observers get no redundant update.
        if (!Intrinsics.areEqual(modifiedPages, liveData.getValue())) {
            liveData.setValue(modifiedPages);
        }
    }
}
