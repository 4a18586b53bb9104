package li.yapp.sdk.features.freelayout

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 10: the free layout (bio) page of the Home tab shows its cells; a tap on a cell opens its link. */
class BioJobTest : AppDriver() {
    @Test
    fun homeShowsTheCellsAndATapOpensTheLink() {
        launch()
        step("allow")
        assertTrue(screen(), "Welcome to Sample Shop" in screen())
        tapInHome("Guide")
        assertTrue(screen(), "\"Photos\"" in screen() && "Welcome to Sample Shop" !in screen())
    }
}
