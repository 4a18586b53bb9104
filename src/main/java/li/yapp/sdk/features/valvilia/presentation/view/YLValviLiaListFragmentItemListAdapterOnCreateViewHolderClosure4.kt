/*
 * RecyclerView view holder around any view that adds no fields or behavior.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure4(
    view: View,
) : RecyclerView.ViewHolder(view)
