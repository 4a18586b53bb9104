/*
 * Configures the GoogleMap once it is ready and then links it to the shop map fragment. It checks
 * location permission, calls the delegate for UI settings and padding, and registers four
 * listeners. Only then does it store the map on the fragment and sync the selection, camera and
 * visibility with the view model. Each delegate call that fails with RemoteException throws xb.c_2
 * wrapping it. The map is stored before selectCellById, moveCameraToCurrent and showMap are
 * called.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.os.RemoteException;

import b4.p_2;

import com.google.android.gms.maps.UiSettings;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final YLShopMapFragment fragment;

    public MapReadyCallback(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(GoogleMap googleMap) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;

        final YLShopMapFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // P0 runs only when every permission in the minimum location set is granted; otherwise it
        // is skipped.
        boolean result = this$0.getPermissionManager().checkPermissionStates(
                PermissionManager.Companion.getMinimumLocationPermissions()
        ).getAllGranted();
        wb.b_2 delegate = googleMap.a;
        boolean flag = result;
        if (flag) {
            try {
                delegate.P0();
            } catch (RemoteException e) {
                throw new xb.c_2(e);
            }
        }

        // The settings wrapper is created lazily and cached on the map
        UiSettings uiSettings;
        try {
            if (googleMap.b == null) {
                googleMap.b = new UiSettings(delegate.L0());
            }
            uiSettings = googleMap.b;
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }
        uiSettings.getClass();
        try {
            wb.d uiSettingsDelegate = (wb.d) uiSettings.d;
            uiSettingsDelegate.F();
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        // The fragment's topPadding and bottomPadding go to h0 in that order.
        // ShopListSlideListener sends the same pair on each animation frame, so later frames
        // replace these values.
        int leftPadding = this$0.topPadding;
        int bottomPadding = this$0.bottomPadding;

        try {
            wb.b_2 delegate2 = googleMap.a;
            delegate2.h0(leftPadding, bottomPadding);
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        // Four listeners are registered in turn: x0.l_2 gets the fragment, p_2 and x0.n get only a
        // number, and MapEventBinder gets both the fragment and the map.
        x0.l_2 fragmentListener = new x0.l_2(this$0);
        try {
            wb.b_2 delegate3 = googleMap.a;
            delegate3.o0(new vb.e_2(fragmentListener));
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        p_2 listener = new p_2(5);
        try {
            wb.b_2 delegate4 = googleMap.a;
            delegate4.G1(new vb.k_2(listener));
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        x0.n callback = new x0.n(7);
        try {
            wb.b_2 delegate5 = googleMap.a;
            delegate5.N1(new vb.m_2(callback));
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        MapEventBinder mapEventBinder = new MapEventBinder(this$0, googleMap);
        try {
            wb.b_2 delegate6 = googleMap.a;
            delegate6.m0(new vb.l_2(mapEventBinder));
        } catch (RemoteException e) {
            throw new xb.c_2(e);
        }

        this$0.googleMap = googleMap;

        // Selection runs only while the fragment is resumed; a null current cell skips it.
        if (this$0.isResumed()) {
            YLShopDetailData cell = this$0.getViewModel().getCurrentCell();
            if (cell != null) {
                this$0.selectCellById(cell.getId(), true);
            }
        }

        this$0.moveCameraToCurrent();

        // If the cells LiveData has no value yet, showMap waits for CellListObserver, which calls
        // it once the list arrives because googleMap is now set.
        if (this$0.getViewModel().getCells().getValue() != null) {
            this$0.showMap();
        }

        // When the map becomes ready while the fragment is not resumed, the delegate's clear()
        // runs last, after the camera move and showMap.
        if (!this$0.isResumed()) {
            GoogleMap map = this$0.googleMap;
            if (map != null) {
                try {
                    wb.b_2 delegate7 = map.a;
                    delegate7.clear();
                } catch (RemoteException e) {
                    throw new xb.c_2(e);
                }
            }
        }
    }
}
