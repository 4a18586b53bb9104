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
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val mosaic = all((top as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<YLHomeMosaicFragment>().single()
        assertTrue("the first picture is fitted and shown", mosaic.state > 0)
        step("back")
        step("back")
        tapInHome("Gallery") // the slideshow shows the same pictures, which leaving the mosaic keeps whole
        assertEquals(3, views<ViewAnimator>().single().childCount)
    }
}
