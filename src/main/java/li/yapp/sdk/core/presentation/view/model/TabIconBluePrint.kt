package li.yapp.sdk.core.presentation.view.model

import li.yapp.sdk.model.gson.YLContent
import java.util.regex.Pattern

/**
 * The selected icon URL is derived only when url ends in ".png"; any other url is returned
 * unchanged, so both states share one image.
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR
  ) {
  // The selected-state icon lives next to the normal one with a "-selected" suffix.
  val selectedIconUrl: String
    = Pattern.compile("\\.png$").matcher(url).replaceFirst("-selected.png")
}
