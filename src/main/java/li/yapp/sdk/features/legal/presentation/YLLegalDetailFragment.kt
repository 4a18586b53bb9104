/*
 * Legal detail screen, which adds nothing to YLCustomDetailFragment and inherits all its
 * behaviour.
 */
package li.yapp.sdk.features.legal.presentation

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class YLLegalDetailFragment : YLCustomDetailFragment() {}
