/*
 * Sets the refresh listener of a SwipeRefreshLayout from data binding; a null listener leaves the
 * current one in place.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("onRefreshListener")
fun SwipeRefreshLayout.bindingOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
    listener?.also { setOnRefreshListener(it) }
}
