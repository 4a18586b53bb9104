package li.yapp.sdk.features.valvilia.presentation.view

/**
 * Collects the drill-down items of this screen's section into [ListDataCollector].
 */
internal suspend fun YLValviLiaSearchMultipleSelectionFragment.observeListData() {
    // Suspends until the flow completes, so the calling coroutine stays busy while the screen
    // observes.
    viewModel.observeDrillDownParameterItems(info.section).collect(ListDataCollector(this))
}
