/*
 * Any click on the action asks the fragment's view model to reload; the clicked view may be null
 * and is not read.
 */
package callbacks

import android.view.View
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Reload action of the photo frame's request error snackbar (lambda id 3): the frames are
 * requested again.
 */
class SnackbarActionListener(
    private val id: Int,
    private val fragment: YLPhotoFrameFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.reloadData()
    }
}
