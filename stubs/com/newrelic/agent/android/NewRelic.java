// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// Monitoring only: starting the agent records and sends nothing.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private NewRelic() {
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic();
    }

    /**
     * Does nothing here; the agent starts monitoring.
     */
    public void start(Context context) {
    }
}
