/*
 * Pages through weldetor links in a ViewPager2 with a dot indicator. onCreateView moves any query
 * off the tab link and wires up the adapter and page callback. onResume calls reloadData unless
 * the current page shows a wait dialog, and reloadData fetches the list, takes each entry's first
 * link as a page and redraws the dots. The query goes to the last page's fragment once, after
 * which both the adapter and this fragment drop it.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.rx.request.RequestObservable2
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import li.yapp.sdk.model.gson.YLLink

class YLScrollWeldetorFragment : YLBaseFragment() {

  private var viewPager: ViewPager2? = null
  private var adapter: WeldetorPagerAdapter? = null

  private var layoutInflater: LayoutInflater? = null
  private var pageControl: LinearLayout? = null

  /**
   * The listener sets this back to null once the query is handed out, so a recreated view reparses
   * the already stripped href and finds no query.
   */
  private var query: String? = null

  interface RemoveStampEventQueryListener {
    fun removeStampEventQuery()
  }

  private val removeStampEventQueryListener = object : RemoveStampEventQueryListener {
    override fun removeStampEventQuery() {
      query = null
    }
  }

  val obs = RequestObservable2(YLWeldetorListJSON::class.java)

  /**
   * The adapter holds its own copy of query; createFragment clears both copies, so later calls for
   * the last position pass null.
   */
  class WeldetorPagerAdapter(fragment: Fragment, private var query: String?, private val removeStampEventQueryListener: RemoveStampEventQueryListener) : FragmentStateAdapter(fragment) {
    var links: List<YLLink> = arrayListOf()

    override fun getItemCount(): Int {
      return links.size
    }

    override fun createFragment(position: Int): Fragment {
      val link = links[position]

      // The pending query is handed only once, to the last page.
      if (position == links.size - 1 && query != null) {
        return YLWeldetorFragment.newInstance(link, query).also {
          query = null
          removeStampEventQueryListener.removeStampEventQuery()
        }
      }

      return YLWeldetorFragment.newInstance(link, null)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    this.layoutInflater = inflater
    val view: View = inflater.inflate(R.layout.fragment_scroll_weldetor, container, false)
    viewPager = view.findViewById(R.id.view_pager)
    pageControl = view.findViewById(R.id.page_control)
    if (query == null) {
      // Keep the tab link's query for the weldetor and strip it from the link itself.
      val tabbarUri = Uri.parse(tabbarLink.href)
      val query = tabbarUri.query
      if (query != null) {
        // The href is rewritten only when a query exists; a query a=1 is kept here and dropped
        // from href, so reloadData requests the list without it.
        tabbarLink.href = tabbarUri.buildUpon().clearQuery().toString()
      }
      this.query = query
    }
    val adapter =
      WeldetorPagerAdapter(this, query, removeStampEventQueryListener).also { this.adapter = it }
    viewPager?.adapter = adapter
    viewPager?.isSaveEnabled = false
    viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        setPageControl(position)
      }
    })
    return view
  }

  /**
   * Rebuilds the dots from scratch on each call, with one circle per page and only the selected
   * one given the on drawable. It returns early when detached, because resources needs a host.
   */
  internal fun setPageControl(position: Int) {
    if (activity == null) return

    pageControl?.removeAllViews()
    adapter?.apply {
      val cnt = itemCount
      // With 4 pages, position 3 hides the dots but keeps their space, while position 1 shows four
      // dots with the second one on.
      if (position == cnt - 1) {
        pageControl?.visibility = View.INVISIBLE
      } else {
        pageControl?.visibility = View.VISIBLE

        for (i in 0 until cnt) {
          val imageView: ImageView? =
            layoutInflater?.inflate(
              R.layout.weldetor_page_control_circle, pageControl, false) as ImageView?
          if (i == position && imageView != null) {
            imageView.setImageDrawable(
              ResourcesCompat.getDrawable(
                resources,
                R.drawable.weldetor_page_control_circle_on,
                null))
          }
          pageControl?.addView(imageView)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    val adapter = this.adapter ?: return
    val viewPager = this.viewPager ?: return

    if (adapter.itemCount > 0) {
      val viewPagerCurrentItem = viewPager.currentItem
      // FragmentStateAdapter tags its pages as "f" + position.
      val fragment = childFragmentManager.findFragmentByTag("f" + viewPagerCurrentItem)
        as? YLWeldetorFragment
      // While the current page shows a wait dialog, the reload is skipped and the list stays as it
      // is.
      if (fragment != null && fragment.existsWaitDialog()) {
        return
      }
    }

    // This runs on every other resume, including the first, so the list first loads here rather
    // than in onCreateView.
    reloadData()
  }

  companion object {}

  override fun reloadData() {
    obs.bind(tabbarLink.href, {
      val adapter = this.adapter ?: return@bind
      // Entries without a link are dropped, so there can be fewer pages than entries.
      adapter.links = it.feed.entry.mapNotNull { entry -> entry.link.firstOrNull() }.toMutableList()
      adapter.notifyDataSetChanged()
      // The dots are redrawn because the page count may change without any page selection event.
      setPageControl(viewPager?.currentItem ?: 0)
    }, {})
    requestObservable = obs
  }
}
