/*
 * Searches news from the toolbar icon twice. A word with a hit must then be named in the history
 * list; a word with no hits must leave no row for it in the app's SQLite database. openSearch does
 * the shared launch, permission and pop-up steps before the tap.
 */
package li.yapp.sdk.features.news

import android.database.sqlite.SQLiteDatabase
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** News search from the nav-bar search button: the keyword fills the empty query of the search link; hits are kept in the history. */
class NewsSearchJobTest : AppDriver() {
    private fun openSearch() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap #icon")
    }

    @Test
    fun searchAndOpen() {
        openSearch()
        step("type spring")
        step("enter")
        assertTrue(screen(), "\"1 results\"" in screen() && "\"Spring collection is here\"" in screen())
        step("tap Spring collection is here")
        assertTrue(screen(), "\"Light colours and soft leather: see the new bags and shoes in every shop from the first of April.\"" in screen())
        step("tap #icon")
        // Waits at most five half-second steps while the progress view is up, and goes on as soon
        // as it is gone.
        repeat(5) { if ("#progress" in screen()) step("wait 500") } // the history is read from Room
        assertTrue(screen(), "#title \"spring\"" in screen()) // the search, kept in the history
    }

    @Test
    fun searchWithoutHitsIsNotKept() {
        openSearch()
        step("type zzz")
        step("enter")
        assertTrue(screen(), "\"0 results\"" in screen())
        val db = SQLiteDatabase.openDatabase(top.getDatabasePath("room-db").path, null, SQLiteDatabase.OPEN_READONLY)
        // Reads every title into a list by moving the cursor to each position in turn; use closes
        // the cursor even when a read throws.
        val kept = db.rawQuery("SELECT title FROM NewsSearchHistory", null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
        db.close()
        assertFalse(kept.toString(), "zzz" in kept)
    }
}
