// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// Interface the agent's byte-code instrumentation adds to activities and fragments.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
