package li.yapp.sdk

import android.app.Activity
import android.content.ContextWrapper

/**
 * The context the pending requests of the request cache are processed in: the activity that has
 * just been created and is at least started.
 */
class RequestCacheProcessingContext(val activity: Activity) : ContextWrapper(activity)
