package li.yapp.sdk.di.preview

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-enabled activity for previews
 */
@AndroidEntryPoint
open class ForPreviewHiltFragmentActivity: FragmentActivity() {
}
