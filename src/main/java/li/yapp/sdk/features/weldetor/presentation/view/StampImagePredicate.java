package li.yapp.sdk.features.weldetor.presentation.view;

import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Accepts a Weldetor entry only when its image stamp has an image media type and a non-empty
 * source.
 */
public final class StampImagePredicate extends Lambda implements Function1 {
    public static final StampImagePredicate instance = new StampImagePredicate();

    public StampImagePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLWeldetorJSON.Entry it = (YLWeldetorJSON.Entry) obj;
        // The prefix check is case-sensitive: "image/png" passes and "Image/png" fails. A null
        // entry returns false.
        if (it != null && StringsKt.startsWith(it.getImage().getStamp().getType(), "image/", false) && it.getImage().getStamp().getSrc().length() > 0) {
            return true;
        }
        return false;
    }
}
