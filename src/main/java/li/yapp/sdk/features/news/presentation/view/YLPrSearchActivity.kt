/*
 * Runs a search screen and hands the link the user picks back to the caller as an activity result.
 * The caller builds the launch intent with createLaunchIntent and reads the pick with
 * parseActivityResult. The view model drives the search and calls back into this activity through
 * its Callback interface to cancel, refocus, hide the keyboard or redirect. The nested Adapter
 * shows the view model's cells as search-result or history rows, and a Glide ListPreloader fetches
 * row images ahead of the scroll.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerToListViewScrollListener

import dagger.hilt.android.AndroidEntryPoint

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity(), YLPrSearchViewModel.Callback {

    private val viewModel: YLPrSearchViewModel by viewModels()
    /**
     * Created before onCreate with this activity as its context; the context is only used for
     * image preload requests and size lookups, which run once the list is attached.
     */
    private val adapter = Adapter(this)
    private lateinit var binding: ActivityPrSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pr_search)
        binding.lifecycleOwner = this
        // A search bar ends its link with the word typed in it: that word shows in this bar and is
        // searched, and the link keeps its last parameter empty for the words searched after it.
        val url = intent.getStringExtra(EX_REQUEST_URL)
        // For a link ending in "?q=cat", word is "cat" and the view model gets the link ending in
        // "?q=". With no '=' or a null extra, word is empty, removeSuffix("") leaves the link
        // unchanged and no initial search runs.
        val word = url.orEmpty().substringAfterLast('=', "")
        viewModel.url = url?.removeSuffix(word)
        viewModel.callback = this
        binding.viewModel = viewModel
        // Skipped when the activity is recreated, because the surviving view model already holds
        // the text and results and would otherwise search again.
        if (word.isNotEmpty() && savedInstanceState == null) {
            viewModel.searchText.value = Uri.decode(word)
            viewModel.reloadData()
        }

        // Throws ClassCastException if the app's Application is not a BaseApplication.
        val application = application as BaseApplication

        // ProgressBarの色をコードで設定する
        val color = application.getColor("tableviewcell-text-color")
        val filter = SimpleColorFilter(color)
        // "**" matches every layer of the Lottie animation, so the whole progress animation takes
        // the cell text color.
        val keyPath = KeyPath("**")
        val callback = LottieValueCallback<ColorFilter>(filter)
        binding.progress.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)

        // 検索バーの背景Drawableを設定する
        val drawable = GradientDrawable().apply {
            // The bar uses the cell text color with .1f passed as the alpha to
            // YLColorUtil.changeAlpha.
            setColor(YLColorUtil.changeAlpha(application.getColor("tableviewcell-text-color"), .1f))
            val radius = resources.getDimension(R.dimen.pr_search_serch_bar_radius)
            cornerRadius = radius
        }
        binding.searchBar.background = drawable

        binding.resultList.adapter = adapter
        // Preloads images for up to 10 rows ahead of the scroll direction;
        // RecyclerToListViewScrollListener turns RecyclerView scroll events into the list-view
        // callbacks that ListPreloader listens to.
        val preloadSizeProvider = RecyclerToListViewScrollListener(
            ListPreloader(Glide.with(this), adapter, adapter, 10)
        )
        binding.resultList.addOnScrollListener(preloadSizeProvider)

        // Every insertion scrolls back to the first row, so a newly submitted result list starts
        // at its top. Only a LinearLayoutManager is scrolled.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = binding.resultList.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPosition(0)
                }
            }
        })

        // A null list is ignored and the rows already shown stay in place.
        viewModel.cells.observe(this) { cells ->
            if (cells != null) {
                adapter.submitList(cells)
            }
        }
        // Only the Error state is handled here: the keyboard is hidden, then the snackbar from
        // makeSnackbar is shown on the root view.
        viewModel.state.observe(this) { state ->
            if (state == YLPrSearchViewModel.State.Error) {
                hideSoftwareKeyboard()
                makeSnackbar(binding.root).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, so the callback is cleared to keep it from
        // calling into a destroyed screen.
        viewModel.callback = null
    }

    override fun onResume() {
        super.onResume()
        // The search field gets focus on every resume, including the return from another screen,
        // unless a search is loading: the focus would show the history in place of its results.
        if (viewModel.state.value != YLPrSearchViewModel.State.ResultLoading) requestSearchFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While results are shown, back moves focus to the search field and returns false without
        // calling super, so the default back handling is skipped for this press. Other keys and
        // states go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.state.value == YLPrSearchViewModel.State.ResultLoaded) {
            requestSearchFocus()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onCancelClick() {
        finish()
    }

    override fun onResultCountClick() {
        requestSearchFocus()
    }

    override fun redirect(link: YLLink) {
        val intent = Intent()
        // The chosen link's href goes back under EX_TRANSITION_URL with RESULT_OK, which
        // parseActivityResult reads.
        intent.putExtra(EX_TRANSITION_URL, link.href)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun requestSearchFocus() {
        binding.searchBarText.requestFocus()
    }

    /**
     * Does nothing unless the focused view is an EditText. Focus is cleared first, and the second
     * hide with the application window token runs only when the first call returns true.
     */
    override fun hideSoftwareKeyboard() {
        val focusView = currentFocus
        if (focusView is EditText) {
            focusView.clearFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)) {
                inputMethodManager.hideSoftInputFromWindow(focusView.applicationWindowToken, 0)
            }
        }
    }

    class Adapter(val context: Context)
        : ListAdapter<YLPrSearchCell, RecyclerView.ViewHolder>(DiffCallback), ListPreloader.PreloadSizeProvider<String>, ListPreloader.PreloadModelProvider<String> {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            parent.toString()
            // getItemViewType only returns the two known types; any other value falls back to a
            // search-result row.
            val holder = when (viewType) {
                TYPE_SEARCH_RESULT -> PrSearchViewHolder(
                    CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                TYPE_HISTORY -> PrHistoryViewHolder(
                    CellPrHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                else -> PrSearchViewHolder(
                    CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            return holder
        }

        /**
         * Both row bindings take the same YLPrSearchCell; a holder of any other type is left
         * unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PrSearchViewHolder) {
                holder.binding.cell = getItem(position)
            } else if (holder is PrHistoryViewHolder) {
                holder.binding.cell = getItem(position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Used as a value, this when must cover every CellType, so a new cell type will not
            // compile until it is mapped here.
            return when (getItem(position).cellType) {
                YLPrSearchCell.CellType.SEARCH_RESULT -> TYPE_SEARCH_RESULT
                YLPrSearchCell.CellType.HISTORY-> TYPE_HISTORY
            }
        }

        override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
            // Builds the Glide request ListPreloader uses to fetch each URL ahead of display.
            return YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Int.MIN_VALUE)
        }

        override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
            // The size is parsed from the image URL; when it can't be, null is returned and
            // ListPreloader does not preload that image.
            return YLImageUtil.parseImageUrlToSize(context, imageUrl)?.run {
                intArrayOf(width, height)
            }
        }

        override fun getPreloadItems(position: Int): List<String> {
            // Rows with an empty image URL give no preload items.
            val imageUrl = getItem(position).imageUrl.takeIf { it.isNotEmpty() } ?: return emptyList()
            return listOf(imageUrl)
        }

        object DiffCallback : DiffUtil.ItemCallback<YLPrSearchCell>() {
            override fun areItemsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                // Rows are matched by title alone, so two cells with the same title count as one
                // item and differences between them show as a content change.
                return oldItem.title == newItem.title
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                return oldItem == newItem
            }
        }

        companion object {
            private const val TYPE_SEARCH_RESULT = 0
            private const val TYPE_HISTORY = 1
        }
    }

    class PrSearchViewHolder(val binding: CellPrSearchBinding) : RecyclerView.ViewHolder(binding.root)
    class PrHistoryViewHolder(val binding: CellPrHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val EX_REQUEST_URL = "EX_REQUEST_URL"
        private const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        /**
         * The URI goes in as a string under EX_REQUEST_URL, which onCreate reads and splits into
         * link and search word.
         */
        fun createLaunchIntent(context: Context, uri: Uri): Intent {
            return Intent(context, YLPrSearchActivity::class.java).apply {
                putExtra(EX_REQUEST_URL, uri.toString())
            }
        }

        fun parseActivityResult(data: Intent): Uri {
            // A missing extra yields Uri.parse(""), an empty Uri, never null.
            return data.getStringExtra(EX_TRANSITION_URL).let { Uri.parse(it.orEmpty()) }
        }
    }
}
