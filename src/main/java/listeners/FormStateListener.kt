/*
 * Observes the form view model's state and sets the visibility of the plain progress bar, the
 * blurred sending overlay and the form content from it. Error states then show a snackbar through
 * the fragment's activity.
 */
package listeners

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Shows the form's loading and sending state: a plain progress while the layout loads, a blurred
 * one over the form while the input is sent, and a snackbar for errors.
 */
internal class FormStateListener(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val view: View,
) : Observer<Form2ViewModel.State> {

    override fun onChanged(state: Form2ViewModel.State) {
        // Every other state hides this bar, so leaving the loading state always removes it.
        binding.progressBar.visibility =
            if (state is Form2ViewModel.State.LayoutLoading) View.VISIBLE else View.GONE
        val sending = state is Form2ViewModel.State.InputValueSending
        // The blur and its progress bar switch together.
        binding.progressBlur.visibility = if (sending) View.VISIBLE else View.GONE
        binding.progressBarBlur.visibility = if (sending) View.VISIBLE else View.GONE
        // The content stays hidden until a layout has been loaded.
        binding.formContentRoot.visibility = when (state) {
            is Form2ViewModel.State.LayoutLoading, is Form2ViewModel.State.LayoutLoadError -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // A fragment with no activity still gets the visibility changes, but no snackbar.
        val activity = fragment.activity ?: return
        when (state) {
            is Form2ViewModel.State.LayoutLoadError -> {
                // The layout is requested again from the snackbar's action.
                activity.makeSnackbar(view, activity.getString(R.string.form2_message_layout_load_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.form2_retry) { fragment.viewModel.retryLoadingLayout() }
                    .show()
            }
            is Form2ViewModel.State.InputValueSendError -> {
                // A send error gives the message from the state for a long duration, with no
                // action.
                activity.makeSnackbar(view, state.errorMessage, Snackbar.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }
}
