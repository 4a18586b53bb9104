/*
 * Shows a list of free-layout cells in a dialog and reports how the dialog was closed. newInstance
 * stores the feed as JSON in the arguments, and onCreateDialog parses it back. onCreateDialog then
 * builds a wrapping Flexbox RecyclerView from the view model's cells and wires the close button.
 * While resumed, two collectors listen on shared event streams and close the dialog. onPause stops
 * them and broadcasts a close event with the recorded cancelled flag, and the view model calls
 * back here to hide the keyboard and to follow links.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogFreelayoutBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.usecase.dialog.YLFreeLayoutUseCase
import li.yapp.sdk.view.YLAutoCompleteTextView
import java.util.Objects
import javax.inject.Inject

/**
 * As the view model's Callback, this dialog is passed into the factory, so the view model calls
 * hideSoftwareKeyboard, historyItemClick and redirect here.
 */
internal class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog(), YLFreeLayoutViewModel.Callback {
    companion object {
        internal const val TAG = "YLFreeLayoutDialog"

        /**
         * The feed goes into the arguments Bundle as a JSON string under the "feed" key, because
         * arguments survive fragment recreation; onCreateDialog reads the same key with the same
         * Gson setup.
         */
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog {
            val instance = YLFreeLayoutDialog()
            val args = Bundle()
            val gson = YLGsonUtil.gson()

            args.putString("feed", gson.toJson(feed))
            instance.arguments = args

            return instance
        }
    }

    var bioAdapter: YLBioAdapter? = null
    var feed: YLBioJSON.Feed? = null
    /**
     * Holds the last value passed to closeDialog and stays false until some close path sets it;
     * onPause sends it in the close event.
     */
    var cancelled: Boolean = false
    /**
     * Jobs started in onResume are cancelled and emptied in onPause, so each resume cycle has
     * exactly its own two collectors.
     */
    private val collectJobs = mutableListOf<Job>()

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Yields null while no activity or application is available; the first access after attachment
     * builds the view model with the injected repository. Kotlin's lazy caches the result,
     * including a null from an early access.
     */
    private val viewModel: YLFreeLayoutViewModel? by lazy {
        val activity = activity ?: return@lazy null
        activity.application ?: return@lazy null

        ViewModelProvider(
            this,
            YLFreeLayoutViewModel.Factory(YLFreeLayoutUseCase(searchBarHistoryRepository), this)
        )[YLFreeLayoutViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity it falls back to the default dialog, with no content set.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCanceledOnTouchOutside(false)

        // The title feature has to be requested before setContentView below, so the window is
        // configured first.
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }

        val gson = YLGsonUtil.gson()
        val feedJson = arguments?.getString("feed")
        // Gson returns null for a null JSON string, so a missing "feed" argument leaves feed null
        // and the later entry checks skip their work.
        val feed = gson.fromJson(feedJson, YLBioJSON.Feed::class.java)
        this.feed = feed

        val dialogBinding = DialogFreelayoutBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        activity.executeWithWindowSize({
            val horizontalMargin =
                resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin).toInt()
            (dialogBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = horizontalMargin
                rightMargin = horizontalMargin
            }.let(dialogBinding.root::setLayoutParams)
        })

        // Bio にする
        if (null == bioAdapter) {
            // The adapter is kept on the fragment and reused if the dialog is created again for
            // the same instance.
            bioAdapter = YLBioAdapter(dialog.context)
        }

        dialogBinding.recyclerView.apply {
            // マージンと余白の色を取得
            setBackgroundColor(feed?.entry?.run {
                // For example, a null feed or an empty entry list gives white; otherwise the first
                // entry's category appearance decides the background.
                if (isEmpty()) Color.WHITE else this[0].getCategoryAppearance(context).backgroundColor
            } ?: Color.WHITE)
            // バーは隠す
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // 共有のRecycledViewPoolを使う
            setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
            // List分割を設定する
            layoutManager = FlexboxLayoutManager(activity).apply {
                // ROW with WRAP places cells left to right and starts a new line when the width
                // runs out.
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                // Detached children go back to the shared pool, so other lists using that pool can
                // reuse them.
                recycleChildrenOnDetach = true
            }
            // Adapterを設定する
            adapter = bioAdapter

            viewTreeObserver.addOnPreDrawListener(
                YLFreeLayoutDialogOnCreateDialogClosure1x1x3x2(this, dialogBinding)
            )
        }

