/*
 * Dispatches one click listener to one of several owners. The int given at construction picks the
 * action, and the second argument is cast to that owner's type only when a click arrives, so a
 * mismatched pair throws a ClassCastException at click time rather than at construction.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import java.util.Objects
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment

// type selects which owner's click action runs
class ClickHandler(val type: Int, val ins: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 to 4 falls to the video branch, which also needs the clicked
        // view's tag to hold a YLVideoData.Style.
        when (type) {
            0 -> (ins as YLFragmentBaseActivity).getActivity()?.finish()
            1 -> (ins as AtomFragment).viewModel.event(AtomInterface.Event.ReloadContent)
            2 -> (ins as SearchPriceItem).onClick()
            // Nothing happens when no binding is focused or it has no month field.
            3 -> (ins as InputDateComponentItem).focusedBinding?.editMonth?.requestFocus()
            4 -> {
                Objects.toString(v)
                (ins as YLShopListDialog).dismiss()
            }
            else -> (ins as YLVideoFragment).updateContentTabs(v.tag as YLVideoData.Style)
        }
    }

}
