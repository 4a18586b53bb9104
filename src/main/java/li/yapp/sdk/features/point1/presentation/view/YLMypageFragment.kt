/*
 * Shows the my-page screen as two stacked web views that flip into each other. YLMypageFragment
 * puts a YLMypageTwoViewFragment into the content container and hides the navigation bar. That
 * child requests the YLMypageJSON feed and hands the result to MypageTwoViewCallback. Each
 * YLMyWebviewFragment loads its url argument only while shouldLoadUrl is true, and its web-view
 * client catches transition links such as /api/transition/flipfromleft to swap which view is
 * visible. FrontBackSwitchAnimator performs that swap as a half-second rotation about the Y axis,
 * changing visibility at the midpoint.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.content.Context
import android.graphics.Camera
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.webkit.WebView

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.YLBrightness

import app.mypage.ui.MypageTwoViewCallback

class YLMypageFragment : YLBaseFragment() {
    companion object { const val TAG = "YLMypageFragment" }

    /**
     * Kept so reloadData can be forwarded to it; it is set once in onCreate.
     */
    var twoViewFragment: YLMypageTwoViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child goes through parentFragmentManager into R.id.content_fragment, so it replaces
        // what that container held rather than nesting inside this fragment. It is given the same
        // arguments Bundle reference as this fragment.
        YLMypageTwoViewFragment().let {
            it.arguments = arguments
            parentFragmentManager.commit {
                replace(R.id.content_fragment, it)
            }
            twoViewFragment = it
        }
    }

    override fun reloadData() {
        super.reloadData()
        // Does nothing if onCreate has not run yet, since the field is still null.
        twoViewFragment?.reloadData()
    }

    override fun onResume() {
        super.onResume()
        (activity as? YLFragmentBaseActivity)?.run {
            findViewById<View>(R.id.navigation_bar).visibility = View.GONE
            findViewById<View>(R.id.navigation_bar_padding).visibility = View.GONE
        }
    }

    class YLMypageTwoViewFragment : YLBaseFragment() {
        /**
         * onResume treats either firstFragment or secondFragment being null as a reason to reload.
         */
        @JvmField
        var firstFragment: YLMyWebviewFragment? = null
        @JvmField
        var secondFragment: YLMyWebviewFragment? = null
        @JvmField
        internal var binding: FragmentMypageTwoViewBinding? = null
        var needChangeBrightness = true

        /**
         * 最前面にあるView（1番目のWebviewまたは2番目のWebview）のフラグメントを取得する
         */
        val frontFragment: Fragment?
            get() {
                // If both views are visible, view2 wins. If neither is visible, or binding is
                // null, the result is null.
                val fragment = if (binding?.view1?.visibility == View.VISIBLE) childFragmentManager.findFragmentById(R.id.view1)
                else null
                return if (binding?.view2?.visibility == View.VISIBLE) childFragmentManager.findFragmentById(R.id.view2)
                else fragment
            }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = FragmentMypageTwoViewBinding.inflate(inflater, container, false)
            return binding?.root
        }

        override fun onPause() {
            super.onPause()
            // Brightness changes only while the fragment reports itself visible, mirroring the
            // BRIGHTNESS_HIGH switch in onResume.
            if (userVisibleHint) {
                activity?.let {
                    YLBrightness.switchBrightness(
                        it,
                        YLBrightness.BRIGHTNESS_RESET
                    )
                }
            }
        }

        override fun onResume() {
            super.onResume()

            if (userVisibleHint) {
                activity?.let {
                    YLBrightness.switchBrightness(
                        it,
                        YLBrightness.BRIGHTNESS_HIGH
                    )
                }
            }

            // フラグメントが未生成、または自動リロード中ならリロードする
            val doPseudoReload =
                (firstFragment == null || secondFragment == null || firstFragment?.isAutoReloading == true || secondFragment?.isAutoReloading == true)

            // While the fragment sits in a scroll menu, it reloads on every resume, whatever the
            // state of its web views.
            if (doPseudoReload || isScrollMenuChild) {
                reloadData()
            }
        }

        override fun reloadData() {
            val jsonParseClass = YLMypageJSON::class.java
            val context = context
            // With no context the request still goes out, but the callback is told it is offline.
            val isOnline = context?.let { YLNetworkUtil.isOnline(it) } ?: run { false }
            val listener = MypageTwoViewCallback(this, isOnline)

            // Each call replaces requestObservable with a new request to the tab bar link's href.
            // Errors are only logged, under the outer TAG.
            requestObservable = RequestObservable(
                tabbarLink.href,
                jsonParseClass,
                listener,
                { error ->
                    Log.d(TAG, "requestObservable onError", error)
                })
        }

    }

    class YLMyWebviewFragment : YLCustomDetailFragment() {
        companion object {
            const val BUNDLE_KEY_SHOULD_LOAD_URL =
                "BUNDLE_KEY_SHOULD_LOAD_URL"
        }

        // falseの間はupdateWebviewでURLをロードしない
        var shouldLoadUrl: Boolean =
            true

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The flag is read here rather than in onCreate, so each view creation resets it from
            // the arguments. A missing key or missing arguments both give true.
            shouldLoadUrl = arguments?.getBoolean(BUNDLE_KEY_SHOULD_LOAD_URL, true) ?: true
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        override fun setupWebView(webView: WebView) {
            super.setupWebView(webView)
            // キーリスナーを解除する
            webView.setOnKeyListener(null)
            // Without arguments, the client set by super.setupWebView stays, so flip links are not
            // intercepted.
            arguments?.let {
                val cli = MyWebViewClient(
                    this,
                    feed,
                    it,
                )
                webView.webViewClient = cli
            }
        }

        override fun updateWebview() {
            // Does nothing when the url argument is absent or loading is held back. The flip
            // handling in MyWebViewClient later sets shouldLoadUrl and calls this again.
            if (arguments?.containsKey("url") == true && shouldLoadUrl) {
                val url = arguments?.getString("url") ?: return
                val webView = webView ?: return
                activity?.let { activity ->
                    loadUrl(
                        activity,
                        webView,
                        url,
                        getExtraHeaders(activity, url)
                    )
                }
                // Cleared even when activity is null and nothing was loaded. After that, the
                // parent's onResume no longer counts this fragment as auto-reloading.
                isAutoReloading = false // 自動リロードを停止
                if (arguments?.getBoolean(
                        "BUNDLE_IS_IN_SCROLL_MENU",
                        false
                    ) == true
                ) {
                    activity?.let {
                        AnalyticsManager.sendScreenTrackingForPointsCardUrl(it, url)
                    }
                }
            }
        }

        /**
         * Empty overrides, so the base class's progress dialog calls do nothing in these web
         * views.
         */
        override fun showProgressDialog() {

        }

        override fun hideProgressDialog() {
        }

        inner class MyWebViewClient(
            fragment: YLBaseFragment,
            feed: YLCustomDetailJSON.Feed?,
            private val extraArgs: Bundle
        ) : YLCustomDetailFragment.MyWebViewClient(fragment, null, feed) {

            override fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
                val uriString = YLStringUtil.fixInnterPathToGlobalPath(context, uri.toString())
                val fixedUri = uriString.toUri()

                val host = fixedUri.host
                val path = fixedUri.path ?: ""

                // For example, "/api/transition/flipfromleft" splits into ["", "api",
                // "transition", "flipfromleft"], so paths[1] is the first path segment.
                val paths = path.split("/")

                // Only yapp.li or its subdomains qualify. Any other host, including a null one,
                // gives Transition.NONE and goes to the base client.
                val transition = if (paths.size > 1
                    && host != null
                    && (host == "yapp.li" || host.endsWith(".yapp.li"))
                    && (paths[1] == "api" || paths[1] == "asset")
                    && path.startsWith("/api/transition/")
                ) {
                    // 16 is the length of "/api/transition/", so "/api/transition/flipfromleft"
                    // yields "flipfromleft". Any other name, including one with a trailing slash,
                    // gives NOT_IMPLEMENTED.
                    when (path.substring(16)) {
                        "flipfromleft" -> Transition.FLIP_FROM_LEFT
                        else -> Transition.NOT_IMPLEMENTED
                    }
                } else {
                    Transition.NONE
                }

                when (transition) {
                    Transition.FLIP_FROM_LEFT -> {
                        val args = extraArgs
                        // Both ids come from the arguments this client was built with; getInt
                        // returns 0 when a key is missing.
                        val currentId = args.getInt("currentId")
                        val anotherId = args.getInt("anotherId")
                        // A parent of another fragment type throws ClassCastException here. A null
                        // parent skips the flip, but the link is still consumed.
                        val parent = fragment.parentFragment as YLMypageTwoViewFragment?

                        if (parent != null) {
                            val front = parent.frontFragment
                            if (front != null) {
                                // このときにロードフラグがtrueでなければwebviewクライアントの
                                // onOverrideLoadingでリロードが呼ばれてもロードされない。
                                if (front == parent.firstFragment && parent.firstFragment?.shouldLoadUrl != true) {
                                    parent.firstFragment?.shouldLoadUrl = true
                                    parent.firstFragment?.updateWebview()
                                } else if (front == parent.secondFragment && parent.secondFragment?.shouldLoadUrl != true) {
                                    parent.secondFragment?.shouldLoadUrl = true
                                    parent.secondFragment?.updateWebview()
                                }
                            }

                            // フリップ処理
                            parent.view?.let { parentView ->
                                parentView.findViewById<View>(currentId)?.let { currentView ->
                                    parentView.findViewById<View>(anotherId)?.let { nextView ->
                                        currentView.visibility = View.VISIBLE
                                        // The current view is forced visible and the next one
                                        // hidden, so the animation starts from the current side.
                                        // The animator reverses this at its midpoint.
                                        nextView.visibility = View.GONE

                                        // The animation runs on the whole parent view and turns
                                        // about the current view's centre; for example, a 400x600
                                        // view turns about (200, 300).
                                        parentView.startAnimation(
                                            FrontBackSwitchAnimator(
                                                currentView,
                                                nextView,
                                                currentView.width / 2,
                                                currentView.height / 2
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Returning true stops the WebView from navigating to the transition URL
                        // itself.
                        return true
                    }
                    else -> {
                        return super.overrideUrlLoading(context, webView, uri)
                    }
                }
            }
        }

        enum class Transition {
            NONE,
            /**
             * A transition name this client does not recognise; it is handled like NONE by falling
             * through to super.
             */
            NOT_IMPLEMENTED,
            FLIP_FROM_LEFT,
        }
    }

    class FrontBackSwitchAnimator(
        private val frontView: View,
        private val backView: View,
        centerX: Int,
        centerY: Int
    ) : Animation() {
        private var camera: Camera? = null
        private val centerY = centerY.toFloat()
        private val centerX = centerX.toFloat()
        /**
         * Makes the visibility swap happen once per run, even though applyTransformation is called
         * on every frame.
         */
        private var backShown: Boolean = false

        init {
            // The animation lasts 500 ms with ease-in-out. fillAfter keeps the final
            // transformation once it ends.
            duration = 500
            fillAfter = true
            interpolator = AccelerateDecelerateInterpolator()
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val centerY = centerY
            val centerX = centerX
            val degDirection = 1.0f
            val degFromZero = 180.0f
            // 時間から角度の計算
            val radY = (interpolatedTime * degFromZero * degDirection).let {
                if (interpolatedTime < 0.5f) it
                else it - degFromZero
            }
            if (!backShown && interpolatedTime >= 0.5f) {
                // 半分まで来たら表示を切り替える (1.0へ向かっていて0.5以上 == 折り返したということ==半分まで来た)
                frontView.visibility = View.GONE
                backView.visibility = View.VISIBLE
                backShown = true
            }
            // The camera is null until initialize runs; before then no rotation is written and
            // only the translations apply.
            val matrix: Matrix = t.matrix
            camera?.let { camera ->
                /* Saves the current state of the camera. */
                camera.save()
                /* Apply a rotation around the Y axis. */
                camera.rotateY(radY)
                /* Write the camera's current matrix into the transformation matrix. */
                camera.getMatrix(matrix)
                camera.restore()
            }
            // Moves the pivot to (centerX, centerY), so the rotation happens about that point
            // instead of the top-left corner.
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            // Created here so that applyTransformation has a camera from the first frame of each
            // run.
            camera = Camera()
        }
    }
}
