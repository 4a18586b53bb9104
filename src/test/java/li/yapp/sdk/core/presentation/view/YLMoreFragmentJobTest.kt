/*
 * Checks the More tab's list. After clearing the shared view model factory, the test opens More
 * and reads only the MaterialTextView lines of the dump. It expects four entries and neither
 * Search nor News, then opens Catalog.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.ViewModelProvider
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The "More" tab lists the tab bar entries marked for it (not the tabs, not the nav-bar button); a tap opens one. */
class YLMoreFragmentJobTest : AppDriver() {
    @Test
    fun listsMoreEntriesAndOpensOne() {
        // a fresh process, as on a device: lifecycle's shared factory keeps the Application of the run that first asked
        // for it (an earlier test's), and the More list's view model would act on that run's main screen
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        // Only the list rows are kept, so titles shown elsewhere on screen don't count.
        val more = screen().lines().filter { "MaterialTextView" in it }.joinToString("\n")
        assertTrue(more, listOf("Catalog", "E-books", "Photos", "Point card").all { "\"$it\"" in more })
        // The nav-bar entry and a tab must both be left out of the list.
        assertFalse(more, "\"Search\"" in more || "\"News\"" in more)
        step("tap Catalog")
        assertTrue(screen(), "#title_text \"Catalog\"" in screen())
    }
}
