// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// The agent's Gson wrappers: each calls straight through to the wrapped Gson call.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    /**
     * Records no trace here, unlike the agent.
     */
    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
