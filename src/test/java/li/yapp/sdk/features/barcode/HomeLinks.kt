/*
 * Gives the tests one entry point from a home link, dismissing the start-up close button only when
 * it appears.
 */
package li.yapp.sdk.features.barcode

import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.start.AppDriver

/** Launches the app and taps the home screen's line [title], scrolling the home list to it as a user does. */
fun AppDriver.openFromHome(title: String) {
    launch()
    step("allow")
    if ("#close_button" in screen()) step("tap #close_button")
    tapInHome(title)
}
