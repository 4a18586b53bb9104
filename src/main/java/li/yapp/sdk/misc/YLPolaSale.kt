/*
 * isPolaSale compares the sku resource to a fixed code, and onAppBackground finishes the
 * activity's affinity stack.
 */
package li.yapp.sdk.misc

import android.app.Activity
import android.content.Context

import li.yapp.sdk.R

object YLPolaSale {

    fun onAppBackground(activity: Activity) {
        activity.finishAffinity()
    }

    fun isPolaSale(context: Context): Boolean {
        return context.getString(R.string.sku) == "6587637B"
    }

}
