/*
 * Drives the home screen's animated layouts through the app: the slideshow is judged by its one
 * ViewAnimator's page count, and the mosaic fragment is found in the fragment tree and judged by
 * its state value. Two tests replace the screen's content with a mosaic fragment of their own, fed
 * a JSON feed built from server picture paths, so that empty and failing feeds can be tried. The
 * fixed waits set how quickly loading and auto play must happen.
 */
package li.yapp.sdk.features.animationlayout

import android.widget.ViewAnimator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 9: the Home slideshow (animated layout) shows one page per feed picture; a tap opens the picture's link. */
class HomeJobTest : AppDriver() {
    @Test
    fun slideshowShowsTheFeedAndATapOpensThePicturesLink() {
        launch()
        step("allow")
        tapInHome("Gallery")
        // single() also requires exactly one ViewAnimator on screen; the feed has three pictures.
        assertEquals("one page per picture of the feed", 3, views<ViewAnimator>().single().childCount)
        step("tap #image_view")
        assertTrue(screen(), "Spring collection is here" in screen())
    }

    @Test
    fun mosaicFitsThePictureToTheLaidOutView() {
        launch()
        step("allow")
        tapInHome("More to try")
        step("tap Mosaic gallery")
        step("wait 1000") // the picture loads while the view is laid out; it is then scaled to the view's size
        assertTrue("the first picture is fitted and shown", mosaic().state > 0)
        step("back")
        step("back")
        tapInHome("Gallery") // the slideshow shows the same pictures, which leaving the mosaic keeps whole
        assertEquals(3, views<ViewAnimator>().single().childCount)
    }

    @Test
    fun mosaicTapAfterATouchOpensTheShownPicturesLink() {
        launch()
        step("allow")
        tapInHome("More to try")
        step("tap Mosaic gallery")
        // Polls up to 30 times, 100 ms apart, so at most about 3 s pass before the touch.
        repeat(30) { if (mosaic().state != 5) step("wait 100") } // the first picture is fully shown
        step("tap 360 700") // the touch stops the auto play
        assertTrue(screen(), "Spring collection is here" in screen())
        step("back")
        step("wait 1500") // past the hold after which the auto play moved on
        step("tap 360 700")
        assertTrue("the picture shown stays, and the tap opens its link: " + screen(), "Spring collection is here" in screen())
    }

    /** A gallery without pictures leaves the mosaic empty. */
    @Test
    fun mosaicWithoutPicturesStaysEmpty() {
        showMosaic()
        assertEquals("no picture to fit", 0, mosaic().state)
    }

    /** A picture that can't be loaded is passed over: the auto play goes on to the next one. */
    @Test
    fun mosaicPassesOverAPictureThatCannotBeLoaded() {
        showMosaic("static/images/slide-spring.png", "media/missing.png", "static/images/slide-shops.png")
        // The missing picture should be reached after the first picture's hold.
        step("wait 5000") // past the first picture's hold; the server has no missing.png
        assertNotEquals("the auto play is not stuck on the missing picture", 2, mosaic().state)
    }

    private fun showMosaic(vararg pictures: String) {
        launch()
        step("allow")
        val base = YLAPIUtil.endpoint(top).let { "${it.scheme}://${it.host}" }
        // Each path becomes one entry, e.g. media/a.png gives {"content": {"_src":
        // "<base>/media/a.png"}}; with no paths the entry array is empty.
        val entries = pictures.joinToString(",") { "{\"content\": {\"_src\": \"$base/$it\"}}" }
        (top as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.content, YLHomeMosaicFragment().apply { arguments = bundleOf("feed" to "{\"entry\": [$entries]}") }).commit()
        // Gives the committed transaction time to run and the fragment time to start before the
        // test reads it.
        step("wait 300")
    }

    /**
     * Searches the whole fragment tree, child managers included, because the mosaic may be nested;
     * single() fails when none or more than one is found.
     */
    private fun mosaic(): YLHomeMosaicFragment {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all((top as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<YLHomeMosaicFragment>().single()
    }
}
