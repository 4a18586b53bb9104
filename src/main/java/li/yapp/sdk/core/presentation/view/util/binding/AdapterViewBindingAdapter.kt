/*
 * Lets layouts set an AdapterView's item-selected listener through data binding; a null value
 * clears any listener already set.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.Adapter
import android.widget.AdapterView
import androidx.databinding.BindingAdapter

@BindingAdapter("onItemSelectedListener")
fun <T : Adapter?> AdapterView<T>.itemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
    onItemSelectedListener = listener
}
