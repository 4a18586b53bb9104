package li.yapp.sdk.features.freelayout

import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView
import li.yapp.sdk.core.presentation.view.customview.loadImage
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.freelayout.data.Accessory
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.view.YLAutoCompleteTextView
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 10: the free layout (bio) page of the Home tab shows its cells; a tap on a cell opens its link. */
class BioJobTest : AppDriver() {
    @Test
    fun homeShowsTheCellsAndATapOpensTheLink() {
        launch()
        step("allow")
        assertTrue(screen(), "Welcome to Sample Shop" in screen())
        tapInHome("Guide")
        assertTrue(screen(), "\"Photos\"" in screen() && "Welcome to Sample Shop" !in screen())
    }

    @Test
    fun aSearchBarTakesItsWordToTheSearchAndAReusedFieldShowsItsOwnCell() {
        launch()
        step("allow")
        tapInHome("More to try")
        step("tap Search the news")
        val url = searchUrl("spring")
        assertTrue(url, url.endsWith("&q=spring"))
        step("back") // the search's field
        step("back")
        step("tap Search the news")
        step("type autumn") // typed, not searched
        // the list binds the field's view to another search bar cell (as when it reuses the view): the field shows
        // that cell's text, not the one typed for the last cell
        val field = views<YLAutoCompleteTextView>().single()
        val binding = DataBindingUtil.findBinding<CellBioSearchBarBinding>(field)!!
        binding.cell = binding.cell!!.copy(hint = "Search the archive")
        binding.executePendingBindings()
        assertEquals("", field.text.toString())
    }

    @Test
    fun anAccessoryImageOfAFixedHeightIsStretchedToIt() {
        launch()
        step("allow")
        val binding = views<YLBorderLayout>().firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CellBioNormalBinding }
        val base = YLAPIUtil.endpoint(top).let { "${it.scheme}://${it.host}" }
        binding.cell = binding.cell!!.copy(accessory = Accessory(imageUrl = "$base/static/images/home-banner.png", imageHeight = 46))
        binding.executePendingBindings()
        assertEquals(ImageView.ScaleType.FIT_XY, binding.accessoryImage.scaleType)
    }

    @Test
    fun aClearedCarouselBackgroundLeavesItsPictureToAnotherCell() {
        launch()
        step("allow")
        val url = YLAPIUtil.endpoint(top).let { "${it.scheme}://${it.host}/static/images/home-banner.png" }
        val first = YLRepeatImageView(top).apply { layout(0, 0, 100, 100) }
        first.loadImage(url, false)
        step("wait 500")
        assertNotNull(first.drawable)
        first.loadImage(null, false) // its cell is bound again, now without a background
        val second = YLRepeatImageView(top).apply { layout(0, 0, 100, 100) }
        second.loadImage(url, false) // another cell with the same background
        step("wait 500")
        assertNotNull("the second cell shows the picture", second.drawable)
    }
}
