/*
 * Tests when the review sheet appears. usedBefore writes a dialog type and two triggers straight
 * into the app's review store; start clears process state, seeds the store when days are given,
 * then launches. One test answers the sheet and checks the sent event and the reset day counter.
 * The other seeds the days while the app is in the background and expects exactly one sheet on
 * return.
 */
package li.yapp.sdk.core.presentation

import app.di.component.AppComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Date
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.freshProcess
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 49: the review prompt (GET /api/review: the app's own survey after 30 days of use or 48 h after a coupon was used). */
class ReviewDialogManagerJobTest : AppDriver() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The store is fetched through the Hilt component on every access, so it belongs to the
     * current application.
     */
    private val store get() = ((app as GeneratedComponentManagerHolder).generatedComponent() as AppComponent).reviewDataStoreDataSource.get()
    /**
     * Counts occurrences of the sheet's prompt text, so a sheet shown twice gives 2.
     */
    private fun sheets() = Regex("Do you enjoy").findAll(screen()).count()

    /** What earlier starts left in the app's review store: the CMS setting of review.json and [days] days of use up to yesterday. */
    private fun usedBefore(days: Int) = runBlocking {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        store.updateDialogType(ReviewDialogType.YappliDataHub)
        // Example: with days 29, first use is 29 days ago, last use is yesterday and the count is
        // 29, so the launch that follows is the thirtieth day.
        store.updateTriggerType(listOf(ReviewTrigger.Active(30, Date(now - days * day), Date(now - day), days), ReviewTrigger.Coupon(48)))
    }

    private fun start(days: Int? = null) {
        freshProcess()
        days?.let(::usedBefore)
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button") // the latest push notice, shown at the first start
    }

    @Test
    fun theThirtiethDayOfUseAsksForAReviewAndSendsTheAnswer() {
        start(days = 29)
        assertEquals(screen(), 1, sheets())
        assertTrue(screen().contains("\"Send\" click disabled")) // no stars yet
        step("tap #rating_bar")
        step("tap Send")
        assertTrue(screen().contains("Thank you for your feedback!"))
        step("wait 2000")
        assertEquals(1, server.state().analyticsCounts()["event:ストアレビュー/active"])
        // The prompt was shown: the day count starts again, and today, counted already, doesn't count again on a return.
        step("home")
        // The day counter is read through runBlocking, the same way the store was seeded.
        assertEquals(0, runBlocking { store.triggers() }.filterIsInstance<ReviewTrigger.Active>().single().dayCounter)
    }

    /** The thirtieth day comes while the app is away: back in front, it asks once. */
    @Test
    fun backInFrontItAsksOnce() {
        start()
        assertEquals(screen(), 0, sheets())
        // The store is seeded after launch, so only the return to the foreground can act on it.
        usedBefore(29)
        step("home")
        assertEquals(screen(), 1, sheets())
    }
}
