/*
 * Lays tab items in a full-width row of equal weights and keeps the selected index itself. Each
 * item receives a copy marked as selected or not.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * The tab bar: the tabs side by side in equal widths. It keeps which tab is selected (the first at
 * start and once redrawn with a new [onSelectedChanged]) and reports every tap, also on the
 * selected tab, to [onSelectedChanged].
 */
@Composable
fun StateFullTabBar(
    items: List<TabItemBluePrint>,
    backgroundColor: Color,
    animatedType: TabBarAnimationType,
    onSelectedChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is keyed on the callback instance, so passing a different lambda resets the
    // selection to 0. Selection matches item.index, not list position: if no item has index 0, no
    // tab is selected at the start.
    var selectedIndex by remember(onSelectedChanged) { mutableIntStateOf(0) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Each tap updates the local selection before calling the callback, so the bar redraws
        // even if the caller ignores the index.
        items.forEach { item ->
            StatelessTabItem(
                tabItem = item.copy(isSelected = item.index == selectedIndex),
                modifier = Modifier.weight(1f),
                animationType = animatedType,
                onClick = {
                    selectedIndex = item.index
                    onSelectedChanged(item.index)
                },
            )
        }
    }
}
