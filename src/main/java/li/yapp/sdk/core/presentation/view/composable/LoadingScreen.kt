/*
 * Fills the available space with a centred default loading indicator. It can lift the centre above
 * the navigation bar by padding the bottom with that bar's content height.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * Where a [LoadingScreen] is shown: a whole screen, or a screen under the navigation bar (the
 * indicator then sits in the middle of the part the user sees, above the tab bar).
 */
enum class LoadingScreenType {
    /**
     * No padding: the indicator sits in the centre of the full area.
     */
    Screen,
    /**
     * Bottom padding equal to the navigation bar content height moves the centre up by half that
     * height.
     */
    ScreenWithNavigationBar,
}

/**
 * A screen that only shows a loading indicator in its middle.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    type: LoadingScreenType = LoadingScreenType.Screen,
) {
    val bottomPadding = when (type) {
        LoadingScreenType.Screen -> 0.dp
        LoadingScreenType.ScreenWithNavigationBar -> dimensionResource(R.dimen.navigation_bar_content_height)
    }
    // Padding comes after fillMaxSize, so the box still fills the space and only its content area,
    // and thus its centre, shrinks.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = bottomPadding),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

@Preview
@Composable
fun PreviewLoadingScreen() {
    LoadingScreen(type = LoadingScreenType.ScreenWithNavigationBar)
}
