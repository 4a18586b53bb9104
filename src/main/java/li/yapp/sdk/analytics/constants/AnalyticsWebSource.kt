/*
 * Marks each web source with whether it needs Yappli analytics and whether it needs the needKarte
 * handling. NotYappli is the only entry that needs Yappli analytics, and the only one without
 * needKarte.
 */
package li.yapp.sdk.analytics.constants

enum class AnalyticsWebSource(
    val needYappliAnalytics: Boolean,
    val needKarte: Boolean,
) {
    Contact(needYappliAnalytics = false, needKarte = true),
    Legal(needYappliAnalytics = false, needKarte = true),
    Form1(needYappliAnalytics = false, needKarte = true),
    Login(needYappliAnalytics = false, needKarte = true),

    NotYappli(needYappliAnalytics = true, needKarte = false),
}
