/*
 * Renders an atom page into a plain full-size FrameLayout and renders it again each time the view
 * model's blueprint flow emits. The view model is keyed by the page id from the arguments.
 * onCreate registers the intent-sender launcher and passes it, with the injected permission
 * manager, to the view model before any view exists. Each blueprint is built by the builder
 * registered for its exact class and swapped in over the current content.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * Screen of one atom page: it shows whatever blueprint the view model holds (loading, error or the
 * page itself), building the views through the builder registered for the blueprint's class.
 */
class AtomFragment : Hilt_AtomFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var viewModelFactory: AtomViewModel.Factory

    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>

    /**
     * A missing argument yields an empty page id rather than null.
     */
    private val pageId: String
        get() = arguments?.getString(ARGS_TAB_BAR_ID).orEmpty()

    val viewModel: AtomViewModel by viewModels {
        AtomViewModel.provideFactory(viewModelFactory, pageId)
    }

    private lateinit var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment is started, hence
        // onCreate.
        activityResultLauncher = registerForSynchronousActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            lifecycleScope
        )
        viewModel.setUpLocationManager(permissionManager, activityResultLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as FrameLayout
        // Collection is tied to the view lifecycle scope, so it ends with the view and starts
        // again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewBlueprint.collect { blueprint -> showBlueprint(root, blueprint) }
        }
    }

    // The new view is added on top first and the old ones are removed afterwards, so the screen
    // never flashes empty between two states.
    private fun showBlueprint(root: FrameLayout, blueprint: ViewBlueprint) {
        // The lookup uses the blueprint's exact runtime class; a blueprint with no registered
        // builder leaves the current screen as it is.
        val builder = builders[blueprint.javaClass]?.get() ?: return
        val view = builder.build(
            blueprint,
            root,
            0,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT),
            viewLifecycleOwner.lifecycleScope,
            viewModel
        )
        // The children are captured before addView, so the list holds only the views being
        // replaced.
        val oldViews = (0 until root.childCount).map { root.getChildAt(it) }
        root.addView(view)
        // Each removal is posted, so it runs after the new view is attached.
        oldViews.forEach { root.post(ViewRemovalTask(root, it)) }
    }

    companion object {
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
    }
}
