// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// The agent's OkHttp 3 wrappers: each calls straight through to the wrapped OkHttp call.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    /**
     * Returns the bare OkHttp call here; New Relic's agent wraps it so the request is recorded.
     */
    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }
}
