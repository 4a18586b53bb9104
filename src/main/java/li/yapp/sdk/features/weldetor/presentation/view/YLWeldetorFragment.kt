package li.yapp.sdk.features.weldetor.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.listeners.PagerPageSelectRunnable
import app.listeners.AtomWeldetorPrizeClickListener
import app.listeners.AuthWeldetorClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorResultJSON
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * One page of the stamp card: its header, the grid of stamp slots (a stamped slot shows its stamp,
 * a slot with a prize link opens the prize), the history and the footer, and a button that scans a
 * stamp code. A stamp is acquired with the query of a stamp link (given to the page, or read from
 * a scanned code): the card's URL is requested with it, each notice of the result is shown in
 * turn, and the page reloads. While a free layout dialog opened by the card is up, the pending
 * notices wait for it to close.
 */
class YLWeldetorFragment : YLBaseFragment() {

    companion object {
        private const val ARGS_QUERY = "weldetor_query"
        private const val REQUEST_CODE_BARCODE = 2
        private const val TAG_MESSAGE_DIALOG = "weldetor_message"

        fun newInstance(link: YLLink, query: String?): YLWeldetorFragment = YLWeldetorFragment().apply {
            arguments = Bundle().apply {
                putString("link", YLGsonUtil.gson().toJson(link))
                putString(ARGS_QUERY, query)
            }
        }
    }

    /** True while a dialog opened from the card is up; pending actions wait for it. */
    @JvmField
    var waitRedirected = false

