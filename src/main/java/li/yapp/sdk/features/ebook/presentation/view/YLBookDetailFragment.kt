/*
 * Shows an e-book feed as a horizontally paged strip of cover images, with a detail panel for the
 * current entry. reloadData requests the feed for the tab's link and adds one inflated page per
 * entry. It then sizes the padding and paging unit so that a page can sit centred on screen, and
 * records the feed title for analytics. Page changes come back through the scroll delegate and
 * call showEntry. That method rewrites the title, summary, authors, category table and read/buy
 * buttons from the cached entries. The binding exists only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.databinding.PagerBookBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.roundToInt

/**
 * [R.layout.fragment_book_detail]でのUIスレッド処理用コントローラ。
 * 
 * @see R.layout.fragment_book_detail
 */
internal class YLBookDetailFragment : YLBaseFragment(), YLHorizontalScrollViewDelegate {
    /**
     * Filled in after each load, from the base class title or else from the NAVIGATION_TITLE
     * argument. It is null until then.
     */
    private var navigationTitle: String? = null

    override fun getNavigationTitle(): String? {
        return this.navigationTitle
    }

    fun setNavigationTitle(title: String?) {
        this.navigationTitle = title
    }

    /**
     * Entries of the last loaded feed. showEntry indexes into this list by page number.
     */
    private var entries: List<YLBookDetailJSON.Entry>? = null

    /**
     * Kept so that onResume can resend screen tracking. It is null until the first successful
     * load.
     */
    private var feedTitle: String? = null
    private var feedId: String? = null


    /**
     * Non-null only between onCreateView and onDestroyView. Response callbacks that run after the
     * view is destroyed find it null, and their view calls do nothing.
     */
    private var binding: FragmentBookDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Styles the detail cells and registers this fragment as the scroll view's delegate, so page
     * changes reach showEntry. Only then does it start loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding?.let { binding ->
            val activity = requireActivity()

            // レイアウトのカスタムを行う
            YLCustomView.customListViewCell(activity, binding.cell)
            YLCustomView.customListViewCellText(activity, binding!!.title)
            YLCustomView.customListViewCellDetailText(activity, binding!!.summary)
            YLCustomView.customListViewCellDetailText(activity, binding!!.author)
            YLCustomView.customListViewCellText(activity, binding!!.authorTitle)

            // デリゲートを設定する
            binding.scrollView.delegate = this
        }

