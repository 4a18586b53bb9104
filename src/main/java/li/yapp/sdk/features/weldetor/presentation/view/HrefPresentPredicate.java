package li.yapp.sdk.features.weldetor.presentation.view;

import li.yapp.sdk.model.gson.YLLink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Tests whether a YLLink carries a usable href, returning a Boolean.
 */
public final class HrefPresentPredicate extends Lambda implements Function1 {
    public static final HrefPresentPredicate instance = new HrefPresentPredicate();

    public HrefPresentPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        // A null link, a null href or a zero-length href gives false.
        return !((link != null ? link.href : null) == null || link.href.length() == 0);
    }
}
