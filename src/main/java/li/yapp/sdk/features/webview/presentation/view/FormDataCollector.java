/*
 * Reads the current values of a page's input fields and hands them off to be saved as
 * auto-complete data for a URL. run splits the contributor's name on commas and URL-decodes each
 * piece into a field name. It then asks the WebView to run one script per name, and each script
 * result goes to its own FormValueCallback. All callbacks share one formData list and the original
 * keys array, and the callback holding the last index does the saving.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;

import li.yapp.sdk.model.gson.YLContributor;

public final class FormDataCollector implements Runnable {
    public final YLContributor contributor;
    public final WebView webView;
    public final YLCustomDetailFragment.BaseWebViewClient baseWebViewClient;
    public final String url;

    public FormDataCollector(YLContributor contributor, WebView webView, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, String str) {
        this.contributor = contributor;
        this.webView = webView;
        this.baseWebViewClient = baseWebViewClient;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // A name of "email,first%20name" gives keys ["email", "first%20name"], which decode to
            // "email" and "first name" with indices 0 and 1.
            String[] keys = (String[]) ((Collection) kotlin.text.StringsKt.split(contributor.getName(), new String[]{","}, false, 0)).toArray(new String[0]);
            ArrayList formData = new ArrayList<>();
            ArrayList decodedKeys = new ArrayList<>(keys.length);
            for (String key : keys) {
                decodedKeys.add(URLDecoder.decode(key, kotlin.text.Charsets.UTF_8.name()));
            }
            int index = 0;
            for (Object item : decodedKeys) {
                int nextIndex = index + 1;
                String key = (String) item;
                // Read the current value of the input field with this name
                webView.evaluateJavascript("(function(){ var el = document.querySelector('input[name=\""
                        + org.apache.commons.text.StringEscapeUtils.escapeEcmaScript(key) + "\"]');if(el) { return el.value; } else { return null; }})();",
                        new FormValueCallback(formData, key, index, keys, baseWebViewClient, url));
                index = nextIndex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
