package li.yapp.sdk.features.point2

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import com.google.gson.JsonParser
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 35: the point card (v2) asks a visitor to sign in (its sign-in page over the card), then shows the member's card;
 * a member already signed in (the member cookie the sign-in answer sets) sees the card at once, and signs out from it;
 * another member then signs in.
 */
class PointCardJobTest : AppDriver() {
    private val signedOut = "You were signed out. Sign in again to see your card."
    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("http://api.vendor-main.example$path")
        .header("User-Agent", "SampleApp/SAMPLE01.20240101 (Linux; Android 15; test)")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs a member in at the server as the sign-in form does and keeps the cookie its answer names; returns the token. */
    private fun signIn(): String {
        val answer = post("/api/tab/form2/2", """{"params":[{"key":"email","value":"taro@example.com"},{"key":"nickname","value":"Taro"},{"key":"password","value":"abcd1234"}]}""")
        val cookie = answer.getAsJsonArray("cookies")[0].asJsonObject
        CookieManager.getInstance().setCookie(cookie.get("uri").asString, cookie.get("value").asString)
        return answer.get("token").asString
    }

    @Test
    fun visitorSignsInAndSeesTheCard() {
        launch()
        step("allow")
        tapInHome("Member card")
        assertTrue(screen(), "Sign in to your member card" in screen())
        step("tap E-mail"); step("type hana@example.com")
        step("tap Nickname"); step("type Hana")
        step("tap Password"); step("type abcd1234")
        step("tap #btn_next")
        step("wait 1000")
        assertTrue(screen(), "Sample Shop member: Hana" in screen() && "\"120pt\"" in screen())
        // the card's first line keeps its margin "8 8 0 8" and padding "4 4 4 4"
        val content = views<TextView>().first { it.text.toString() == "Sample Shop member: Hana" }.parent as View
        assertTrue(content.paddingLeft > 0 && content.paddingTop > 0)
        assertTrue(((content.parent as View).layoutParams as ViewGroup.MarginLayoutParams).leftMargin > 0)
    }

    @Test
    fun memberSeesTheCardAndSignsOutThenAnotherSignsIn() {
        val token = signIn()
        launch()
        step("allow")
        tapInHome("Member card")
        // the points show once, in the point container, not also as the cell's plain text
        assertTrue(screen(), "Sample Shop member: Taro" in screen() && "\"120pt\"" in screen() && "\"120\"" !in screen())
        step("tap Sign out")
        assertTrue(screen(), signedOut in screen()) // the message is seen at the sign-out, before the sign-in page
        step("tap OK")
        assertTrue(screen(), "Sign in to your member card" in screen())
        assertFalse(post("/api/tab/pointcard2/1", """{"member":"$token"}""").get("authentication").asBoolean) // the server dropped the token
        step("tap E-mail"); step("type jiro@example.com") // a second member signs in on the same page
        step("tap Nickname"); step("type Jiro")
        step("tap Password"); step("type abcd1234")
        step("tap #btn_next")
        step("wait 1000")
        assertTrue(screen(), "Sample Shop member: Jiro" in screen() && signedOut !in screen())
    }
}
