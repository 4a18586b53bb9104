/*
 * Opens the photo feature from the More tab and picks an album, then finds the grid as the first
 * RecyclerView under the content fragment. It clicks the grid's first child directly, then opens
 * and closes the information panel of the full-screen viewer.
 */
package li.yapp.sdk.features.photo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 25: the album lists its photos; a photo opens the album's grid, a picture of the grid the full-screen viewer, whose info button shows the photo information. */
class PhotoJobTest : AppDriver() {
    /**
     * Returns the first RecyclerView met in a depth-first walk from the given view, or null when
     * there is none.
     */
    private fun grid(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }

    @Test
    fun albumGridAndViewer() {
        openFrom("More", "Photos")
        assertTrue(screen(), "#text \"The cafe\"" in screen())
        step("tap \"Shibuya shop\"")
        val g = grid(top.findViewById(R.id.content_fragment))!!
        assertEquals(3, g.adapter?.itemCount)
        g.getChildAt(0).performClick() // the grid's pictures carry no text or id to tap by
        step("wait 500")
        assertTrue(screen(), "#view_pager" in screen() && "#toolbar_action_button \"Share\"" in screen())
        step("tap #toolbar_info_button") // the photo information slides up over the dimmed photo
        assertTrue(screen(), "#modal_view" in screen())
        // A tap on the panel closes it; the half-second wait lets it leave the screen before the
        // check.
        step("tap #modal_view")
        step("wait 500")
        assertFalse(screen(), "#modal_view" in screen())
    }
}
