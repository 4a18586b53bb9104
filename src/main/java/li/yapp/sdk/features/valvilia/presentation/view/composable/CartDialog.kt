/*
 * Shows the confirmation that appears after an item is added to the cart: a close control above a
 * white card with a title and two full-width actions. It keeps no state of its own; every click
 * only calls the matching callback. Closing, opening the buy page or going back to shopping is
 * left to the caller.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Each lambda is wrapped, not passed directly, so a click always calls the caller's function with
 * no arguments.
 */
@Composable
fun CartDialog(
    onClickClose: () -> Unit,
    onClickBuyPage: () -> Unit,
    onClickContinueShopping: () -> Unit
) {
    YappliTheme {
        // The outer column fills the width so that align(Alignment.End) on the close box can push
        // it to the right edge.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Close button above the card
            Box(
                modifier = Modifier
                    .zabuton(alpha = 0.5f)
                    .clickable { onClickClose() }
                    .align(Alignment.End),
            ) {
                // The icon is tinted white and centred in its box. Its contentDescription is a
                // fixed literal rather than a string resource, so it is not localised.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close",
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.White
                )
            }
            // The order of modifiers matters: the 12dp top padding comes before background, so it
            // leaves a gap outside the white card. The 24dp padding comes after it, so it insets
            // the content inside the white area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(Color.White)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title uses the same dark shade, 0xFF00174F, that both buttons below use.
                Text(
                    text = stringResource(R.string.ec_connect_added_cart_title),
                    color = Color(0xFF00174F),
                )

                // The buy-page button uses white content on a dark fill, while the
                // continue-shopping button below uses dark content on a transparent fill with a dark
                // 2dp border (SmallTextButton's Background is the border colour).
                SmallTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    label = stringResource(R.string.ec_connect_detail_move_buy_page),
                    ContentColor = Color.White,
                    HighlightedContentColor = Color(0xFF00174F),
                    onClick = { onClickBuyPage() }
                )

                // The 16dp gap above this button is smaller than the 24dp gap between the title
                // and the first button, so the two actions sit closer to each other than to the
                // title.
                SmallTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    label = stringResource(R.string.ec_connect_detail_continue_shopping),
                    ContentColor = Color(0xFF00174F),
                    HighlightedContentColor = Color.Transparent,
                    Background = Color(0xFF00174F),
                    border = 2.dp,
                    onClick = { onClickContinueShopping() }
                )
            }
        }
    }
}
