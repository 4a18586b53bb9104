// Stand-in for BlurView (com.github.Dimezis:BlurView 1.6.x, package eightbitlab.com.blurview), not served here.
// The kind of blur a BlurView is set up with; this stand-in draws no blur, so it only names the choice.
package eightbitlab.com.blurview;

/**
 * Empty here, unlike BlurView's BlurAlgorithm, which declares the methods that blur a bitmap and
 * release its resources.
 */
public interface BlurAlgorithm {
}
