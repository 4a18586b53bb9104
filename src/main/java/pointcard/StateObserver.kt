/*
 * Observes the card's load state. It drives the loading cover in the binding and hands a loaded
 * card's appearance to the binding and to the fragment's background image and player setup. A
 * failed load is left to the fragment's reload snackbar.
 */
package pointcard

import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * Shows the loading cover while the card loads; a loaded card sets the screen background, its
 * image slideshow and its video; a failed load offers a reload.
 */
class StateObserver(
    private val binding: FragmentPointCardBinding,
    private val fragment: YLPointCardFragment,
) : Observer<YLPointCardViewModel.State> {
    override fun onChanged(value: YLPointCardViewModel.State) {
        when (value) {
            is YLPointCardViewModel.State.Initial -> Unit
            is YLPointCardViewModel.State.Loading -> {
                binding.loadingContainer.visibility = View.VISIBLE
            }
            is YLPointCardViewModel.State.Loaded -> {
                // The cover is hidden before the content is set up, in both the loaded and the
                // error branch.
                binding.loadingContainer.visibility = View.GONE
                val appearance = value.info.appearance
                // The binding shows the background from this appearance.
                binding.backgroundAppearance = appearance
                fragment.setupBackgroundImage(appearance.imageUrls)
                fragment.setupPlayer(appearance.movieUrl)
            }
            is YLPointCardViewModel.State.Error -> {
                binding.loadingContainer.visibility = View.GONE
                // Reload from the snackbar sets the state again.
                fragment.showReloadDataErrorSnackbar()
            }
        }
    }
}
