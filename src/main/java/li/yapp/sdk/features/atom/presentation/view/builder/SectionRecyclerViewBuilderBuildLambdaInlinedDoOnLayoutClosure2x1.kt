/*
 * Defers building the adapter until the RecyclerView's first layout. The listener removes itself
 * and creates a new Adapter from the builder. It then launches a collector on Dispatchers.Default
 * in the given scope to feed that adapter the blueprint's sections, and sets the adapter on the
 * RecyclerView right after the launch.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SectionRecyclerViewBuilderBuildLambdaInlinedDoOnLayoutClosure2x1(
    private val recyclerView: RecyclerView,
    private val builder: SectionRecyclerViewBuilder,
    private val scope: CoroutineScope,
    private val atom: AtomInterface,
    private val blueprint: SectionRecyclerViewBlueprint,
    private val layoutView: RecyclerView
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        i: Int, i2: Int, i3: Int, i4: Int,
        i5: Int, i6: Int, i7: Int, i8: Int
    ) {
        view.removeOnLayoutChangeListener(this)

        val newAdapter = builder.Adapter(recyclerView, scope, atom)

        scope.launch(
            Dispatchers.Default,
            block = BuildCollector(recyclerView, layoutView, blueprint, newAdapter, builder)
        ).apply {
            // Cell lists are submitted on the main thread, which this callback occupies, so the
            // adapter is attached before any list reaches it.
            recyclerView.adapter = newAdapter
        }
    }
}
