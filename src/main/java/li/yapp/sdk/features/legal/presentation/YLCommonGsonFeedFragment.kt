package li.yapp.sdk.features.legal.presentation

import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Base of the screens that show a feed's entries as a list (the legal screen).
 */
abstract class YLCommonGsonFeedFragment : YLBaseFragment()
