/*
 * Lets code without an activity reference start an activity for a result and receive it through a
 * callback class. setup must run on the Application before activities are created, because each
 * ComponentActivity gets its StartActivityForResult launcher in onActivityCreated, before it
 * starts. startActivityForResult records the callback class under the resumed activity's class
 * name and launches through that activity's launcher. When the result arrives, a new instance is
 * built through its no-argument constructor, given the activity and result, and the entry is
 * removed. One pending class is kept per activity class, so a second launch replaces the first.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.SoftReference
import java.util.WeakHashMap

class AnywhereActivityResultLauncher {

    /**
     * Tracks the last resumed activity; it is cleared when that activity is destroyed.
     */
    private var activityReference = SoftReference<Activity?>(null)

    /**
     * Weak keys let a launcher go once its activity is collected; entries are also removed on
     * destroy.
     */
    private val resultLaunchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

    // Callback class to instantiate when a result arrives, keyed by the launching activity's class name
    private val pendingCallbackClasses = HashMap<String, Class<out AnywhereActivityResultCallback>>()

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Other activities get no launcher, so launches from them do nothing.
                    if (activity is ComponentActivity) {
                        val activityName = activity.javaClass.name
                        val resultLauncher =
                            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                                pendingCallbackClasses[activityName]?.let { callbackClass ->
                                    callbackClass.getDeclaredConstructor()?.newInstance()?.let { callback ->
                                        callback.onActivityResult(activity, result)
                                    }
                                }
                                // Runs after every result, including cancelled ones, even if no
                                // callback class was pending.
                                pendingCallbackClasses.remove(activityName)
                            }
                        resultLaunchers[activity] = resultLauncher
                    }
                }

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {
                    activityReference = SoftReference(activity)
                }

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    resultLaunchers.remove(activity)
                    if (activityReference.get() == activity) {
                        activityReference.clear()
                    }
                }
            }
        )
    }

    fun startActivityForResult(
        intent: Intent,
        callbackClass: Class<out AnywhereActivityResultCallback>
    ) {
        // With no resumed activity known, the request is dropped silently.
        val activity = activityReference.get() ?: return
        pendingCallbackClasses[activity.javaClass.name] = callbackClass
        // A missing launcher leaves the callback class pending with nothing launched.
        val resultLauncher = resultLaunchers[activity]
        resultLauncher?.launch(intent)
    }
}
