/*
 * Opens the AR links directly by deep link, with no home list in between, and checks that each
 * absent module shows its own message and that OK returns to the main activity. The path picks the
 * snap screen; the second link's query picks text recognition.
 */
package li.yapp.sdk.features.ar

import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 34: AR snap and text recognition are optional modules, absent from this app: their links say so and close. */
class ARModulesJobTest : AppDriver() {
    private val ar = "li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity"

    @Test
    fun missingModulesSayNotSupported() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/tab/arsnap/1")
        assertEquals(ar, top.javaClass.name)
        assertTrue("AR is not supported on this device." in screen())
        step("tap OK")
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", top.javaClass.name)
        step("open sampleapp:/tab/ar/1?lang=en") // a query asks for text recognition
        assertTrue("Text recognition is not supported on this device." in screen())
        step("tap OK")
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", top.javaClass.name)
    }
}
