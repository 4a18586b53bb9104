/*
 * Runs the welcome flow from links passed in the start intent as JSON. The links and the skip flag
 * go to the view model. Each Screen it emits becomes a fragment placed in content_fragment, and
 * EndOfScreen leaves the activity. Back presses do nothing, and calls to finish() advance to the
 * next screen instead of closing. The activity really finishes only in returnToMainActivity, which
 * opens the main activity first unless the intent says it is already running.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {
    companion object {
        /**
         * Links are stored as one Gson JSON string and decoded later by the lazy links property.
         * Both flags default to false.
         */
        fun createStartIntent(
            packageContext: Context,
            links: List<YLLink> = listOf(),
            skipLoadedLink: Boolean = false, // skip if the url already loaded
            showIntroAfterAppLaunched: Boolean = false // force show welcome after app launched
        ): Intent {
            val intent = Intent(packageContext, YLWelcomeActivity::class.java)
            val gson = YLGsonUtil.gson()
            intent.putExtra(BUNDLE_KEY_AVAILABLE_LINKS, gson.toJson(links))
            intent.putExtra(BUNDLE_KEY_SKIP_LOADED_LINK, skipLoadedLink)
            intent.putExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, showIntroAfterAppLaunched)
            return intent
        }

        private const val BUNDLE_KEY_AVAILABLE_LINKS = "BUNDLE_KEY_AVAILABLE_LINKS"
        const val BUNDLE_KEY_SKIP_LOADED_LINK = "BUNDLE_KEY_SKIP_LOADED_LINK"
        private const val BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED =
            "BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED"
    }

    /**
     * Anything that calls finish(), such as a fragment, moves the flow forward instead of closing
     * the activity. Only returnToMainActivity closes it, through super.finish().
     */
    @SuppressLint("MissingSuperCall")
    override fun finish() {
        moveNextScreen()
    }

    lateinit var binding: ActivityWelcomeBinding

    /**
     * When true, returnToMainActivity only closes this screen and does not start the main activity
     * again.
     */
    val alreadyMainActivityLaunched by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, false)
    }

    /**
     * A missing extra gives an empty list, which the view model receives unchanged.
     */
    private val links: List<YLLink> by lazy {
        if (intent.hasExtra(BUNDLE_KEY_AVAILABLE_LINKS)) {
            val gson = YLGsonUtil.gson()
            gson.fromJson(
                intent.getStringExtra(BUNDLE_KEY_AVAILABLE_LINKS),
                object : TypeToken<List<YLLink>>() {}.type
            )
        } else {
            listOf()
        }
    }
    private val skipLoadedLinks by lazy { intent.getBooleanExtra(BUNDLE_KEY_SKIP_LOADED_LINK, false) }
    private val viewModel: WelcomeActivityViewModel by viewModels()

    // Cancel exit by 'back button'
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setup(links, skipLoadedLinks)

        binding = DataBindingUtil.setContentView<ActivityWelcomeBinding>(
            this,
            R.layout.activity_welcome
        )

        // Each emitted Screen maps to a fragment or to null, and null skips the fragment
        // transaction entirely.
        viewModel.screen.observe(this) {
            val fragment = when (it) {
                is WelcomeActivityViewModel.Screen.Web -> {
                    YLWelcomeWebFragment.createInstance(it.pageLinks)
                }
                is WelcomeActivityViewModel.Screen.Native -> {
                    // A placeholder entry is built from the link URL. Its JSON and its first
                    // link's JSON are added to the router's argument bundle under "entry" and
                    // "link". If the router gives no bundle, the fragment gets null arguments.
                    val entry = YLCommonEntry.makeFakeEntry(it.linkUrl)
                    val router = YLRouter.getFragmentClassWithArgument(this, it.linkUrl)
                    // With no route or no fragment class for the URL, nothing replaces the current
                    // fragment.
                    if (router != null) {
                        router.let {
                            if (it.first != null) {
                                supportFragmentManager.fragmentFactory.instantiate(
                                    classLoader,
                                    it.first!!.name
                                ).also { instance ->
                                    instance.arguments = it.second?.apply {
                                        putString("entry", YLGsonUtil.gson().toJson(entry))
                                        putString("link", YLGsonUtil.gson().toJson(entry.link.first()))
                                    }
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
                // Starts or skips the main activity and closes this one, so no fragment is shown.
                WelcomeActivityViewModel.Screen.EndOfScreen -> {
                    returnToMainActivity()
                    null
                }
            }

            fragment?.let { frag ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, frag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (application as? BaseApplication)?.let { baseApp ->
            if (baseApp.isTabbarWarning) {
                // The flag is cleared before showing, so the warning appears only once per raised
                // flag.
                baseApp.isTabbarWarning = false

                // The snackbar is declared before it is assigned so the action callback can
                // dismiss this same instance.
                var snackbar: Snackbar? = null
                snackbar = this@YLWelcomeActivity.makeNetworkWarningSnackbar(
                    baseApp,
                    binding.root,
                    SnackbarWarningTarget.TAB_BAR
                ) {
                    if (it.id == com.google.android.material.R.id.snackbar_action) {
                        snackbar?.dismiss()
                    }
                }

                snackbar?.show()
            }
        }
    }

    /**
     * The view model then emits the next Screen, which the observer in onCreate renders.
     */
    fun moveNextScreen() {
        viewModel.moveNextScreen()
    }

    /**
     * A non-null uri replaces this intent's data before the intent is passed to YLSplashActivity
     * to build the main activity intent.
     */
    fun returnToMainActivity(uri: Uri? = null) {
        if (alreadyMainActivityLaunched.not()) {
            uri?.let { intent?.data = it }
            startActivity(
                YLSplashActivity.createMainActivityIntent(
                    this,
                    intent,
                    true
                )
            )
        }
        // super.finish() is needed because the overridden finish() would call moveNextScreen again
        // instead of closing.
        super.finish()
    }
}
