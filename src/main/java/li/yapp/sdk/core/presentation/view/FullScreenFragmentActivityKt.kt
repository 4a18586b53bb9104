/*
 * Launches FullScreenFragmentActivity through an ActivityResultLauncher, so the caller receives
 * its result, writing the same extras the activity's companion start methods write. The first
 * overload takes a fragment instance and forwards its class and arguments; the second builds the
 * intent and options.
 */
@file:JvmName("FullScreenFragmentActivityKt")

package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

internal fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
    activity: Activity,
    fragment: Fragment,
    transitionAnimation: FullScreenFragmentActivity.TransitionAnimation? = null,
    sharedElements: List<Pair<View, String>> = emptyList()
) {
    launchFullScreenFragmentActivity(
        activity = activity,
        fragmentClass = fragment::class.java,
        fragmentArguments = fragment.arguments,
        transitionAnimation = transitionAnimation,
        sharedElements = sharedElements
    )
}

internal fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
    activity: Activity,
    fragmentClass: Class<out Fragment>,
    fragmentArguments: Bundle?,
    transitionAnimation: FullScreenFragmentActivity.TransitionAnimation? = null,
    sharedElements: List<Pair<View, String>> = emptyList()
) {
    val intent = Intent(activity, FullScreenFragmentActivity::class.java).apply {
        putExtra("fragmentClassName", fragmentClass.name)
        putExtra("fragmentArguments", fragmentArguments)
        putExtra("transitionAnimation", transitionAnimation)
    }

    // Unlike the companion start, these options go to launch as an object, not a Bundle. With no
    // animation the options are null and sharedElements are not used.
    val activityOptions = transitionAnimation?.let {
        ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *sharedElements.map { p -> androidx.core.util.Pair(p.first, p.second) }.toTypedArray()
        )
    }

    launch(intent, activityOptions)
}
