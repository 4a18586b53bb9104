/*
 * Forwards analytics, push and lifecycle calls from static-style companion functions to one
 * YLRepro object chosen at runtime. On first use, resolveInstance looks up an implementing class
 * by name through reflection, builds it with its no-argument primary constructor and caches it. If
 * that fails, the base class, whose methods do nothing, is cached instead. Every companion
 * function routes through resolveInstance, so any of them may trigger the lookup, and later calls
 * reuse the cached object.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

/**
 * Open so that a class loaded by name can subclass it and override the hooks; every base
 * implementation is a no-op or returns false.
 */
open class YLRepro {
    companion object {
        /**
         * Null only until the first resolveInstance call; after that it holds either the loaded
         * subclass or the no-op fallback, so the lookup is not repeated.
         */
        private var instance: YLRepro? = null

        /**
         * The also block stores whatever the try/catch yields, so a failed lookup is cached too
         * and is never retried.
         */
        private fun resolveInstance(): YLRepro {
            instance?.let { return it }
            return try {
                // Loading by fully qualified name lets this code compile and run without that
                // class; if it is absent, the resulting ClassNotFoundException lands in the catch
                // below.
                val cls = Class.forName("li.yapp.repro.YLReproModule")
                // primaryConstructor is null for classes without one, which gives null here, and
                // call() with no arguments throws if the constructor needs parameters. A result
                // that is not a YLRepro also falls back to the base class.
                val obj = cls.kotlin.primaryConstructor?.call()
                (obj as? YLRepro) ?: YLRepro()
            } catch (e: Exception) {
                // Any Exception from loading, reflection or the constructor yields the no-op base
                // class.
                YLRepro()
            }.also { instance = it }
        }

        /**
         * Like every companion function, resolves the instance first if needed and then delegates.
         */
        fun setup(application: Application) {
            resolveInstance().setup(application)
        }

        /**
         * SDK標準イベント以外はイベントを独自に定義して計測できます。
         * イベント計測したい内容に合わせて引数を指定します。name 引数および、values 引数で
         * イベント計測したい任意のデータを指定できます。
         */
        fun track(name: String, values: Map<String, Any>? = null) {
            // Both arguments are passed through unchanged; with the no-op fallback the event is
            // simply dropped.
            resolveInstance().track(name, values)
        }

        /**
         * contentId is required here and in trackViewContent, while trackAddToWishlist and most
         * others accept null. Arguments are forwarded positionally in declaration order.
         */
        fun trackAddToCart(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackAddToCart(contentId, contentName, contentCategory, value, currency, extras)
        }
        fun trackAddToWishlist(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackAddToWishlist(contentId, contentName, contentCategory, value, currency, extras)
        }
        /**
         * The only event whose value and currency are non-null. The positional call below must
         * follow the open trackPurchase signature exactly, because contentName and contentCategory
         * are both String? and swapping them would still compile.
         */
        fun trackPurchase(
            contentId: String,
            value: Double,
            currency: String,
            contentName: String? = null,
            contentCategory: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackPurchase(contentId, value, currency, contentName, contentCategory, numItems, extras)
        }
        fun trackInitiateCheckout(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackInitiateCheckout(contentId, contentName, contentCategory, value, currency, numItems, extras)
        }
        fun trackAddPaymentInfo(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackAddPaymentInfo(contentId, contentCategory, value, currency, extras)
        }
        fun trackSearch(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            searchString: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackSearch(contentId, contentCategory, value, currency, searchString, extras)
        }
        fun trackCompleteRegistration(
            contentName: String? = null,
            value: Double? = null,
            currency: String? = null,
            status: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackCompleteRegistration(contentName, value, currency, status, extras)
        }
        fun trackShare(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            channel: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackShare(contentId, contentName, contentCategory, channel, extras)
        }
        fun trackViewContent(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackViewContent(contentId, contentName, contentCategory, value, currency, extras)
        }
        fun trackLead(
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null,
        ) {
            resolveInstance().trackLead(contentName, contentCategory, value, currency, extras)
        }
        /**
         * Forwards the registration ID, which may be null, to the resolved object.
         */
        fun setRegistrationID(registrationID: String?) {
            resolveInstance().setRegistrationID(registrationID)
        }
        /**
         * Answers false whenever the fallback was resolved, because the base implementation always
         * returns false.
         */
        fun isReproPush(context: Context, data: Map<String, String>): Boolean {
            return resolveInstance().isReproPush(context, data)
        }
        /**
         * The cached instance is kept after disposal, so later companion calls still reach the
         * same object.
         */
        fun dispose(application: Application) {
            resolveInstance().dispose(application)
        }
    }

    /**
     * A subclass overrides only the hooks it supports and inherits these no-ops for the rest.
     */
    open fun setup(application: Application) {}
    open fun track(name: String, values: Map<String, Any>?) {}
    open fun trackAddToCart(
        contentId: String,
        contentName: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackAddToWishlist(
        contentId: String?,
        contentName: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackPurchase(
        contentId: String,
        value: Double,
        currency: String,
        contentName: String?,
        contentCategory: String?,
        numItems: Int?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackInitiateCheckout(
        contentId: String?,
        contentName: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        numItems: Int?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackAddPaymentInfo(
        contentId: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackSearch(
        contentId: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        searchString: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackCompleteRegistration(
        contentName: String?,
        value: Double?,
        currency: String?,
        status: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackShare(
        contentId: String?,
        contentName: String?,
        contentCategory: String?,
        channel: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackViewContent(
        contentId: String,
        contentName: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        extras: Map<String, Any>?,
    ) {}
    open fun trackLead(
        contentName: String?,
        contentCategory: String?,
        value: Double?,
        currency: String?,
        extras: Map<String, Any>?,
    ) {}

    open fun setRegistrationID(registrationID: String?) {}
    open fun isReproPush(context: Context, data: Map<String, String>): Boolean = false
    open fun dispose(application: Application) {}
}
