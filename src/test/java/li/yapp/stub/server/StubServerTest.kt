package li.yapp.stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test

/** The stand-in API server answers the app's calls in the app's own JSON classes, and keeps what the calls change. */
class StubServerTest {
    companion object {
        @get:ClassRule @JvmStatic val rule = StubServerRule()
        private const val API = "http://api.vendor-main.example"
    }

    private val client = OkHttpClient()
    private val device = "test-device-" + System.nanoTime()

    private fun call(method: String, path: String, body: okhttp3.RequestBody? = null, cookie: String? = null, host: String = API): Response =
        client.newCall(Request.Builder().url(host + path).method(method, body)
            .header("X-UDID", device).header("User-Agent", "SampleApp/SAMPLE01.20240101 (Linux; Android 15; test)")
            .apply { cookie?.let { header("Cookie", it) } }.build()).execute()

    private fun json(method: String, path: String, body: okhttp3.RequestBody? = null): JsonObject =
        call(method, path, body).use { assertEquals(path, 200, it.code); JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun <T> parse(clazz: Class<T>, method: String, path: String, body: okhttp3.RequestBody? = null): T =
        Gsonizer(clazz).apply(call(method, path, body))

    private fun jsonBody(s: String) = s.toRequestBody("application/json".toMediaType())

    @Test
    fun tabBarEntriesLeadToScreensOnTheApiHost() {
        val feed = json("GET", "/api/tabbar").getAsJsonObject("feed")
        val entries = feed.getAsJsonArray("entry")
        assertTrue(entries.size() > 4)
        for (e in entries) {
            val link = e.asJsonObject.getAsJsonArray("link")[0].asJsonObject
            assertTrue(link["_href"].asString.startsWith("$API/api/"))
            assertEquals("application/json", link["_type"].asString)
            call("GET", link["_href"].asString.removePrefix(API)).use { assertTrue(link.toString(), it.code == 200 || it.code == 405) }
        }
    }

    @Test
    fun favouritesAreAddedReadBackAndDeleted() {
        call("POST", "/api/favorite", FormBody.Builder().add("id", "shop-shibuya").build()).use { assertEquals(200, it.code) }
        assertTrue(json("GET", "/api/favorite").has("shop-shibuya"))
        val listed = json("GET", "/api/tab/favorite/1").getAsJsonObject("feed").getAsJsonArray("entry")
        assertEquals("shop-shibuya", listed[0].asJsonObject["id"].asString)
        call("DELETE", "/api/favorite", FormBody.Builder().add("id", "shop-shibuya").build()).use { assertEquals(200, it.code) }
        assertFalse(json("GET", "/api/favorite").has("shop-shibuya"))
    }

    @Test
    fun aUsedCouponReadsBackAsUsed() {
        fun used() = json("GET", "/api/tab/coupon/1?id=coupon-1:coffee").getAsJsonObject("feed").getAsJsonArray("category")
            .map { it.asJsonObject }.first { it["_scheme"].asString.endsWith("#!/coupon?used") }["_term"].asString
        assertEquals("0", used())
        call("GET", "/api/action/use?id=coupon-1:coffee").use { assertEquals(200, it.code) }
        assertEquals("1", used())
    }

    @Test
    fun formInputIsCheckedPerKeyAndAccepted() {
        val layout = parse(FormLayoutInfoJSON::class.java, "GET", "/api/tab/form2/1")
        assertEquals(2, layout.entries.size)
        val bad = SendFormInputRequestJSON(listOf(SendFormInputRequestJSON.Param("email", "not-an-address")))
        val errors = parse(SendFormInputResponseJSON::class.java, "POST", "/api/tab/form2/1", jsonBody(com.google.gson.Gson().toJson(bad))).errors
        assertEquals(setOf("name", "email", "topic", "message", "summary"), errors.map { it.key }.toSet())
        val good = """{"params":[{"key":"name","value":"Hanako"},{"key":"email","value":"h@example.com"},
            {"key":"topic","value":"app"},{"key":"message","value":"The app works well."}]}"""
        val ok = parse(SendFormInputResponseJSON::class.java, "POST", "/api/tab/form2/1", jsonBody(good))
        assertTrue(ok.errors.isEmpty())
        assertEquals("$API/api/tab/custom/thanks", ok.successUri)
        val address = parse(AddressResponseJSON::class.java, "GET", "/api/tab/form2/address?zip_code=150-0001")
        assertEquals("Shibuya-ku", address.city)
        call("GET", "/api/tab/form2/address?zip_code=999-9999").use { assertEquals(404, it.code) }
    }

    @Test
    fun memberSignsInSeesTheCardAndSignsOut() {
        assertFalse(parse(YLPointCardJSON::class.java, "POST", "/api/tab/pointcard2/1", jsonBody("""{"member":null}""")).authentication)
        val signIn = """{"params":[{"key":"email","value":"m@example.com"},{"key":"nickname","value":"Mika"},{"key":"password","value":"pass1234"}]}"""
        val answer = parse(SendFormInputResponseJSON::class.java, "POST", "/api/tab/form2/2", jsonBody(signIn))
        assertTrue(answer.cookies[0].value.startsWith("SAMPLE01.member=" + answer.token))
        val card = parse(YLPointCardJSON::class.java, "POST", "/api/tab/pointcard2/1", jsonBody("""{"member":"${answer.token}"}"""))
        assertTrue(card.authentication)
        assertEquals(answer.memberId, card.entry!!.contents.barcodeContent!!.barcodes[0].pincode)
        call("POST", "/api/member/logout", ByteArray(0).toRequestBody(), "SAMPLE01.member=${answer.token}").use { assertEquals(200, it.code) }
        assertFalse(parse(YLPointCardJSON::class.java, "POST", "/api/tab/pointcard2/1", jsonBody("""{"member":"${answer.token}"}""")).authentication)
    }

    @Test
    fun checkInFindsOnlyShopsWithinReach() {
        fun near(lat: Double, lng: Double) = json("POST", "/api/tab/shop/checkin/checkin01?latitude=$lat&longitude=$lng", ByteArray(0).toRequestBody())
            .getAsJsonObject("feed").getAsJsonArray("entry").map { it.asJsonObject["id"].asString }
        assertEquals(listOf("shop-shibuya"), near(35.6705, 139.7030))
        assertEquals(emptyList<String>(), near(35.0, 139.0))
        assertEquals(listOf("shop-shibuya"), rule.state().checkins(device))
    }

    @Test
    fun analyticsHitsAreAcceptedOverHttpsAndCounted() {
        val before = rule.state().analyticsCount()
        val hit = """{"ud_id":"$device","sku":"SAMPLESKU","activation_code":"SAMPLE01","data":"{\"screen_name\":\"Home\"}",
            "timestamp":"0","os":"Android","os_version":"15","application_version":"1","idfa":""}"""
        call("POST", "/", jsonBody(hit), host = "https://analytics-dev.service.example").use { assertEquals(200, it.code) }
        assertEquals(before + 1, rule.state().analyticsCount())
        call("GET", "/static/2x/icon/53-house.png", host = "https://static.example").use { assertEquals("image/png", it.header("Content-Type")) }
    }

    @Test
    fun blockPagesReviewAndStoreParse() {
        val layout = parse(AtomLayoutJSON::class.java, "GET", "/api/tab/atom/1")
        val properties = parse(AtomPropertyJSON::class.java, "GET", "/api/v1/atom/property/" + layout.propertiesUrl.substringAfterLast('/'))
        for (group in layout.layout.page.spaces[0].groups) for (block in group.blocks) {
            assertTrue(properties.properties.containsKey(block.id) && properties.properties.containsKey(block.item.id))
        }
        assertEquals("closed", parse(ReviewSettingJSON::class.java, "GET", "/api/review").mode)
        val cheapFirst = parse(ProductListResponse::class.java, "GET", "/api/v1.1/tab/valvilia/1/products?sort.item=price&sort.order=asc")
        assertEquals(cheapFirst.products.sortedBy { (it.salePrice ?: it.price).price }, cheapFirst.products)
        assertEquals("Bags", parse(ProductResponse::class.java, "GET", "/api/v1.1/tab/valvilia/1/product/ec-tote").product.categoryName)
    }
}
