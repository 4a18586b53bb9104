package li.yapp.sdk.di.preview

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-enabled activity for previews
 */
@AndroidEntryPoint
open class ForPreviewHiltFragmentActivity: Hilt_ForPreviewHiltFragmentActivity() {
}
