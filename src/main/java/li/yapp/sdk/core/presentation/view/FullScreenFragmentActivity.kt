/*
 * Shows one fragment, named by class in the launching intent, full screen with an optional scene
 * transition. The companion start methods put the fragment class name, its arguments and the
 * TransitionAnimation into extras. onCreate reads them back, installs the window transition before
 * setting content, and adds the fragment over a background layout. finish and
 * finishAfterTransition share finishWithTransition so closing plays the return transition, with a
 * timed fallback.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView

internal class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * Serializable so it can travel as an intent extra; onCreate maps each case to the matching
     * android.transition class.
     */
    sealed class TransitionAnimation : Serializable {

        object Fade : TransitionAnimation()

        data class Slide(
            val slideEdge: Int = Gravity.BOTTOM
        ) : TransitionAnimation()

        object Explode : TransitionAnimation()
    }

    companion object {

        @JvmStatic
        fun start(
            activity: Activity,
            fragment: Fragment,
            transitionAnimation: TransitionAnimation? = null,
            sharedElements: List<Pair<View, String>> = emptyList()
        ) {
            // Only the fragment's class and current arguments are sent, and the new activity
            // builds a fresh instance, so state kept outside the arguments is lost.
            start(
                activity = activity,
                fragmentClass = fragment::class.java,
                fragmentArguments = fragment.arguments,
                transitionAnimation = transitionAnimation,
                sharedElements = sharedElements,
            )
        }

        @JvmStatic
        fun start(
            activity: Activity,
            fragmentClass: Class<out Fragment>,
            fragmentArguments: Bundle?,
            transitionAnimation: TransitionAnimation? = null,
            sharedElements: List<Pair<View, String>> = emptyList()
        ) {
            val intent = Intent(activity, FullScreenFragmentActivity::class.java).apply {
                putExtra("fragmentClassName", fragmentClass.name)
                putExtra("fragmentArguments", fragmentArguments)
                putExtra("transitionAnimation", transitionAnimation)
            }

            // Options exist only when an animation is requested; without one, sharedElements are
            // ignored and a null bundle gives a plain launch. Kotlin pairs become androidx Pairs
            // for makeSceneTransitionAnimation.
            val options = transitionAnimation?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
                ).toBundle()
            }

            activity.startActivity(intent, options)
        }
    }

    /**
     * API 33+ uses the typed getSerializable; older versions cast and yield null on a mismatch.
     * Deserializing makes new object instances, so Fade and Explode are swapped for their
     * singletons; a Slide is kept as read.
     */
    private val transitionAnimation: TransitionAnimation? by lazy {
        intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("transitionAnimation", TransitionAnimation::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.get("transitionAnimation") as? TransitionAnimation
            }
        }?.let {
            when (it) {
                is TransitionAnimation.Explode -> TransitionAnimation.Explode
                is TransitionAnimation.Fade -> TransitionAnimation.Fade
                else -> it
            }
        }
    }

    /**
     * Set in onCreate once a transition is installed, so finish goes through
     * finishAfterTransition.
     */
    private var finishWithTransition = false

    /**
     * Saved so a recreated activity gives its container the same id.
     */
    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    override fun finish() {
        if (finishWithTransition) {
            finishAfterTransition()
        } else {
            super.finish()
        }
    }

    override fun finishAfterTransition() {
        // Cleared first because the framework's finishAfterTransition ends by calling finish,
        // which would call back here again while the flag is set.
        finishWithTransition = false

        super.finishAfterTransition()

        // 遷移後もActivityが終了していなければ強制的に終了する
        lifecycleScope.launch(Dispatchers.Main) {
            delay(350)

            if (!isFinishing) {
                // super.finish skips this class's flag check.
                super.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transitionAnimation?.let {
            val transition = when (it) {
                is TransitionAnimation.Fade -> android.transition.Fade()
                is TransitionAnimation.Slide -> android.transition.Slide(it.slideEdge)
                is TransitionAnimation.Explode -> android.transition.Explode()
            }.apply { excludeTarget(android.R.id.statusBarBackground, true) }

            with(window) {
                // Must be requested before setContentView below; one transition serves enter and
                // return, with the status bar background left out.
                requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
                enterTransition = transition
                returnTransition = transition
            }

            finishWithTransition = true
        }

        // Without a class name no content is set; missing arguments become an empty Bundle.
        val fragmentClassName = intent?.getStringExtra("fragmentClassName") ?: ""
        val fragmentArguments = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("fragmentArguments", Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("fragmentArguments") as? Bundle
            }
        } ?: Bundle()

        if (fragmentClassName.isNotEmpty()) {
            //裏に背景色灰色を設定させる
            val content: ViewGroup = FragmentContainerView(this).apply {
                // Reusing the saved id lets the fragment that the fragment manager restores attach
                // to this container; first creation gets a new id.
                id = savedInstanceState?.getInt("containerId", View.NO_ID)?.takeIf { it != View.NO_ID }
                    ?: View.generateViewId()
            }
            containerId = content.id
            // Added first so the background is drawn beneath the container.
            val contentView = FrameLayout(this)
            contentView.addView(View.inflate(this, R.layout.custom_background, null))
            contentView.addView(content)

            setContentView(contentView)
            YLCustomView.customActivityView(this@FullScreenFragmentActivity)

            try {
                val fragment = supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    fragmentClassName
                ).apply {
                    arguments = fragmentArguments
                }

                // On recreation the fragment manager has already restored the fragment, so the
                // replace runs only on first creation.
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction().replace(content.id, fragment).commit()
                }
            } catch (e: Fragment.InstantiationException) {
                // Nothing to do
            }
        }
    }
}
