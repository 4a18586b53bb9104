/*
 * RecyclerView view holder around a TextView that adds no state or binding logic.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure(
    view: TextView,
) : RecyclerView.ViewHolder(view)
