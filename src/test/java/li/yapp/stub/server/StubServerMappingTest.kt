package li.yapp.stub.server

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the stand-in server serves goes through the app's own mappers (colours, sizes, kinds) on Android. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerMappingTest {
    @get:Rule val server = StubServerRule()

    private fun <T> get(clazz: Class<T>, path: String): T =
        Gsonizer(clazz).apply(OkHttpClient().newCall(Request.Builder().url("http://api.vendor-main.example$path").build()).execute())

    @Test
    fun formsMapWithTheAppsFormMapper() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val input = InputTextParamsMapper(app)
        val sheet = BottomSheetParamsMapper(app)
        val mapper = FromLayoutInfoMapper(app, TextParamsMapper(app), ImageParamsMapper(app), input, sheet,
            BottomSheetShopParamsMapper(app, sheet), DateParamsMapper(app), AddressParamsMapper(app, input, sheet), NameParamsMapper(app, input))
        assertEquals(listOf(5, 3), mapper.mapToEntity(get(FormLayoutInfoJSON::class.java, "/api/tab/form2/1")).pages.map { it.rows.size })
        assertEquals(listOf(4), mapper.mapToEntity(get(FormLayoutInfoJSON::class.java, "/api/tab/form2/2")).pages.map { it.rows.size })
    }

    @Test
    fun storeLooksMapWithTheAppsAppearanceMapper() {
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        val icon = IconImageAppearanceMapper()
        val mapper = AppearanceMapper(
            ListViewAppearanceMapper(container, icon, text, EditTextAppearanceMapper(text), ThumbnailImageAppearanceMapper()),
            DetailViewAppearanceMapper(),
            SearchViewAppearanceMapper(container, icon, PriceTextBoxAppearanceMapper(container, text), RadioButtonAppearanceMapper(), text),
            FreeWordSearchViewAppearanceMapper(container, icon, ListBorderAppearanceMapper(), text, EditTextAppearanceMapper(text)),
        )
        mapper.mapToEntity(get(AppearanceResponse::class.java, "/api/v1.1/tab/valvilia/1/appearance"))
    }
}
