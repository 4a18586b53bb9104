/*
 * Reports analytics events through a replaceable implementation whose base methods all do nothing.
 * The companion object finds the real implementation once, by loading a class by name through
 * reflection and calling its no-argument primary constructor. It keeps whichever instance it gets,
 * and its static forwarders send each call to that instance. When the class is absent or is not a
 * YLAppsFlyer, the no-op base is used, so callers never need to check whether tracking exists.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

open class YLAppsFlyer {
    open fun setup(application: Application) {}

    open fun dispose(application: Application) {}

    open fun sendScreenEvent(context: Context, screenName: String) {}

    open fun sendWebViewEvent(context: Context, url: String?) {}

    open fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {}

    open fun sendPurchaseEvent(
        context: Context,
        productId: String?,
        price: String?,
        currency: String?,
        transactionId: String?
    ) {}

    companion object {
        /**
         * Filled on the first getInstance call and reused for every later call.
         */
        private var instance: YLAppsFlyer? = null

        fun getInstance(): YLAppsFlyer {
            if (instance == null) {
                instance = try {
                    val cls = Class.forName("li.yapp.appsflyer.YLAppsFlyerModule").kotlin
                    // A null primaryConstructor leaves obj null, so the fallback below applies; a
                    // constructor that needs arguments throws and lands in the catch.
                    val obj = cls.primaryConstructor?.call()
                    obj as? YLAppsFlyer ?: YLAppsFlyer()
                } catch (t: Throwable) {
                    YLAppsFlyer()
                }
            }
            return instance!!
        }

        fun setup(application: Application) = getInstance().setup(application)

        fun dispose(application: Application) = getInstance().dispose(application)

        fun sendScreenEvent(context: Context, screenName: String) = getInstance().sendScreenEvent(context, screenName)

        fun sendWebViewEvent(context: Context, url: String?) = getInstance().sendWebViewEvent(context, url)

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) =
            getInstance().sendEvent(context, category, action, label, value)

        fun sendPurchaseEvent(
            context: Context,
            productId: String?,
            price: String?,
            currency: String?,
            transactionId: String?
        ) = getInstance().sendPurchaseEvent(context, productId, price, currency, transactionId)
    }
}
