/*
 * Holds the welcome flow as an ordered list of screens and exposes the current one through
 * LiveData. setup must run first. It builds the list from the given links, or from the tab bar
 * JSON's links when none are given. moveNextScreen marks a native screen's link as loaded, then
 * advances, emitting EndOfScreen once the list runs out.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeActivityViewModel(
    application: Application,
    private val useCase: WelcomeUseCase,
) : AndroidViewModel(application), LifecycleObserver {
    sealed class Screen {
        data class Web(val pageLinks: List<YLLink>) : Screen()

        data class Native(val linkUrl: String) : Screen()

        object EndOfScreen : Screen()
    }

    /**
     * Null until buildScreens publishes the first screen.
     */
    private val _screen = MutableLiveData<Screen>(null)

    val screen: LiveData<Screen>
        get() = _screen

    private val screens = mutableListOf<Screen>()

    /**
     * -1 means nothing has been built yet. Calling moveNextScreen before setup raises it to 0, and
     * because screens is empty, EndOfScreen is emitted.
     */
    private var screenIndex: Int = -1

    private fun buildScreens(tmpLinks: List<YLLink>, includeLoaded: Boolean) {
        // The use case filters the links first, with includeLoaded passed through unchanged.
        val links = useCase.filterUnloadedLinks(tmpLinks, includeLoaded)
        // 画面リストを構成。"text/html"のリンクをひとまとめにして一つの画面とし"application/json"のリンクを一つの画面とする。
        var webLinks = mutableListOf<YLLink>()
        val tmpScreens = mutableListOf<Screen>()
        for (link in links) {
            // Links of any other type are dropped. Example: html, html, json, html becomes
            // Web([html, html]), Native(json), Web([html]).
            when (link.type) {
                "text/html" ->
                    webLinks.add(link)

                "application/json" -> {
                    if (webLinks.isNotEmpty()) {
                        // A copy is stored, and a fresh list starts collecting the next run of web
                        // links.
                        tmpScreens.add(Screen.Web(webLinks.toList()))
                        webLinks = mutableListOf<YLLink>()
                    }
                    tmpScreens.add(Screen.Native(link.href))
                }
            }
        }

        if (webLinks.isNotEmpty()) {
            tmpScreens.add(Screen.Web(webLinks.toList()))
        }
        // Screens are replaced, so calling this twice keeps only the new screens.
        screens.clear()
        screens.addAll(tmpScreens)
        // With no surviving links the value becomes null while screenIndex is 0, so the next
        // moveNextScreen emits EndOfScreen.
        _screen.value = tmpScreens.firstOrNull()
        screenIndex = 0
    }

    fun moveNextScreen() {
        // Only native screens record their link here; web pages are recorded by the fragment's
        // client as each page advances.
        when (val screen = screen.value) {
            is Screen.Native ->
                useCase.addLoadedLink(screen.linkUrl)

            else -> {}
        }
        screenIndex += 1

        if (screenIndex < screens.size) {
            _screen.value = screens[screenIndex]
        } else {
            _screen.value = Screen.EndOfScreen
        }
    }

    fun setup(links: List<YLLink>? = null, includeLoaded: Boolean = true) {
        if (links == null || links.isEmpty()) {
            // Without links, screens are built later inside the listener callback, so screen keeps
            // its current value until the callback fires.
            getApplication<BaseApplication>().getAndSetupTabbarJSON(
                object : BaseApplication.OnRetrieveTabbarJSONListener {
                    override fun onRetrieve(json: YLTabbarJSON) {
                        // The link list of the tab bar JSON's first component becomes the source
                        // of the screens.
                        val fragment = json.component1()
                        val fragmentLinks = fragment.link
                        buildScreens(fragmentLinks, includeLoaded = includeLoaded)
                    }
                },
            )
        } else {
            buildScreens(links, includeLoaded = includeLoaded)
        }
    }
}
