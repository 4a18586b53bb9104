package li.yapp.sdk.features.animationlayout

import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 9: the Home slideshow (animated layout) shows one page per feed picture; a tap opens the picture's link. */
class HomeJobTest : AppDriver() {
    @Test
    fun slideshowShowsTheFeedAndATapOpensThePicturesLink() {
        launch()
        step("allow")
        tapInHome("Gallery")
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
        repeat(30) { if (mosaic().state != 5) step("wait 100") } // the first picture is fully shown
        step("tap 360 700") // the touch stops the auto play
        assertTrue(screen(), "Spring collection is here" in screen())
        step("back")
        step("wait 1500") // past the hold after which the auto play moved on
        step("tap 360 700")
        assertTrue("the picture shown stays, and the tap opens its link: " + screen(), "Spring collection is here" in screen())
    }

    private fun mosaic(): YLHomeMosaicFragment {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all((top as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<YLHomeMosaicFragment>().single()
    }
}
