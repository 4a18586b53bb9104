/*
 * Gives the media tests one way in, tapping the start-up close button only when it is on screen.
 */
package li.yapp.sdk.features

import li.yapp.start.AppDriver

/**
 * Launches the app, answers its start-up asks, opens [tab] of the tab bar (the home page when null) and taps [title] in its
 * list, as a user reaches a media screen.
 */
internal fun AppDriver.openFrom(tab: String?, title: String) {
    launch()
    step("allow")
    if ("#close_button" in screen()) step("tap #close_button")
    tab?.let { step("tap $it") }
    // Swipes up at most four times and stops once the title shows; a title still unseen after that
    // fails the tap.
    repeat(4) { if ("\"$title\"" !in screen()) step("swipe up") }
    step("tap \"$title\"")
}
