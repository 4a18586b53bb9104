package li.yapp.sdk.features.weldetor.presentation.view;

import li.yapp.sdk.model.gson.YLLink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tests whether a YLLink's type is exactly the JSON media type.
 */
public final class JsonLinkPredicate extends Lambda implements Function1 {
    public static final JsonLinkPredicate instance = new JsonLinkPredicate();

    public JsonLinkPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink it = (YLLink) obj;
        String type = it != null ? it.getType() : null;
        // A null link yields a null type and so false; the match is exact, so a value with
        // parameters appended fails.
        return Intrinsics.areEqual(type, "application/json");
    }
}
