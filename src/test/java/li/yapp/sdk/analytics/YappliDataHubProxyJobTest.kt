/*
 * Checks that screen views reach the server's analytics record. After start-up the Home screen is
 * recorded and every entry carries a non-empty device id; tapping News must add at least one new
 * screen key.
 */
package li.yapp.sdk.analytics

import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 57: the screens the user opens are queued and uploaded to the analytics host by the WorkManager worker, which runs
 * once the device is online (as the host's device is), with the device's id.
 */
class YappliDataHubProxyJobTest : AppDriver() {
    @Test
    fun screensAreUploadedToTheAnalyticsHost() {
        // Starts from a fresh process, so the upload lock and proxies left by earlier runs don't
        // hold back this run's sends.
        freshProcess()
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("wait 1000")
        val home = server.state().analyticsCounts().keys
        assertTrue(home.toString(), "screen:Home" in home)
        assertTrue(server.state().analytics().all { it.get("ud_id").asString.isNotEmpty() }) // the device's id
        step("tap News")
        step("wait 1000")
        val now = server.state().analyticsCounts().keys
        // A set difference against the keys seen at Home means only screens recorded after the tap
        // count.
        assertTrue(now.toString(), (now - home).any { it.startsWith("screen:") })
    }
}
