/*
 * Builds a search-bar cell for a bio free layout from a JSON entry, and handles what the user
 * types or picks in it. create reads appearance values from the entry and converts the font size
 * to pixels. It also loads past keywords for the link's "url" query parameter, blocking the
 * calling thread until the repository answers. At runtime the cell stores the latest search text
 * and passes search and history-pick events to callback, which its owner must set first or the
 * events reach no one.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import kotlinx.coroutines.runBlocking

data class YLBioSearchBarCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    override val imageUrl: String,
    val inputTextSize: Float,
    val inputTextColor: Int,
    val hint: String,
    val hintTextColor: Int,
    override val link: YLLink,
    val histories: List<String>
) : YLBioCell {
    companion object {
        private const val TAG = "YLBioSearchBarCell"

        /**
         * Without resources or display metrics, a fallback cell is returned: full width, default
         * appearance, an empty link, no histories, colors 0, and a raw 15F text size that is not
         * converted to pixels.
         */
        fun create(context: Context, entry: YLBioJSON.Entry, searchBarHistoryRepository: SearchBarHistoryRepository): YLBioSearchBarCell {
            Log.d(TAG, "create: context = $context, entry = $entry")
            context.resources?.displayMetrics?.let { displayMetrics ->
                val cellAppearance = CellAppearance.create(entry).apply {
                    // Top and bottom margins are forced to zero, whatever the entry specifies.
                    margin.top = 0
                    margin.bottom = 0
                }

                // Converts sp to pixels, e.g. the default 15sp at a scaled density of 2.0 gives
                // 30px.
                val inputTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.textFontSize ?: 15F,
                    displayMetrics
                )

                val link = entry.urlYLLink ?: YLLink()
                // If href has no "url" parameter, url is null and histories stays empty.
                val url = Uri.parse(link.href).getQueryParameter("url")
                // Keywords searched before for the same target url
                val histories = url?.let {
                    // runBlocking holds the thread until the lookup ends; a failed lookup also
                    // yields an empty list.
                    runBlocking { searchBarHistoryRepository.find(url).getOrNull()?.map { it.keyword } }
                } ?: emptyList()

                return YLBioSearchBarCell(
                    widthFraction = entry.categoryAppearance?.widthFraction ?: 1F,
                    cellAppearance = cellAppearance,
                    border = Border.create(entry),
                    imageUrl = entry.contentImageUrl ?: "",
                    inputTextSize = inputTextSize,
                    inputTextColor = entry.categoryAppearance?.textColor ?: Color.BLACK,
                    hint = entry.placeholder ?: "",
                    hintTextColor = entry.categoryAppearance?.detailTextColor ?: Color.BLACK,
                    link = link,
                    histories = histories
                )
            } ?: return YLBioSearchBarCell(
                1F,
                CellAppearance(),
                Border(),
                "",
                15F,
                0,
                "",
                0,
                YLLink(),
                emptyList()
            )
        }
    }

    override val title: Text? = null
    override val body: Text? = null

    override val accessory:Accessory? = null
    override val imageCornerRadius: Float = 0F
    override val videoUrl: String = ""
    override val videoType: String = ""
    override val isVideoLoop: Boolean = false
    /**
     * The layout resource id doubles as the adapter view type.
     */
    override val itemViewType: Int = R.layout.cell_bio_search_bar

    /**
     * Overwritten by each search action or history pick; historyItemClick carries no text, so a
     * receiver reads it from here.
     */
    var searchText: String = ""
    var callback: YLBioSearchBarViewModelCallback? = null

    val onEditorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                // Returning false leaves other IME actions to their default handling.
                return@OnEditorActionListener false
            }
            searchText = view.text.toString()
            callback?.hideSoftwareKeyboard(view)
            callback?.redirectFromSearchEntry(link, link.href, searchText)
            true
        }

    val onItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            searchText = parent.getItemAtPosition(position)?.toString() ?: return@OnItemClickListener
            callback?.historyItemClick()
        }

    interface YLBioSearchBarViewModelCallback : YLBioCallback {
        fun redirectFromSearchEntry(link: YLLink, url: String, searchText: String)
        fun hideSoftwareKeyboard(v: View)
        fun historyItemClick()
    }
}