    private val pendingActions = ArrayDeque<() -> Unit>()
    private var pendingQuery: String? = null
    private var adapter: MyAdapter? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingQuery = arguments?.getString(ARGS_QUERY)
        lifecycleScope.launch {
            EventSingleton.closedFreeLayoutDialog.events.collect { event ->
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, CloseDialogEmitter(this@YLWeldetorFragment, event, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_weldetor, container, false)
        val adapter = MyAdapter(this).also { this.adapter = it }
        view.findViewById<RecyclerView>(R.id.stamp_list).apply {
            layoutManager = GridLayoutManager(context, 5)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
        view.findViewById<View>(R.id.scan_button)
            .setOnClickListener(AuthWeldetorClickListener(2, requireContext(), this))
        rootView = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun reloadData() {
        val query = pendingQuery
        if (query != null) {
            pendingQuery = null
            stamp(query)
        } else {
            load()
        }
    }

    private fun load() {
        requestObservable = RequestObservable(
            tabbarLink.href,
            YLWeldetorJSON::class.java,
            { json -> show(json.feed) },
            { showReloadDataErrorSnackbar() }
        )
    }

    private fun show(feed: YLWeldetorJSON.Feed) {
        val view = rootView ?: return
        activity?.let { AnalyticsManager.sendScreenTrackingForWeldeTor(it, feed.title, feed.id) }
        bindSection(view.findViewById(R.id.header_image), view.findViewById(R.id.header_title), view.findViewById(R.id.header_summary), feed.header)
        bindSection(null, view.findViewById(R.id.history_title), view.findViewById(R.id.history_summary), feed.history)
        bindSection(view.findViewById(R.id.footer_image), view.findViewById(R.id.footer_title), view.findViewById(R.id.footer_summary), feed.footer)
        val columns = feed.appearance.columnNumber.takeIf { it > 0 } ?: 5
        (view.findViewById<RecyclerView>(R.id.stamp_list).layoutManager as? GridLayoutManager)?.spanCount = columns
        adapter?.setEntries(feed.entry)
    }

    private fun bindSection(image: ImageView?, title: TextView, summary: TextView, header: YLWeldetorJSON.Header?) {
        val context = context ?: return
        image?.let {
            val src = header?.content?.src.orEmpty()
            it.visibility = if (src.isEmpty()) View.GONE else View.VISIBLE
            if (src.isNotEmpty()) YLImageUtil.setImageWithUri(context, it, src)
        }
        title.text = header?.title.orEmpty()
        title.visibility = if (header?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        summary.text = header?.summary.orEmpty()
        summary.visibility = if (header?.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        val link = header?.link?.firstOrNull { HrefPresentPredicate.instance.invoke(it) as Boolean }
        val target = image ?: title
        if (link != null) {
            target.setOnClickListener { YLRedirectConfig.from(this).fakeEntry(link).redirect() }
        } else {
            target.setOnClickListener(null)
        }
    }

    /** Acquires the stamp the query names, then reloads the page. */
    private fun stamp(query: String) {
        val href = tabbarLink.href
        val url = href + (if (href.contains("?")) "&" else "?") + query
        requestObservable = RequestObservable(
            url,
            YLWeldetorResultJSON::class.java,
            { result ->
                result.feed.notice.forEach { notice ->
                    pendingActions.addLast { showNotice(notice.title, notice.summary.orEmpty()) }
                }
                // A free layout link in the result is opened first; the notices follow once its
                // dialog is closed.
                val dialogLink = result.feed.link.firstOrNull {
                    (JsonLinkPredicate.instance.invoke(it) as Boolean) && (HrefPresentPredicate.instance.invoke(it) as Boolean)
                }
                if (dialogLink != null) {
                    waitRedirected = true
                    YLRedirectConfig.from(this).fakeEntry(dialogLink).redirect()
                }
                pendingActions.addLast { load() }
                handlePendingActions()
            },
            { showStampedErrorDialog() }
        )
    }

    private fun showNotice(title: String?, message: String) {
        val dialog = YLMessageDialog.newInstance(title, message, getString(android.R.string.ok))
        dialog.positiveClickListener = View.OnClickListener { handlePendingActions() }
        dialog.isCancelable = false
        dialog.show(childFragmentManager, TAG_MESSAGE_DIALOG)
    }

    /** Runs the pending actions in order; a notice shown waits for its dialog to be closed. */
    fun handlePendingActions() {
        while (!waitRedirected && isAdded) {
            val action = pendingActions.removeFirstOrNull() ?: return
            action()
            // A notice's dialog is only committed; it is found once the commit has run.
            childFragmentManager.executePendingTransactions()
            if (childFragmentManager.findFragmentByTag(TAG_MESSAGE_DIALOG) != null) return
        }
    }

    /** True while a dialog of the card is up or awaited, so the pages must not reload under it. */
    fun existsWaitDialog(): Boolean =
        waitRedirected || childFragmentManager.findFragmentByTag(TAG_MESSAGE_DIALOG) != null

    fun showStampedErrorDialog() {
        if (!isAdded) return
        YLMessageDialog.newInstance(getString(R.string.weldetor_stamp_error), getString(android.R.string.ok))
            .show(childFragmentManager, TAG_MESSAGE_DIALOG)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_BARCODE || resultCode != Activity.RESULT_OK) return
        val code = data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
        val query = code?.let { Uri.parse(it).query }
        if (query.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post(PagerPageSelectRunnable(R.string.weldetor_invalid_code, 1, this))
        } else {
            pendingQuery = query
        }
    }

    /**
     * Stamp slots of the card: the slot's background, its stamp once stamped, and its badge; a
     * slot with a link opens the prize.
     */
    class MyAdapter(@JvmField val hostFragment: YLBaseFragment) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        private var entries: List<YLWeldetorJSON.Entry> = emptyList()

        fun setEntries(entries: List<YLWeldetorJSON.Entry>) {
            this.entries = entries
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_weldetor_stamp, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = entries[position]
            val context = holder.itemView.context
            val image = entry.image
            holder.background.setImageDrawable(null)
            if (image.background.src.isNotEmpty()) YLImageUtil.setImageWithUri(context, holder.background, image.background.src)
            val stamped = StampImagePredicate.instance.invoke(entry) as Boolean
            holder.stamp.visibility = if (stamped) View.VISIBLE else View.GONE
            if (stamped) YLImageUtil.setImageWithUri(context, holder.stamp, image.stamp.src)
            holder.badge.visibility = if (image.badge.src.isNotEmpty()) View.VISIBLE else View.GONE
            if (image.badge.src.isNotEmpty()) YLImageUtil.setImageWithUri(context, holder.badge, image.badge.src)
            val prize = entry.link.firstOrNull()?.takeIf { HrefPresentPredicate.instance.invoke(it) as Boolean }
            holder.itemView.setOnClickListener(if (prize != null) AtomWeldetorPrizeClickListener(1, entry, this) else null)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val background: ImageView = view.findViewById(R.id.stamp_background)
            val stamp: ImageView = view.findViewById(R.id.stamp_image)
            val badge: ImageView = view.findViewById(R.id.stamp_badge)
        }
    }
}
