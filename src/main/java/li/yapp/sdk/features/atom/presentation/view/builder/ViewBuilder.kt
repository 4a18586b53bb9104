/*
 * Declares the single build call that classic atom builders implement to turn a blueprint into an
 * Android View.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import kotlinx.coroutines.CoroutineScope

interface ViewBuilder {

    /**
     * The item D and E builders return the root of a newly inflated binding.
     */
    fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View

}
