/*
 * Reads the tapped position against the list adapter's items and either starts YLWebActivity from
 * the hosting fragment or hands the entry to YLRedirectConfig. Taps are ignored when the adapter
 * is of another type, the fragment has no activity or the item is missing.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.view.activity.YLWebActivity

/**
 * Taps on the legal list: an entry opens its link through the router, the extra last row opens
 * the licence page (YLWebActivity type 1).
 */
class LegalItemClickListener(private val fragment: YLLegalFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = parent?.adapter as? YLLegalFragment.LegalListAdapter ?: return
        // The row at index equal to the item count is the one after the entries. For example, with
        // 3 entries, positions 0 to 2 redirect and position 3 opens the page.
        if (position == adapter.listItems.size) {
            val activity = fragment.activity ?: return
            fragment.startActivity(Intent(activity, YLWebActivity::class.java).putExtra("type", 1))
        } else {
            val entry = adapter.getItem(position) ?: return
            YLRedirectConfig.from(fragment).entry(entry).redirect()
        }
    }
}
