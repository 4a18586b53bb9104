// Stand-in for BlurView (com.github.Dimezis:BlurView 1.6.x, package eightbitlab.com.blurview), not served here.
// Settings of a BlurView after setupWith(); each setter returns the facade so calls chain.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
