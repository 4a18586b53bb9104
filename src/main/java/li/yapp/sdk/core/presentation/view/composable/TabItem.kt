/*
 * Renders one tab of the tab bar. A clickable ConstraintLayout places an optional title and an
 * icon box; the icon comes from a bundled drawable or from a URL loaded through Coil with the
 * context's image loader. Selection drives the colour, the icon source and, under the scale
 * animation type, an animated icon size. A private helper builds sample items for the previews.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.imageLoader
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * One tab: its icon above its title (the title may be hidden). The selected tab takes the selected
 * colour and, with the scale animation, a slightly larger icon.
 */
@Composable
fun StatelessTabItem(
    tabItem: TabItemBluePrint,
    modifier: Modifier = Modifier,
    animationType: TabBarAnimationType = TabBarAnimationType.NONE,
    onClick: () -> Unit,
) {
    // Animates between 1 and 1.15, so selecting a tab grows its icon by 15% and deselecting
    // shrinks it back; with any other animation type the target stays at 1.
    val scale by animateFloatAsState(
        targetValue = if (tabItem.isSelected && animationType == TabBarAnimationType.SCALE) 1.15f else 1f,
        label = "tabIconScale",
    )
    // The whole tab area is the click target, so taps on padding or empty space also select the
    // tab.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
    ) {
        // Both references are created before the title check, so the icon's constraints can name
        // textRef even when no title is laid out.
        val (iconRef, textRef) = createRefs()
        if (!tabItem.isTextHidden) {
            // The title is one line of 10 sp text, cut with an ellipsis when the tab is too
            // narrow.
            Text(
                text = tabItem.title,
                color = if (tabItem.isSelected) tabItem.selectedColor else tabItem.unselectedColor,
                fontSize = 10.sp,
                fontWeight = if (tabItem.isTextBold) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.constrainAs(textRef, TabItemTextHiddenConstraints),
            )
        }
        // Padding comes before scale, so scaling enlarges the drawn icon without changing the
        // space it takes in the layout.
        Box(
            modifier = Modifier
                .constrainAs(iconRef, TabItemTextVisibleConstraints(tabItem, textRef))
                .padding(top = 6.dp)
                .scale(scale),
            contentAlignment = Alignment.Center,
        ) {
            IconImage(tabItem)
        }
    }
}

/**
 * The tab's icon: a bundled drawable, or the image at the icon's URL (its "-selected" variant when
 * the tab is selected). With the colour filter, the icon is tinted in the tab's colour.
 */
@Composable
fun IconImage(tabItem: TabItemBluePrint) {
    val icon = tabItem.icon
    val color = if (tabItem.isSelected) tabItem.selectedColor else tabItem.unselectedColor
    // Tinting only applies to icons whose filter type is COLOR; other icons keep their own
    // colours.
    val colorFilter = if (icon.filterType == YLContent.Filter.COLOR) ColorFilter.tint(color) else null
    val iconModifier = Modifier.fillMaxSize().semantics(properties = IconSemanticsCallback.INSTANCE)
    // A non-zero value is a drawable resource id; 0, which is never a valid resource id, means the
    // icon comes from a URL.
    if (icon.icon != 0) {
        Image(
            painter = painterResource(icon.icon),
            contentDescription = null,
            colorFilter = colorFilter,
            modifier = iconModifier,
        )
    } else {
        val context = LocalContext.current
        // Coil loads the URL asynchronously, so nothing is drawn until the image arrives.
        AsyncImage(
            model = if (tabItem.isSelected && icon.filterType != YLContent.Filter.COLOR) icon.selectedIconUrl else icon.url,
            contentDescription = null,
            imageLoader = context.imageLoader,
            colorFilter = colorFilter,
            modifier = iconModifier,
        )
    }
}

private fun previewItem(isSelected: Boolean = true, isTextHidden: Boolean = false, isTextBold: Boolean = false) =
    TabItemBluePrint(
        index = 0,
        title = "Home",
        icon = TabIconBluePrint(index = 0, url = ""),
        selectedColor = Color(0xFF007AFF),
        unselectedColor = Color(0xFFC0C0C0),
        isSelected = isSelected,
        isTextHidden = isTextHidden,
        isTextBold = isTextBold,
    )

@Preview
@Composable
fun TestStatelessTabItem() {
    // The previews give the item a fixed 72 by 56 dp box, since the tab fills its parent.
    StatelessTabItem(tabItem = previewItem(), modifier = Modifier.size(72.dp, 56.dp), onClick = {})
}

@Preview
@Composable
fun TestStatelessTabItemTextBold() {
    StatelessTabItem(tabItem = previewItem(isTextBold = true), modifier = Modifier.size(72.dp, 56.dp), onClick = {})
}

@Preview
@Composable
fun TestStatelessTabItemTextNotShow() {
    StatelessTabItem(tabItem = previewItem(isTextHidden = true), modifier = Modifier.size(72.dp, 56.dp), onClick = {})
}
