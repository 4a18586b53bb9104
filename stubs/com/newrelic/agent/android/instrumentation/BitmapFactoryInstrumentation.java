// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), not served here.
// The agent's BitmapFactory wrappers: each calls straight through to the wrapped BitmapFactory call.
package com.newrelic.agent.android.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFactoryInstrumentation {
    private BitmapFactoryInstrumentation() {
    }

    /**
     * No trace is recorded around the decode here, unlike the agent.
     */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }

    public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
        return BitmapFactory.decodeResource(res, id, opts);
    }
}
