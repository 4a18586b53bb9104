package li.yapp.sdk.features.animationlayout

import android.widget.ViewAnimator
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
}
