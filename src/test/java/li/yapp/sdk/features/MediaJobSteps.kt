package li.yapp.sdk.features

import li.yapp.start.AppDriver

/** Launches the app, answers its start-up asks and taps [title] in the home page's list, as a user reaches a media screen. */
internal fun AppDriver.openFromHome(title: String) {
    launch()
    step("allow")
    if ("#close_button" in screen()) step("tap #close_button")
    repeat(6) { if ("\"$title\"" !in screen()) step("swipe up") }
    step("tap \"$title\"")
}
