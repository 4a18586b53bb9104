/*
 * Drives one scripted run of the app. It reads the steps file, sets the output folder in out,
 * launches through AppDriver, and calls record after the launch and after each step. If a step's
 * assertion fails, it is rethrown with that step's number and text. Whatever happens, the folder
 * and the server's analytics counts are printed.
 */
package li.yapp.start

import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Test

/**
 * The start (README "Start"): launches the app as a device does, then performs the steps of the file named by
 * `-Dsteps` (one a line). After the launch and after each step it writes `NN-step.png` (screenshot) and `NN-step.txt`
 * (the texts and ids on the screen) into the folder it names at the end (`-Dstart.out` to choose it).
 */
class AppStart : AppDriver() {
    @Test
    fun start() {
        // Blank lines and lines starting with # are skipped. Without -Dsteps the list is empty,
        // and only the launch is recorded.
        val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        // The default folder is the build dir plus /start/ plus a timestamp in the form
        // yyyyMMdd-HHmmss, so each run gets its own folder.
        out = File(System.getProperty("start.out") ?: (buildDir() + "/start/" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))))
        out.mkdirs()
        try {
            launch()
            record("launch")
            steps.forEachIndexed { i, s ->
                try { step(s) } catch (e: AssertionError) { throw AssertionError("step ${i + 1} ($s): ${e.message?.substringAfter("): ")}") }
                record(s)
            }
        } catch (e: Throwable) {
            // The message goes to stderr, then the error is rethrown so JUnit still fails the
            // test.
            System.err.println(e.message); throw e
        } finally {
            println("screenshots and screen texts: $out")
            println("analytics posts the stand-in server recorded: ${server.state().analyticsCounts()}")
        }
    }
}
