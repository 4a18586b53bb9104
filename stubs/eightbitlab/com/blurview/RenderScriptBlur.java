// Stand-in for BlurView (com.github.Dimezis:BlurView 1.6.x, package eightbitlab.com.blurview), not served here.
// The RenderScript blur choice; no blur is drawn here.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * The context is ignored here, while BlurView's RenderScriptBlur creates a RenderScript from
     * it.
     */
    public RenderScriptBlur(Context context) {
    }
}
