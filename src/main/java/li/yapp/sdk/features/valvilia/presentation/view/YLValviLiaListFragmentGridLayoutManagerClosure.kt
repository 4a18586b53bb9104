/*
 * Grid layout manager created with one column and with predictive item animations switched off.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class YLValviLiaListFragmentGridLayoutManagerClosure(
    context: Context,
) : GridLayoutManager(context, 1) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
