/*
 * Plain data describing a whole form as the form screens consume it. Page and Row are Parcelable
 * through @Parcelize, so a single page can travel in a Bundle or an Intent. FormLayoutInfo and
 * Appearance are not Parcelable. completePage has the same Page shape as the input pages but is
 * held apart from pages, so it is never counted among them.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * A whole form: its input pages, the page shown after a successful submission, the look of each
 * screen and the analytics settings.
 */
data class FormLayoutInfo(
    val pages: List<Page>,
    val completePage: Page,
    val appearance: Appearance,
    val trackingScreenName: String,
    val listPageEventTrackingSettings: EventTrackingSettings,
) {
    /**
     * One page of the form; its rows are laid out top to bottom, each row holding components side
     * by side.
     */
    @Parcelize
    data class Page(
        val title: String,
        val rows: List<Row>,
        val eventTrackingSettings: EventTrackingSettings,
    ) : Parcelable

    @Parcelize
    data class Row(
        val components: List<ComponentInfo>,
    ) : Parcelable

    /**
     * showList starts the form on the list screen; showConfirm shows the same list as a confirm
     * screen after the last input page.
     */
    data class Appearance(
        val backgroundColor: Int,
        val backgroundImageUrl: Uri?,
        val progressBarColor: Int,
        val input: InputScreenAppearance,
        val showList: Boolean,
        val showConfirm: Boolean,
        val list: ListScreenAppearance,
        val complete: CompleteScreenAppearance,
    )
}
