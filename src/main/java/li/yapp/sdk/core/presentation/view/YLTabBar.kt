/*
 * Builds the tab bar from a tab-bar JSON feed and swaps the content fragment when a tab is chosen.
 * draw rebuilds routeItems from the feed, maps them to Compose blueprints, renders them into the
 * tabbar ComposeView and then force-selects tab 0. selectTab looks up routeItems by position and
 * records the choice in tabIndex, so draw must run before any selection. tabBarHeight is also
 * derived from the number of routeItems.
 */
package li.yapp.sdk.core.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import kotlin.jvm.internal.Ref

class YLTabBar(
    private val activity: FragmentActivity,
    private val designSettingsUseCase: GetApplicationDesignSettingsUseCase
) {

    @JvmField
    val routeItems = ArrayList<YLRouteitem>()
    /**
     * Holds -1 until a tab is selected, so the first non-forced selectTab(0) still loads its
     * fragment.
     */
    private var tabIndex = -1

    fun draw(tabbarJSON: YLTabbarJSON) {
        // Without design settings, the bar uses fixed colours, no animation, and visible, non-bold
        // text.
        val tabBar = designSettingsUseCase.getOrNull()?.tabBar ?: ApplicationDesignSettings.TabBar(
            backgroundColor = Color.parseColor("#111111"),
            iconColor = Color.parseColor("#c0c0c0"),
            selectedIconColor = Color.parseColor("#007aff"),
            animationType = TabBarAnimationType.NONE,
            textBold = false,
            textHidden = false
        )
        // The tabbar view must be a ComposeView, or the cast throws.
        val tabBarView = activity.findViewById<View>(R.id.tabbar) as ComposeView

        val feed: YLTabbarJSON.Feed = tabbarJSON.feed
        routeItems.clear()
        // A shared ref, so TabSelectedCallback can read whether a more tab was appended.
        val more = Ref.BooleanRef()
        for (entry in feed.entry) {
            var isSpecial = false
            for (c in entry.category) {
                // An entry is left out when any category has a scheme containing "tabbar?more" or
                // "navigationbar?right" with term "1". Only the first sets more, so such an entry
                // adds a more tab at the end instead of its own tab.
                if (c.scheme.contains("tabbar?more")) {
                    if (c.term == "1") {
                        more.element = true
                        isSpecial = true
                    }
                }
                if (c.scheme.contains("navigationbar?right")) {
                    if (c.term == "1") {
                        isSpecial = true
                    }
                }
            }
            if (isSpecial) continue

            // An entry without a content src gets an empty icon path.
            val path: String = entry.content?.src?.let { BaseApplication.getIconPath(it) } ?: ""
            addTabItem(
                entry.title,
                path,
                entry.content?.filterType ?: YLContent.Filter.COLOR,
                YLRootFragment::class.java,
                entry
            )
        }
        if (more.element) {
            // An empty more icon src falls back to the default icon file name.
            var iconUrl = feed.more.content.src
            if (iconUrl.isEmpty()) {
                iconUrl = "00-more.png"
            }
            val iconPath = BaseApplication.getIconPath(iconUrl)
            // A new entry carries the more content to the more tab's route item.
            val entry = YLTabbarJSON.Entry()
            entry.content = feed.more.content
            addTabItem(
                feed.more.title,
                iconPath,
                feed.more.content.filterType,
                YLMoreFragment::class.java,
                entry
            )
        }

        // Each blueprint index equals its position in routeItems, which is the index selectTab
        // receives.
        val items = routeItems.mapIndexed { i, item ->
            TabItemBluePrint(
                index = i,
                title = item.title ?: "",
                icon = TabIconBluePrint(
                    index = i,
                    url = item.iconUrl ?: "",
                    icon = item.icon,
                    filterType = item.filterType,
                ),
                selectedColor = ComposeColor(tabBar.selectedIconColor),
                unselectedColor = ComposeColor(tabBar.iconColor),
                isTextHidden = tabBar.textHidden,
                isTextBold = tabBar.textBold
            )
        }
        tabBarView.apply {
            setContent {
                StateFullTabBar(
                    items = items,
                    backgroundColor = ComposeColor(tabBar.backgroundColor),
                    animatedType = tabBar.animationType,
                    // reselecting the "more" tab forces it to reload
                    onSelectedChanged = TabSelectedCallback(more, this@YLTabBar)
                )
            }
        }

        (activity as? YLMainActivity)?.setTabBarVisibility(if (routeItems.size > 1) View.VISIBLE else View.GONE)
        // Forced so that a redraw reloads tab 0 even when tabIndex is already 0.
        selectTab(0, true)
    }

    private fun addTabItem(
        title: String?, iconUrl: String?, filterType: YLContent.Filter?,
        clazz: Class<*>?, entry: YLTabbarJSON.Entry?
    ) {
        val item = YLRouteitem()
        item.title = title
        item.iconUrl = iconUrl
        item.icon = 0
        item.filterType = filterType ?: YLContent.Filter.COLOR
        item.clss = clazz
        item.entry = entry
        routeItems.add(item)
    }

    fun selectTab(index: Int, force: Boolean) {
        // Reselecting the current tab does nothing unless forced; for example, with tabIndex 2,
        // selectTab(2, false) returns at once.
        if (!force && index == tabIndex) return
        tabIndex = index

        // The index must be a valid position in routeItems, or this throws.
        val item = routeItems[index]
        val bundle = Bundle()
        // When no YLFragment is produced, only tabIndex changes.
        val fragment: YLFragment? = item.getFragment(bundle) as YLFragment?
        if (fragment != null) {
            fragment.navigationTitle = item.title
            val fm: FragmentManager = activity.supportFragmentManager
            val oldFragment: Fragment? = fm.findFragmentById(R.id.content_fragment)
            if (oldFragment != null) {
                val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                ft.remove(oldFragment).setTransition(FragmentTransaction.TRANSIT_NONE).commit()
            }
            // No name with the inclusive flag pops every back stack entry, so the new tab starts
            // from an empty history.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()

            // The replace is not added to the back stack, so Back does not return to the previous
            // tab.
            ft.replace(R.id.content, fragment).setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }

    /**
     * Zero when there are fewer than two tabs, matching draw, which hides the bar in that case.
     */
    val tabBarHeight: Int
        get() = if (routeItems.size > 1) {
            activity.resources.getDimensionPixelSize(R.dimen.tabbar_height)
        } else 0
}
