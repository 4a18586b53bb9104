// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), not served here.
// Analytics only: records and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void set(String key, String value) {
    }

    /**
     * Sends nothing, unlike the library.
     */
    public void send(Map<String, String> params) {
    }
}
