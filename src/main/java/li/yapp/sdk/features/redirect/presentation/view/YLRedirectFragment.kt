/*
 * Hosts an empty screen that resolves its tab link to a redirect target and then navigates there.
 * On each resume it asks the view model to reload with the tab bar link's href. The view model
 * answers through the Callback interface, either with a location to redirect to or with a request
 * to show the reload error snackbar. The fragment registers itself as the callback in onCreate and
 * clears it in onDestroy.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule

/**
 * リダイレクト処理を行うFragment
 */
class YLRedirectFragment : YLBaseFragment(), YLRedirectViewModel.Callback {

    companion object {
        const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
        const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"
    }

    private val isInScrollMenu: Boolean by lazy {
        arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
    }

    /**
     * Built lazily from the activity's application. It stays null if first read while there is no
     * activity, and then every viewModel call in this class does nothing.
     */
    private val viewModel: YLRedirectViewModel? by lazy {
        activity?.application?.let { application ->
            val service = YLRetrofitModule.createYLService(application, false)
            val repository = YLRedirectRepository(service)
            val factory = YLRedirectViewModel.Factory(repository)
            ViewModelProvider(this, factory).get(YLRedirectViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.callback = this
    }

    // An empty screen, which the redirect error and reload snackbars are shown from.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.callback = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun redirect(location: String) {
        // Marks the next screen as reached by redirect and passes on this fragment's visibility
        // hint and scroll-menu flag, under the same key the flag was read from.
        val bundle = Bundle().also {
            it.putBoolean(BUNDLE_KEY_IS_FROM_REDIRECT, true)
            it.putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
            it.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
        }
        YLRedirectConfig.from(this)
            .fakeEntry(location)
            .bundle(bundle)
            .skipBackstack()
            .build()
            .redirect()
            .also {
                // An error result shows its message in a snackbar on this view, while success
                // needs nothing more here.
                if (it is YLRouterRedirectResult.Error) {
                    // リダイレクトエラー時はスナックバーを表示する
                    activity?.let { activity ->
                        activity.makeSnackbar(requireView(), it.errorMessage.get(activity)).show()
                    }
                }
            }
    }

    override fun reloadData() {
        super.reloadData()
        viewModel?.reloadData(tabbarLink.href)
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }
}
