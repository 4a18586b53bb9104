/*
 * Exercises the EC store list opened from More: its count, prices and sold-out text, the cart web
 * page, favourites saved on the server, filter and price-range sorting, keyword search with its
 * kept history, paging, the bars around a detail, and variation chips. Most tests enter through
 * openStore. The names() and history() helpers pull quoted texts out of the screen dump in dump
 * order, so list assertions compare whole sequences. Favourite checks read server.state() under
 * the same device key the shop tests use.
 */
package li.yapp.sdk.features.valvilia

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 41: the EC shop tab (More > Online store): product list, filter/sort, detail, favourites, cart page, keyword history. */
class ValviliaJobTest : AppDriver() {
    /**
     * The favourites key is the udid, or "-" when the udid is empty.
     */
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    private fun openStore() {
        launch()
        step("allow")
        // Tapped only when the overlay's close button is in the dump.
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        step("tap Online store")
    }

    /**
     * Collects the text of each #history line in dump order; quoted text with no inner quote is
     * captured.
     */
    private fun history() = Regex("#history \"([^\"]+)\"").findAll(screen()).map { it.groupValues[1] }.toList()

    /**
     * Product names in the order the dump lists them, which is the order the list's views are
     * walked.
     */
    private fun names() = Regex("#item_name \"([^\"]+)\"").findAll(screen()).map { it.groupValues[1] }.toList()

    @Test
    fun listFavouriteFilterAndDetail() {
        openStore()
        assertTrue(screen(), "\"4 items\"" in screen() && "\"3,300 yen\"" in screen() && "\"Sold out\"" in screen())
        assertEquals(listOf("Canvas tote", "City backpack", "Leather sneakers", "Cotton cap"), names())
        step("tap #cart_button") // the cart page opens in the app's web view
        assertTrue(screen(), "/web/cart.html" in screen())
        step("back")
        step("tap #favorite") // the heart of the first product
        // The first heart marks the first product, whose id the server records.
        assertEquals(listOf("valvilia-1-ec-tote"), server.state().favorites(device))
        step("tap #favorite") // tapped again: no longer a favourite
        assertEquals(emptyList<String>(), server.state().favorites(device))
        step("tap #filter_button")
        step("tap On sale")
        step("tap Search")
        // Ticking On sale and then Search leaves only the discounted product.
        assertEquals(listOf("City backpack"), names())
        step("tap City backpack")
        assertTrue(screen(), "\"7,040 yen\"" in screen() && "\"Add to cart\"" in screen())
        step("tap Add to cart") // a web view the app never shows loads the add page; its end opens the cart dialog
        assertTrue(screen(), "\"The product was added to the cart.\"" in screen())
        step("tap Go to checkout")
        assertTrue(screen(), "/web/cart.html" in screen())
    }

    @Test
    fun priceRangeAndSortNarrowAndOrderTheList() {
        openStore()
        step("tap #filter_button")
        step("type #min_price 3000")
        step("type #max_price 8000")
        // The sort is chosen in the same dialog before Search, so one search applies both the
        // range and the order.
        step("tap Price, low to high")
        step("tap Search")
        // 2,750 (under the range) and 12,100 (over it) are left out; the rest cheapest first
        assertEquals(listOf("Canvas tote", "City backpack"), names())
        step("tap #filter_button")
        step("tap Price, high to low")
        step("tap Search")
        // The same range with the opposite sort returns the two products reversed.
        assertEquals(listOf("City backpack", "Canvas tote"), names())
    }

    @Test
    fun keywordSearchIsKeptInHistory() {
        openStore()
        step("tap #free_word_edit")
        // Opening the keyword box before any search shows the empty-history text.
        assertTrue(screen(), "No search history yet." in screen())
        step("type #search_text sneaker")
        step("enter")
        assertEquals(listOf("Leather sneakers"), names())
        step("tap #free_word_edit")
        // The delete icon empties the box, so the next text is typed fresh.
        step("tap #delete_icon")
        step("type #search_text tote")
        step("enter")
        assertEquals(listOf("Canvas tote"), names())
        step("tap #free_word_edit")
        // the kept keywords, newest first, narrowed to those starting with the text in the box
        assertEquals(listOf("tote"), history())
        step("tap #delete_icon")
        // Once the box is empty, every kept keyword shows, newest first.
        assertEquals(listOf("tote", "sneaker"), history())
        // Tapping a kept keyword runs that search again.
        step("tap sneaker")
        assertEquals(listOf("Leather sneakers"), names())
    }

    @Test
    fun nextPageFollowsStockTextAndTheBarsComeBackAfterADetail() {
        // This store is reached from the home screen's entry, so the test launches directly
        // instead of using openStore.
        launch()
        step("allow")
        tapInHome("More to try")
        step("tap Outlet store") // four products a page, the shop's own sold-out text
        assertEquals(listOf("Wool scarf", "Leather belt", "Cotton socks", "Knit gloves"), names())
        assertTrue(screen(), "#item_stock \"Gone for now\"" in screen())
        step("swipe up")
        step("swipe up") // the list's end asks for page 2
        // takeLast(2) is used because rows from page 1 may still be in the dump after the scroll.
        assertEquals(listOf("Folding umbrella", "Card wallet"), names().takeLast(2))
        step("tap Card wallet")
        // The detail page hides the navigation bar, and both back and a tab switch must bring it
        // back.
        assertFalse(screen(), "#navigation_bar_layout" in screen())
        step("back")
        assertTrue(screen(), "#navigation_bar_layout" in screen())
        step("tap Home")
        assertTrue(screen(), "#navigation_bar_layout" in screen())
    }

    @Test
    fun aColourOrSizeChipShowsTheProductOfThatColourOrSize() {
        openStore()
        step("tap Canvas tote")
        // Reads the left and top corner of each variation image from its rect in the dump. The
        // last match is the second colour.
        val white = Regex("#variation_image \\[(\\d+),(\\d+)]").findAll(screen()).last().groupValues // White, the second colour
        // The tap lands 20 px inside that image's top-left corner, in screen coordinates.
        step("tap ${white[1].toInt() + 20} ${white[2].toInt() + 20}")
        assertTrue(screen(), "#item_name \"Canvas tote (White)\"" in screen() && "\"Color: White\"" in screen())
        step("back")
        step("tap Leather sneakers")
        step("swipe up")
        // find prefers an exact text match, so "L" hits the size chip and not a name that merely
        // contains the letter.
        step("tap L")
        assertTrue(screen(), "#item_name \"Leather sneakers (L)\"" in screen() && "\"Size: L\"" in screen())
    }
}
