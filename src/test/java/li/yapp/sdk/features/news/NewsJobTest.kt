/*
 * Opens the News tab and checks three article titles, then searches from the list's search bar and
 * searches again with a replaced word. Last it goes back twice and opens an article, checking the
 * screen() text after each stage.
 */
package li.yapp.sdk.features.news

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** The News tab: the article list of GET /api/tab/pr/1, its search bar, an article opened from it. */
class NewsJobTest : AppDriver() {
    @Test
    fun readArticle() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap News")
        listOf("Spring collection is here", "Shibuya shop reopens", "Member card in the app").forEach { assertTrue(screen(), "\"$it\"" in screen()) }
        // the list's search bar opens the news search with its word in the bar and its results
        step("tap Search the news")
        step("type spring")
        step("enter")
        listOf("#search_bar_text \"spring\"", "\"1 results\"", "\"Spring collection is here\"").forEach { assertTrue(screen(), it in screen()) }
        // a word typed there afterwards is searched in its place
        step("tap #search_bar_text")
        // Selecting all first makes the typed word replace the old one instead of adding to it.
        step("tap Select all")
        step("type shibuya")
        step("enter")
        assertTrue(screen(), "\"Shibuya shop reopens\"" in screen() && "\"Spring collection is here\"" !in screen())
        step("back") // the field again
        // Only this second back returns to the article list, which the tap on the article below
        // needs.
        step("back")
        step("tap Shibuya shop reopens")
        assertTrue(screen(), "\"After a month of work the Shibuya shop is open again, larger than before.\"" in screen())
        assertTrue("\"Member card in the app\"" !in screen())
    }
}
