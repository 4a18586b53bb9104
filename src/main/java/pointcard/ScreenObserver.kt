/*
 * Observes the view model's screen events and turns each into a navigation step through the
 * fragment. It shows a bottom sheet dialog for a link, redirects through the router, or launches
 * the full-screen page through the fragment's launcher. Exit finishes the activity or plays the
 * close transition of the card's root. Not logged in leads to the login page, after a message
 * dialog when there is text.
 */
package pointcard

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.view.dialog.YLFragmentBaseBottomSheetDialog

/**
 * Carries out the point card's screen changes: a bottom sheet or a full-screen page for a tapped
 * cell, another app for a launch link, the close animation or an immediate exit, and the login page
 * when the member is not logged in.
 */
class ScreenObserver(private val fragment: YLPointCardFragment) : Observer<YLPointCardViewModel.Screen> {
    override fun onChanged(value: YLPointCardViewModel.Screen) {
        when (value) {
            is YLPointCardViewModel.Screen.PointCard -> Unit
            is YLPointCardViewModel.Screen.BottomSheet -> {
                // The sheet answers on the parent manager under REQUEST_KEY_REDIRECT_TRANSITION,
                // which the card listens to.
                YLFragmentBaseBottomSheetDialog.newInstance(value.link.url)
                    .show(fragment.parentFragmentManager, YLFragmentBaseBottomSheetDialog::class.java.simpleName)
            }
            is YLPointCardViewModel.Screen.AppLaunch -> {
                // This is the only branch that reports the finished transition itself.
                YLRouter.redirectToUrl(fragment, value.link.url, false)
                fragment.viewModel.onTransitionFinished()
            }
            is YLPointCardViewModel.Screen.FullScreen -> {
                // The URL is wrapped as the href of a stand-alone common entry and sent to the
                // full-screen activity as JSON under "entry".
                val entry = YLCommonEntry.makeFakeEntry(YLLink().apply { href = value.link.url })
                val intent = Intent(fragment.requireContext(), YLPointCardFullScreenActivity::class.java)
                    .putExtra("entry", YLGsonUtil.gson().toJson(entry))
                // With no launcher, nothing is launched.
                fragment.pageLauncher?.launch(intent)
            }
            is YLPointCardViewModel.Screen.Exit -> {
                // Immediate exit skips the animation and finishes the activity.
                if (value.immediately) {
                    fragment.activity?.finish()
                } else {
                    fragment.binding?.root?.apply {
                        // The root's transition is switched to end_open → end_close and run to its
                        // end. With no binding, nothing happens.
                        setTransition(R.id.end_open, R.id.end_close)
                        transitionToEnd()
                    }
                }
            }
            is YLPointCardViewModel.Screen.NotLoggedIn -> {
                // A message is read first: its OK opens the login page.
                if (value.errorMessage.isNotEmpty()) {
                    // OK is the only button; the second label is empty. The dialog goes in the
                    // child fragment manager.
                    YLMessageDialog.newInstance(value.errorMessage, fragment.getString(android.R.string.ok), "")
                        .apply { positiveClickListener = View.OnClickListener { fragment.transitionToLogin(value.authInfo) } }
                        .show(fragment.childFragmentManager, "")
                } else {
                    // With no message to show, the login page opens at once.
                    fragment.transitionToLogin(value.authInfo)
                }
            }
        }
    }
}
