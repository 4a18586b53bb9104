/*
 * Receives one field's value from a WebView script, adds it to the shared list, and triggers the
 * save for the whole form. Each instance knows its own key and index. The list and keys array are
 * the same objects across all callbacks from one FormDataCollector run, so entries added by
 * earlier callbacks are included when the last index saves.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting;

public final class FormValueCallback implements ValueCallback<String> {
    public final ArrayList formData;
    public final String key;
    public final int index;
    public final String[] keys;
    public final YLCustomDetailFragment.BaseWebViewClient baseWebViewClient;
    public final String url;

    public FormValueCallback(ArrayList arrayList, String str, int i, String[] strArr, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, String str2) {
        this.formData = arrayList;
        this.key = str;
        this.index = i;
        this.keys = strArr;
        this.baseWebViewClient = baseWebViewClient;
        this.url = str2;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        // Strip the quotes around a string result
        if (kotlin.text.StringsKt.startsWith(str, "\"", false) && kotlin.text.StringsKt.endsWith(str, "\"", false)) {
            str = str.substring(1, str.length() - 1);
        }
        // A missing element comes back as the text null and an empty input as an empty string, and
        // both are left out.
        if (str.length() > 0 && !str.equals("null")) {
            formData.add(new WebFormAutoCompleteSetting.Item.Field(key, str));
        }
        // Save once the value of the last key has arrived
        if (index == keys.length - 1 && formData.size() > 0) {
            java.util.List<WebFormAutoCompleteSetting.Item> setting = java.util.Collections.singletonList(new WebFormAutoCompleteSetting.Item(url,
                    formData));
            baseWebViewClient.getAutoCompleteRepository().saveSettings(setting);
        }
    }
}
