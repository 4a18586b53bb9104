/*
 * Stateless function, shared through INSTANCE, that returns the title of the page at an index. It
 * returns an empty string when the layout, page list, page or title is null.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import java.util.List;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PageTitleProvider extends Lambda implements Function2 {
    public static final PageTitleProvider INSTANCE = new PageTitleProvider();

    public PageTitleProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        int intValue = ((Number) obj2).intValue();
        if (formLayoutInfo != null) {
            List<FormLayoutInfo.Page> pages = formLayoutInfo.getPages();
            if (pages != null) {
                // The index is not range-checked here: outside 0..size-1 the list throws
                // IndexOutOfBoundsException, while a null entry falls through to the empty string.
                FormLayoutInfo.Page page = pages.get(intValue);
                if (page != null) {
                    String title = page.getTitle();
                    if (title != null) {
                        return title;
                    }
                }
            }
        }
        return "";
    }
}
