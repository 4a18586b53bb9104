/*
 * Applies an InputAddressComponentInfo result to the address sub-fields and then moves focus. Each
 * part is written only when it carries data: the prefecture choices when the list is non-empty,
 * then city, address1, address2 and address3 text when non-empty. A part is skipped if its item is
 * null. The item that last received text becomes the focus target, with the city item as the
 * default and the prefecture item never chosen.
 */
package form2.view.listeners;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class AddressInfoUpdateLambda extends Lambda implements Function1 {
    public final InputAddressComponentItem this$0;

    public AddressInfoUpdateLambda(InputAddressComponentItem inputAddressComponentItem) {
        super(1);
        this.this$0 = inputAddressComponentItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InputSelectComponentItem prefectureItem;
        InputTextComponentItem lastItem;
        InputTextComponentItem address2Item;
        InputTextComponentItem address1Item;
        InputTextComponentItem cityItem;
        InputAddressComponentInfo it = (InputAddressComponentInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InputAddressComponentItem inputAddressComponentItem = this.this$0;
        // The last field that received a value gets the focus afterwards
        InputTextComponentItem focusItem = inputAddressComponentItem.cityItem;
        List<String> selectionIds = it.getPrefectureFieldInfo().getSelectionIds();
        // XOR with true negates isEmpty, so only a non-empty selection list replaces the
        // prefecture choices; an empty one leaves the current selections untouched.
        List<String> list = selectionIds.isEmpty() ^ true ? selectionIds : null;
        if (list != null) {
            prefectureItem = inputAddressComponentItem.prefectureItem;
            if (prefectureItem != null) {
                prefectureItem.updateSelections(list);
            }
        }
        String cityValue = it.getCityFieldInfo().getValue();
        // An empty city string counts as no data, so the city field keeps its text, and focusItem
        // stays the city item only by default.
        String cityText = cityValue.length() > 0 ? cityValue : null;
        if (cityText != null) {
            cityItem = inputAddressComponentItem.cityItem;
            if (cityItem != null) {
                cityItem.updateText(cityText);
                focusItem = cityItem;
            }
        }
        InputTextComponentInfo address1FieldInfo = it.getAddress1FieldInfo();
        // Unlike city, the address1 to address3 infos and their values may be null, and null and
        // empty both mean skip.
        if (address1FieldInfo != null) {
            String address1Value = address1FieldInfo.getValue();
            String address1Text = address1Value != null && address1Value.length() > 0 ? address1Value : null;
            if (address1Text != null) {
                address1Item = inputAddressComponentItem.address1Item;
                if (address1Item != null) {
                    address1Item.updateText(address1Text);
                    focusItem = address1Item;
                }
            }
        }
        InputTextComponentInfo address2FieldInfo = it.getAddress2FieldInfo();
        if (address2FieldInfo != null) {
            String address2Value = address2FieldInfo.getValue();
            String address2Text = address2Value != null && address2Value.length() > 0 ? address2Value : null;
            if (address2Text != null) {
                address2Item = inputAddressComponentItem.address2Item;
                if (address2Item != null) {
                    address2Item.updateText(address2Text);
                    focusItem = address2Item;
                }
            }
        }
        // The address3 branch sets lastItem on every path: address3Item when it got text,
        // otherwise whichever item focusItem holds by then.
        InputTextComponentInfo address3FieldInfo = it.getAddress3FieldInfo();
        if (address3FieldInfo != null) {
            String address3Value = address3FieldInfo.getValue();
            String address3Text = address3Value != null && address3Value.length() > 0 ? address3Value : null;
            if (address3Text != null) {
                lastItem = inputAddressComponentItem.address3Item;
                if (lastItem != null) {
                    lastItem.updateText(address3Text);
                } else {
                    lastItem = focusItem;
                }
            } else {
                lastItem = focusItem;
            }
        } else {
            lastItem = focusItem;
        }
        // Example: city "A" and address1 "B" written, with address2 and address3 empty, gives
        // lastItem = address1Item. requestFocus runs on it only when requestNextFocus returns
        // false. A null lastItem, meaning no city item and nothing written, skips both calls.
        if (!(lastItem != null ? lastItem.requestNextFocus() : false) && lastItem != null) {
            lastItem.requestFocus();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
