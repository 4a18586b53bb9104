/*
 * Shows a review prompt in a bottom-sheet themed dialog. newInstance stores the trigger type in
 * the arguments, and the viewModel delegate reads it back to build the view model through the
 * injected assisted factory. If the fragment is created any other way, the type defaults to
 * NOTHING. onViewCreated binds the inflated layout to the view model and starts the observer
 * coroutine.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
class YappliReviewDialogFragment: Hilt_YappliReviewDialogFragment() {

    @Inject
    internal lateinit var assistedFactory: YappliReviewDialogViewModel.ViewModelAssistedFactory
    internal val viewModel: YappliReviewDialogViewModel by viewModels {
        // A missing or wrongly typed argument falls back to NOTHING.
        val type = arguments?.getSerializable(KEY_USED_TRIGGER_TYPE_NAME) as? ReviewTrigger.Type ?: ReviewTrigger.Type.NOTHING
        YappliReviewDialogViewModel.provideFactory(this, assistedFactory, type)
    }
    /**
     * Null until onCreateView runs.
     */
    internal var binding: FragmentYappliReviewDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle owner lets the LiveData expressions in the layout update the views.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // Each new view starts unsent, even after recreation.
        binding?.isSent = false
        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text = getString(R.string.review_thanks_description, getString(R.string.app_name))
        // The coroutine is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            reviewObserverCoroutine(this@YappliReviewDialogFragment)
        }
    }

    companion object {
        private const val KEY_USED_TRIGGER_TYPE_NAME = "usedTriggerTypeName"
        fun newInstance(usedTriggerType: ReviewTrigger): YappliReviewDialogFragment {
            return YappliReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    // Only the trigger's type enum is stored, not the whole trigger.
                    this.putSerializable(KEY_USED_TRIGGER_TYPE_NAME, usedTriggerType.type)
                }
            }
        }
    }
}
