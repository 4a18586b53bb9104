/*
 * Turns a parsed big-bang response into a bootstrap request. invoke() casts its argument to
 * YLBigBangJSON and reads its adid. It wraps the adid in a one-entry header map keyed X-ADID, and
 * returns whatever the repository's requestBootstrap gives for those headers.
 */
package app.rx.bindings;

import java.util.Map;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BootstrapRequestFunction extends Lambda implements Function1 {
    public final YLBigBangRepository repository;

    public BootstrapRequestFunction(YLBigBangRepository yLBigBangRepository) {
        // Lambda's constructor argument records the function's arity, here one parameter.
        super(1);
        this.repository = yLBigBangRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here, before any request is
        // made.
        YLBigBangJSON bigBangJson = (YLBigBangJSON) obj;
        String tag = YLSplashActivity.TAG;
        bigBangJson.toString();
        String adid = bigBangJson.getAdid();
        Map headers = MapsKt.mapOf(new Pair<>("X-ADID", adid));
        return this.repository.requestBootstrap(headers);
    }
}