        // リストを流しこむ
        feed?.entry?.let { entry ->
            viewModel?.let { bioAdapter?.submitList(it.makeCells(activity, entry)) }
        }

        dialogBinding.closeButton.let {
            it.background = IconUtil.createZabuton(activity, 0f)
            it.setOnClickListener {
                // closeDialog is suspending, so the click launches it in the fragment's lifecycle
                // scope; true marks this close as cancelled.
                lifecycleScope.launch {
                    closeDialog(true)
                }
            }
        }

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Objects.toString(savedInstanceState)

        dialog?.window?.let { window ->
            window.setAttributes(window.attributes?.also {
                // Height is set to fill the parent directly, while width is set only inside the
                // action given to executeWithWindowSize.
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                val action = { it.width = ViewGroup.LayoutParams.MATCH_PARENT }
                activity?.executeWithWindowSize(action)
            })
        }

        activity?.apply {
            feed?.apply {
                // When analytics is missing, a default event named after the feed title is created
                // first; screen tracking then sends that name with the feed id, and nothing is
                // sent if feed is null.
                if (null == analytics) {
                    analytics = YLAnalyticsEvent().apply { screenName = title }
                }
            }?.let { feed ->
                AnalyticsManager.sendScreenTrackingForPopupBio(this, feed.analytics?.screenName, feed.id)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        var context = searchView.context
        // AppCompat views can carry a TintContextWrapper, so it is unwrapped before checking for
        // the hosting Activity.
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second hide, with the application window token, runs only when the first call
            // reports success.
            if (imm.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                imm.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    /**
     * Work switches to Main because dismiss touches the UI and callers include flow collectors;
     * cancelled is stored before dismiss so onPause already sees it.
     */
    internal suspend fun closeDialog(cancelled: Boolean) =
        withContext(Dispatchers.Main) {
            this@YLFreeLayoutDialog.cancelled = cancelled
            this@YLFreeLayoutDialog.dismiss()
        }

    override fun historyItemClick() {
        activity?.let { activity ->
            val currentFocus = activity.currentFocus
            (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            currentFocus?.let(::hideSoftwareKeyboard)
        }
    }

    override fun redirect(link: YLLink) {
        link.toString()

        // An empty href skips redirecting and runs ClickCoroutine instead.
        if (link.href.isNotEmpty()) {
            runBlocking(block = RedirectCoroutine())

            (if (activity is YLMainActivity) activity as YLMainActivity else null)?.also { ylMainActivity ->
                feed?.let { feed ->
                    feed.analytics = feed.analytics ?: YLAnalyticsEvent().apply { screenName = feed.title }
                    // Analytics was just filled in with the feed title as screen name if it was
                    // missing; only categories containing the STAMP value send the prize-detail
                    // event.
                    feed.analytics?.let {
                        if (it.category?.contains(AnalyticsCategory.STAMP.value) == true) {
                            AnalyticsManager.sendEventWeldeTorPrizeDetail(ylMainActivity, it)
                        }
                    }
                }

                // Redirect and stamp analytics happen only when the host activity is a
                // YLMainActivity.
                YLRedirectConfig
                    .from(ylMainActivity)
                    .fakeEntry(link)
                    .redirect()
            }
        } else runBlocking(block = ClickCoroutine())
    }

    override fun onResume() {
        super.onResume()

        // launchWhenStarted suspends collection while the lifecycle is below STARTED; an event on
        // either stream closes the dialog with that event's cancelled flag.
        collectJobs += lifecycleScope.launchWhenStarted {
            EventSingleton.clickedFreeLayout.events.collect(ClickEventCollector(this@YLFreeLayoutDialog))
        }

        collectJobs += lifecycleScope.launchWhenStarted {
            EventSingleton.executedActionUse.events.collect(ActionEventCollector(this@YLFreeLayoutDialog))
        }
    }

    override fun onPause() {
        super.onPause()

        collectJobs.forEach { it.cancel() }
        collectJobs.clear()

        // This runs on every pause, not only on dismissal. runBlocking makes onPause wait until
        // the close event, carrying the last closeDialog flag or false, has been produced.
        runBlocking {
            EventSingleton.closedFreeLayoutDialog.produceEvent(YLCloseFreeLayoutDialogEvent(cancelled))
        }
    }
}
