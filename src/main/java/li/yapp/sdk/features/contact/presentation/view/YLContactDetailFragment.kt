package li.yapp.sdk.features.contact.presentation.view

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * Fragment for contact detail.
 */
public class YLContactDetailFragment : YLCustomDetailFragment()
