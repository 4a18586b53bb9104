/*
 * Chooses the label of the forward button for a given page index: the layout's configured
 * next-button string while more steps follow, or the app's send string on the last page.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextButtonTextProvider extends Lambda implements Function2 {
    public final Application application;

    public NextButtonTextProvider(Application application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormLayoutInfo layoutInfo = (FormLayoutInfo) obj;
        int intValue = ((Number) obj2).intValue();
        // With no layout yet, the label is empty.
        if (layoutInfo == null) {
            return "";
        }
        // The configured text is used whenever a list or confirm step is shown, or the page is not
        // the last. Example with 3 pages and neither flag set: index 1 gives 1 < 2, so the
        // configured text; index 2 gives 2 < 2, false, so the send string.
        if (layoutInfo.getAppearance().getShowList() || layoutInfo.getAppearance().getShowConfirm() || intValue < layoutInfo.getPages().size() - 1) {
            return layoutInfo.getAppearance().getInput().getNextButtonString();
        }
        String string = this.application.getString(R.string.send);
        // Throws NullPointerException if the resource lookup returned null.
        Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026nd)\n                    }");
        return string;
    }
}
