package li.yapp.sdk.features.shop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 16 and 17: the Shops tab (shop cards over the map, the search list, favourites) and a shop's detail card.
 */
class ShopJobTest : AppDriver() {
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    /** The fragments of [fm] and, depth first, of their child managers. */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the Shops tab and answers its location request ([answer]). */
    private fun openShops(answer: String, vararg before: String) {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        before.forEach(::step)
        step("tap Shops")
        step(answer)
    }

    @Test
    fun theNearestShopComesFirst() {
        openShops("allow", "location 34.7030 135.4960") // by the Umeda shop
        assertTrue(screen(), "#shop_name \"Umeda\"" in screen() && "#shop_distance \"(56.2 m)\"" in screen())
        var map: GoogleMap? = null // the map looks at that shop
        fragments((top as FragmentActivity).supportFragmentManager).filterIsInstance<SupportMapFragment>().single().getMapAsync { map = it }
        step("wait 100")
        val target = map!!.cameraPosition.target
        assertEquals(34.7025, target.latitude, 0.001)
        assertEquals(135.4959, target.longitude, 0.001)
        step("tap #icon") // the top bar's search icon opens the search list
        val list = screen()
        assertTrue(list, list.indexOf("\"Nearby shops\"") in 0 until list.indexOf("#name \"Umeda\"") &&
            list.indexOf("#name \"Umeda\"") < list.indexOf("#name \"Shibuya\"") && "#section_text \"Osaka, \"" in list)
        step("type #search_bar_text zzzz") // a search without hits keeps its field in sight
        assertTrue(screen(), "#search_bar_text \"zzzz\"" in screen())
    }

    /** The search list's field takes the tab bar's text colour (#202124) faded to a tenth, not another colour. */
    @Test
    fun theSearchFieldTakesTheFadedTextColour() {
        openShops("allow")
        step("tap #icon")
        val list = fragments((top as FragmentActivity).supportFragmentManager).filterIsInstance<YLShopListFragment>().single()
        assertEquals(0x19202124, (list.binding.searchBarTextBox.background as ColorDrawable).color)
    }

    @Test
    fun withLocationServicesOffTheShopsAreStillListed() {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        openShops("allow")
        assertTrue(screen(), "#shop_name \"Shibuya\"" in screen() && "#snackbar_text" in screen())
        step("tap Home") // the location notice stays above the tab bar
        assertTrue(screen(), "\"Welcome to Sample Shop\"" in screen())
    }

    @Test
    fun aShopsDetailCardTogglesItsFavouriteAndShowsItsRows() {
        openShops("deny")
        assertTrue(screen(), "\"Location permission is off. Allow it in the settings to see nearby shops.\"" in screen())
        step("tap Shibuya")
        assertTrue(screen(), "#detail_card" in screen() && "\"Our largest shop, with a cafe.\"" in screen())
        step("tap #favorite_image")
        assertEquals(listOf("shop-shibuya"), server.state().favorites(device))
        step("tap #favorite_image")
        assertEquals(emptyList<String>(), server.state().favorites(device))
        step("swipe up #slide_bar")
        assertTrue(screen(), "#center_content_title_text \"Shibuya\"" in screen() && "#title \"Opening hours\"" in screen() &&
            "#summary \"10:00-20:00, every day\"" in screen() && "#summary \"Coffee and cakes, 10:00-19:00\"" in screen())
    }

    @Test
    fun theTopBarComesBackAsTheSheetLeftItAfterARowsPageOrTheHomeKey() {
        openShops("allow", "location 35.6702 139.7027") // at the Shibuya shop: no location notice over the rows
        fun bar() = screen().substringAfter("#navigation_bar_layout").substringBefore("#content_fragment")
        step("home") // the list's bar: its title and icons
        assertTrue(bar(), "#title_text \"Shops\"" in bar() && "ImageView #icon" in bar())
        step("tap Shibuya")
        step("swipe up #slide_bar")
        step("swipe up") // to the last row
        step("tap Website")
        assertTrue(screen(), "/web/about.html" in screen())
        for (away in listOf("back", "home")) { // the detail's bar: the shop's name, the close box and the heart
            step(away)
            assertTrue(bar(), "#center_content_title_text \"Shibuya\"" in bar() && "#left_container" in bar() && "YLLottieSwitchView #icon" in bar())
        }
    }

    @Test
    fun whenTheLastLocationFailsTheShopsAreStillListed() {
        FusedLocationProviderClient.fail(RuntimeEnvironment.getApplication(), SecurityException("location service unavailable"))
        openShops("allow")
        assertTrue(screen(), "#shop_name \"Shibuya\"" in screen())
    }

    /** Made again from its saved state (as a pager or a restored activity makes it), the Shops tab holds one map page. */
    @Test
    fun aShopsTabMadeFromItsSavedStateHoldsOneMap() {
        openShops("allow", "location 34.7030 135.4960")
        val shops = fragments((top as FragmentActivity).supportFragmentManager).filterIsInstance<YLShopFragment>().single()
        val again = YLShopFragment().apply { arguments = shops.arguments; setInitialSavedState(shops.parentFragmentManager.saveFragmentInstanceState(shops)) }
        shops.parentFragmentManager.beginTransaction().replace(shops.id, again).commit()
        step("wait 500")
        assertEquals(1, again.childFragmentManager.fragments.filterIsInstance<YLShopMapFragment>().size)
        assertTrue(screen(), "#shop_name \"Umeda\"" in screen())
    }
}
