/*
 * Forwards tracking calls to an implementation found at runtime. getInstance loads a class by name
 * through reflection and uses its companion object when that is a YLKarteTracker; otherwise it
 * falls back to this class, whose methods do nothing and return false. The chosen instance is
 * cached, so the lookup runs at most once, whether or not it found the module. The companion's
 * functions each call getInstance and delegate, so the first of them to run triggers the lookup
 * and no separate setup call is needed before it.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView

import com.google.firebase.messaging.RemoteMessage

import kotlin.reflect.full.companionObject

/**
 * Open so that a module's subclass can override each method.
 */
open class YLKarteTracker {
    companion object {

        private const val TAG = "YLKarteTracker"

        const val FEDERATION_NAME: String = "karte"

        /**
         * 取得済みのインスタンス
         */
        private lateinit var instance: YLKarteTracker

        /**
         * モジュールからインスタンスを取得することができるかどうかを確認して設定するための関数
         */
        fun getInstance(): YLKarteTracker {
            // すでに初期化されている場合は、それを返す。
            if (this::instance.isInitialized) {
                // Once set, the instance is never looked up again, so a fallback stays in place
                // for the rest of the process.
                return instance
            }
            // モジュールのクラスのインスタンスが取得できる場合は、それを返す
            try {
                // Class.forName throws when the class is absent, and that exception is caught
                // below.
                val ctor = Class.forName("li.yapp.karte.YLKarteTrackerModule").kotlin
                // A missing companion or one that is not a YLKarteTracker also falls back to the
                // base class.
                instance = ctor.companionObject?.objectInstance as? YLKarteTracker
                    ?: YLKarteTracker()
            } catch (e: Exception){
                e.message
                instance = YLKarteTracker()
            }
            // 取得できない場合は、この基本の実装を返す
            return instance
        }

        // -------------------------
        // インスタンスメソッドを実装
        // -------------------------

        fun setup(context: Context): Unit {
            // Each companion function fetches the instance on every call and delegates with the
            // same arguments.
            getInstance().setup(context)
        }

        fun identify(context: Context): Unit {
            getInstance().identify(context)
        }

        fun dispose(): Unit {
            getInstance().dispose()
        }

        fun track(context: Context, name: String, values: Map<String, Any>): Unit {
            getInstance().track(context, name, values)
        }

        fun view(context: Context, name: String, values: Map<String, Any>): Unit {
            getInstance().view(context, name, values)
        }

        fun isEnabled(context: Context): Boolean {
            return getInstance().isEnabled(context)
        }

        fun registerFCMToken(token: String?): Unit {
            getInstance().registerFCMToken(token)
        }

        fun handleMessage(context: Context, message: RemoteMessage): Boolean {
            return getInstance().handleMessage(context, message)
        }

        fun onWebViewPageStarted(view: WebView?, url: String?, icon: Bitmap?): Unit {
            getInstance().onWebViewPageStarted(view, url, icon)
        }
    }

    // ------------------------
    // インスタンスメソッドの実装
    // KARTEモジュールがない場合は何もしない
    // ------------------------

    open fun setup(context: Context) {
        context.toString()
    }

    open  fun identify(context: Context) {
        context.toString()
    }

    open  fun dispose() {
    }

    open  fun track(context: Context, name: String, values: Map<String, Any>) {
        context.toString()
        values.toString()
    }

    open  fun view(context: Context, name: String, values: Map<String, Any>) {
        context.toString()
        values.toString()
    }

    open  fun isEnabled(context: Context): Boolean {
        context.toString()
        // The base returns false so callers treat tracking as disabled.
        return false
    }

    open  fun registerFCMToken(token: String?) {
    }

    open  fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        context.toString()
        // The base returns false, meaning the message was not handled here.
        return false
    }

    open  fun onWebViewPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
    }

}
