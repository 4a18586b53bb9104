/*
 * Picks which welcome links to show. It keeps only http or https links with an HTML or JSON type
 * and a rel of related, alternate or via. When skipping is requested, it then drops links whose
 * href is already stored in the default manager. hasWelcome turns skipping on outside preview
 * mode. addLoadedLink records a shown URL so that later calls with skipping filter it out.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.YLLink

class WelcomeUseCase(
    val application: BaseApplication,
    val defaultManager: YLDefaultManager
) {
    fun addLoadedLink(value: String) {
        defaultManager.addLoadedWelcomeUrl(value)
    }

    fun filterUnloadedLinks(links: List<YLLink>, skipLoadedLinks: Boolean): List<YLLink> {
        return if (skipLoadedLinks) {
            val alreadyLoadedUrls = defaultManager.loadedWelcomeUrl
            // A "via" link survives even when its href is already recorded, so it is shown on
            // every launch while related or alternate links are shown once.
            filterWebLinks(links).filter { it.rel == "via" || alreadyLoadedUrls.contains(it.href).not() }
        } else {
            filterWebLinks(links)
        }
    }

    fun hasWelcome(links: List<YLLink>): Boolean {
        return filterUnloadedLinks(links, doSkipLoadedLinksOnStartup()).isNotEmpty()
    }

    fun doSkipLoadedLinksOnStartup() = !application.isPreview()

    companion object {
        fun filterWebLinks(list: List<YLLink>): List<YLLink> {
            return list.filter {
                val uriScheme = Uri.parse(it.href).scheme
                val isHttpScheme = uriScheme == "http" || uriScheme == "https"

                val isPageType = it.type == "text/html" || it.type == "application/json"
                val isPageRel = it.rel == "related" || it.rel == "alternate" || it.rel == "via"
                isHttpScheme && isPageType && isPageRel
            }
        }
    }
}
