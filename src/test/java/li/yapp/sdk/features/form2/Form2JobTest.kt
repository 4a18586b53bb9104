package li.yapp.sdk.features.form2

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.openFromHome
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 30: the contact form from the home link: two pages, zip-code lookup, a choice, submit, the server's record, the success page. */
class Form2JobTest : AppDriver() {
    @Test
    fun contactFormIsSent() {
        openFromHome("Contact us")
        assertTrue("About you" in screen())
        step("tap Name"); step("type Taro Yamada")
        step("tap E-mail"); step("type taro@example.com")
        step("tap Phone"); step("type 0312345678")
        step("tap Zip code"); step("type 150-0001")
        step("tap Building") // leaving the zip code looks the address up
        assertTrue("\"Shibuya-ku\"" in screen())
        step("tap #btn_next")
        assertTrue("Your message" in screen())
        step("tap #selected_items") // the topic chooser (no title of its own: the form sends no placeholder)
        step("tap Shops")
        step("tap Message"); step("type A question about opening hours")
        step("tap #btn_next")
        assertTrue("Check your answers" in screen()) // the form asks for a check before sending
        assertTrue("\"Taro Yamada\"" in screen())
        step("tap Send")
        assertTrue("Thank you" in screen())
        step("wait 2500") // the complete page stays 2 s, then the success page opens
        val sent = server.state().formInputs().last().getAsJsonObject("input")
        assertEquals("Taro Yamada", sent.get("name").asString)
        assertEquals("Tokyo", sent.get("prefecture").asString)
        assertEquals("Shibuya-ku", sent.get("city").asString)
        assertEquals("shop", sent.get("topic").asString)
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", top.javaClass.name)
        assertTrue(shadowOf(webView(top.window.decorView)).lastLoadedUrl.contains("/web/thanks.html")) // the success page
    }

    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theIndicatorMarksTheShownPageAsItsBuildDoes() {
        openFromHome("Contact us")
        step("tap Name"); step("type Taro Yamada")
        step("tap E-mail"); step("type taro@example.com")
        step("tap Phone"); step("type 0312345678")
        step("tap Zip code"); step("type 150-0001")
        step("tap Building")
        step("tap #btn_next")
        val dots = top.findViewById<ViewGroup>(R.id.page_indicator).getChildAt(2) as ViewGroup // its ring, line, then dots
        assertTrue((dots.getChildAt(1) as ImageView).drawable === (dots.getChildAt(0) as ImageView).drawable) // both answered
    }

    @Test
    fun theAddressFieldsShowOnceAfterTheListBindsAgain() {
        openFromHome("Contact us")
        val address = views<LinearLayout>().single { it.id == R.id.standard_field }
        val focusListeners = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalFocusListeners").apply { isAccessible = true }.get(address.viewTreeObserver) as List<*>
        val listening = focusListeners.size
        generateSequence(address.parent) { it.parent }.filterIsInstance<RecyclerView>().first().adapter!!.notifyDataSetChanged()
        step("wait 100")
        assertEquals(listOf(3), views<LinearLayout>().filter { it.id == R.id.standard_field }.map { it.childCount }) // zip code, prefecture, city
        assertEquals("the window's focus listeners after the rows were bound again", listening, focusListeners.size) // the rows that left took theirs
    }

    @Test
    fun aRemovedFieldBackgroundStaysRemoved() {
        openFromHome("Contact us")
        val name = views<TextInputLayout>().first()
        name.setBackgroundShape()
        step("tap Name")
        assertNull(name.background)
    }

    @Test
    fun invalidInputIsRefused() {
        val sent = server.state().formInputs().size // the server runs for the whole class
        openFromHome("Contact us")
        step("tap Name"); step("type Taro Yamada")
        step("tap E-mail"); step("type taro@example.com")
        step("tap Phone"); step("type 12345")
        step("tap Zip code"); step("type 999-9999") // no such zip code: nothing is filled in
        step("tap Street") // leaving a field checks it
        assertTrue("Enter a phone number of 10 or 11 digits starting with 0." in screen())
        assertTrue("\"City\"" in screen())
        step("tap #btn_next")
        assertTrue("About you" in screen())
        assertEquals(sent, server.state().formInputs().size)
    }
}
