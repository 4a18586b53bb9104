// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// Only used as a field/parameter type by instrumented classes; holds nothing.
package com.newrelic.agent.android.tracing;

public class Trace {
}
