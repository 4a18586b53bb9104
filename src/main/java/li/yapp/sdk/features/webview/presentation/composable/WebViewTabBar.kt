/*
 * Lays out a 48 dp white bar whose buttons all go through TabBarIcon. Back and forward sit at the
 * start, and a weighted spacer fills the middle. Reload and close are pushed to the end, so close
 * stays at the right edge whichever buttons are hidden.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import li.yapp.sdk.R

/**
 * Webページ画面の下部バー: 戻る・進む (visibleNavigationOnlyのとき)、再読み込み (visibleReloadButtonのとき)、閉じる。
 * 戻る・進むは履歴があるときだけ押せる。
 */
@Composable
fun WebViewTabBar(
    backAction: () -> Unit,
    enableBack: Boolean,
    forwardAction: () -> Unit,
    enableForward: Boolean,
    closeAction: () -> Unit,
    visibleNavigationOnly: Boolean,
    reloadAction: () -> Unit,
    visibleReloadButton: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (visibleNavigationOnly) {
            TabBarIcon(R.drawable.ic_arrow_left, "back", enableBack, backAction)
            TabBarIcon(R.drawable.ic_arrow_right, "forward", enableForward, forwardAction)
        }
        // Weight 1 takes all the width the icons leave, which is what right-aligns reload and
        // close.
        Spacer(modifier = Modifier.weight(1f))
        if (visibleReloadButton) {
            // Reload and close are always enabled when shown.
            TabBarIcon(R.drawable.ic_reload, "reload", true, reloadAction)
        }
        TabBarIcon(R.drawable.ic_close, "close", true, closeAction)
    }
}

/**
 * The tint follows enabled, so a disabled button looks grey while IconButton also ignores its
 * clicks. The description string becomes the icon's accessibility label.
 */
@Composable
private fun RowScope.TabBarIcon(iconId: Int, description: String, enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = description,
            modifier = Modifier.size(24.dp),
            tint = if (enabled) Color.DarkGray else Color.LightGray,
        )
    }
}
