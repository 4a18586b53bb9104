/*
 * Pairs each error kind with the title and message string resources that createFragmentErrorView
 * shows. NetworkError uses the offline strings.
 */
package li.yapp.sdk.core.presentation.extension

import li.yapp.sdk.R

enum class FragmentErrorViewErrorType(
    val titleResId : Int,
    val messageResId : Int
) {
    NetworkError(
        R.string.fragment_error_view_offline_title,
        R.string.fragment_error_view_offline_message
    ),
    ServerError(
        R.string.fragment_error_view_server_error_title,
        R.string.fragment_error_view_server_error_message
    )
}