        reloadData()
    }

    /**
     * The page index matches the order in which entries were added to the strip, so it indexes
     * entries directly.
     */
    override fun onHorizontalScrollPageChanged(page: Int) {
        showEntry(page)
    }

    /**
     * Replaces requestObservable with a new request for the tab's link and shows a progress dialog
     * until either callback hides it. On error only the dialog is hidden, and the current content
     * stays.
     */
    override fun reloadData(){
        val href = tabbarLink.href
        requestObservable = RequestObservable(
            href,
            YLBookDetailJSON::class.java,
            { jsonObj: YLBookDetailJSON ->
                hideProgressDialog()
                // Old pages are removed first so that a reload does not duplicate them.
                binding?.scrollContent?.removeAllViews()
                entries = jsonObj.feed.entry

                for (entry in jsonObj.feed.entry) {
                    // Each page is inflated unattached and added explicitly below, in the same
                    // order as entries.
                    val _binding = PagerBookBinding.inflate(layoutInflater, binding?.scrollContent, false)

                    entry.content?.let {
                        YLGlideSupport.with(this).fitCenter(it.src, _binding.imageView)
                    }

                    // 詳細情報をタップしたときの処理を設定
                    entry.link.firstOrNull { it.rel == "alternate"}?.also {
                        _binding.imageView.setOnClickListener {
                            entry.link.firstOrNull { link -> link.rel == "alternate" }
                                ?.sendRequestWithToastWhenFailed(requireActivity())
                        }
                    }

                    // 追加
                    binding?.scrollContent?.addView(_binding.root)
                }
                // The first entry's details are shown before paging is set up, so the panel is
                // filled without waiting for a scroll; nothing is shown if the feed has no entries.
                if (jsonObj.feed.entry.isNotEmpty()) showEntry(0)

                // paddingを0にする
                binding?.scrollContent?.setPadding(0, 0, 0, 0)

                // paging無効
                binding?.scrollView?.enablePaging(0f)

                // コンテンツの横幅を計測する
                binding?.scrollContent?.measure(0, 0)
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the strip's natural
                // width with the padding cleared above. It falls back to 0 if the binding is gone.
                val contentWidth = binding?.scrollContent?.measuredWidth ?: 0

                // 画面の横幅を取得
                val displayMetrics = BaseApplication.getDisplayWidth(activity)

                // コンテンツの横幅の平均
                val pagingUnit = entries?.takeIf { it.isNotEmpty() }?.let {
                    (contentWidth / it.size).toFloat()
                } ?: contentWidth.toFloat()


                // pagingUnit is the average page width: 3 pages totalling 900 px give 300. On a
                // 1080 px screen this padding is (1080 - 300) / 2 = 390 on each side, which lets
                // the first and last pages reach the screen centre.
                val leftPadding = ((displayMetrics - pagingUnit) / 2).roundToInt()

                // サイズを変更
                binding?.scrollContent?.setPadding(leftPadding, 0, leftPadding, 0)

                // paging処理を設定
                binding?.scrollView?.enablePaging(pagingUnit)

                // The base class title is preferred. The NAVIGATION_TITLE argument is used only
                // when that title is null or empty.
                setNavigationTitle(super.getNavigationTitle())
                if (navigationTitle.isNullOrEmpty()) {
                    setNavigationTitle(arguments?.getString("NAVIGATION_TITLE", ""))
                }

                // A missing feed title becomes an empty string, so screen tracking is still sent.
                feedTitle = jsonObj.feed.title ?: ""
                feedId = jsonObj.feed.id
                feedTitle?.let { AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), it, feedId) }

            },
            { error ->
                hideProgressDialog()
            })
        showProgressDialog()
    }

    /**
     * Fills the detail panel from entries[index]. It returns at once if the view has been
     * destroyed.
     */
    private fun showEntry(index: Int) {
        val activity = requireActivity()
        val _binding = binding ?: return
        entries?.get(index).let { entry ->
            _binding.title.text = entry?.title
            _binding.summary.text = entry?.summary

            // When the comma-joined author string is null or empty, both the author value and its
            // label are hidden.
            if (entry?.authorsWithComma(activity).isNullOrEmpty()) {
                _binding.author.visibility = View.GONE
                _binding.authorTitle.visibility = View.GONE
            } else {
                _binding.author.text = entry?.authorsWithComma(activity)
                _binding.author.visibility = View.VISIBLE
                _binding.authorTitle.visibility = View.VISIBLE
            }

            // Right padding, in pixels, between each label and its term.
            val depth = 15

            // テーブルレイアウトを作成する
            val cellLayout = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Rows from earlier pages are cleared from infoTable before this entry's rows are
            // appended.
            _binding.infoTable.removeAllViews()
            // Adds one row per category, with the label on the left and the term on the right. No
            // categories leaves the table empty.
            entry?.category?.forEach {
                val row = TableRow(activity)

                val labelLayout = TableRow.LayoutParams()
                labelLayout.span = 1

                // ラベル項目
                run {
                    val label = TextView(activity)
                    label.text = it.label
                    label.layoutParams = cellLayout
                    label.setPadding(0, 0, depth, 0)
                    YLCustomView.customListViewCellText(activity, label)
                    row.addView(label, labelLayout)
                }

                // タームの項目
                run {
                    val value = TextView(activity)
                    value.text = it.term
                    value.layoutParams = cellLayout
                    YLCustomView.customListViewCellDetailText(activity, value)
                    row.addView(value, labelLayout)
                }

                // テーブルへ追加
                _binding.infoTable.addView(row)
            }

            // The read button uses the first link whose rel is not "via", and the buy button uses
            // the first "via" link. Either button is hidden when its link is absent.
            val readlink = entry?.link?.filterNot { it.rel == "via" }?.firstOrNull()
            val buylink = entry?.link?.firstOrNull { it.rel == "via" }

            if (readlink != null) {
                _binding.buttonRead.visibility = View.VISIBLE
                _binding.buttonRead.text = readlink.title
                _binding.buttonRead.setOnClickListener {
                    // The title is read again from entries at tap time for the tap event.
                    AnalyticsManager.sendTapEventForBookDetail(requireActivity(), entries?.get(index)?.title.orEmpty())
                    readlink.sendRequestWithToastWhenFailed(requireActivity())
                }
            } else {
                _binding.buttonRead.visibility = View.GONE
            }

            if (buylink != null) {
                _binding.buttonBuy.visibility = View.VISIBLE
                _binding.buttonBuy.text = buylink.title
                _binding.buttonBuy.setOnClickListener {
                    buylink.sendRequestWithToastWhenFailed(requireActivity())
                }
            } else {
                _binding.buttonBuy.visibility = View.GONE
            }
        }
    }

    /**
     * Resends screen tracking on each resume after the first successful load. Before that,
     * feedTitle is null and nothing is sent.
     */
    override fun onResume() {
        super.onResume()
        feedTitle?.let { AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), it, feedId) }
    }

    companion object
}
