/*
 * Lets a fragment publish, as StateFlows, a function that builds a custom action bar view from a
 * container and button data, and whether the bar overlaps content. Each default getter makes a new
 * MutableStateFlow, so unless an implementer overrides them the creator stays
 * defaultActionBarCreator and the overlap stays false.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * Fragment がカスタム Action Bar を提供するためのインターフェース。
 */
interface ActionBarCustomize {

    /**
     * カスタム Action Bar を生成する関数を流す Property。
     * 既定値は [defaultActionBarCreator]。
     */
    val customActionBarCreator: StateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?>
        get() = MutableStateFlow(defaultActionBarCreator)

    /**
     * true の場合Actionbarのオーバーラップ表示をtrueにする
     */
    val needsActionBarOverlap: StateFlow<Boolean>
        get() = MutableStateFlow(false)

    /**
     * The default creator returns null, so it never produces a custom bar view.
     */
    companion object {
        /**
         * 何もしないAction Bar Creator。
         */
        val defaultActionBarCreator: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View? =
            { _, _ -> null }
    }
}
