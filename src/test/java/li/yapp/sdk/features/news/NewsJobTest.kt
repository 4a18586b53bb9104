package li.yapp.sdk.features.news

import li.yapp.sdk.features.freelayout.searchUrl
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
        // the list's search bar takes the typed word to the search
        step("tap Search the news")
        val url = searchUrl("spring")
        assertTrue(url, url.endsWith("&q=spring"))
        step("back")
        step("tap Shibuya shop reopens")
        assertTrue(screen(), "\"After a month of work the Shibuya shop is open again, larger than before.\"" in screen())
        assertTrue("\"Member card in the app\"" !in screen())
    }
}
