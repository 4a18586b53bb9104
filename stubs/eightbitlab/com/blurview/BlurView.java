// Stand-in for BlurView (com.github.Dimezis:BlurView 1.6.x, package eightbitlab.com.blurview), not served here.
// A FrameLayout that would blur what lies behind it; here it keeps its settings and shows its own content
// (and background) as a plain FrameLayout does, without the blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final Settings settings = new Settings();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets up the view over the given root (what would be blurred) and returns its settings. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        // The root view is ignored and nothing is blurred, unlike BlurView, which draws a blurred
        // copy of the root's content behind its children; the settings returned here are only
        // stored.
        return settings;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return settings.setBlurEnabled(enabled);
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return settings.setBlurAutoUpdate(enabled);
    }

    private static final class Settings implements BlurViewFacade {
        BlurAlgorithm algorithm;
        float radius;
        boolean hasFixedTransformationMatrix;
        boolean autoUpdate = true;
        boolean enabled = true;

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
            return this;
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            this.autoUpdate = enabled;
            return this;
        }

        @Override
        public BlurViewFacade setBlurEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
